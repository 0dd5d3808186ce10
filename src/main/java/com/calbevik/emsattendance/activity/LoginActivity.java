/*
 * Collects an employee id and password, checks them, and sends them to the login service. On an
 * authenticated response it stores the employee details and opens the main drawer screen. The
 * BaseActivity hooks supply the layout, bind the views and attach the button listener. hitLoginApi
 * then reports the result through CookieBar messages and shows a loading dialog for the length of
 * the call.
 */
package com.calbevik.emsattendance.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.calbevik.emsattendance.Global.PreferencesUtils;
import com.calbevik.emsattendance.R;
import com.calbevik.emsattendance.model.EmpDetails;
import com.calbevik.emsattendance.web.ApiCallback;
import com.calbevik.emsattendance.web.ApiException;
import com.calbevik.emsattendance.web.resource.request.BaseRequest;
import com.calbevik.emsattendance.web.resource.response.EMSLoginResponse;
import com.calbevik.emsattendance.web.resource.services.LoginService;
import com.google.gson.Gson;

import org.aviran.cookiebar2.CookieBar;

import retrofit2.Call;

public class LoginActivity extends BaseActivity {

    private EditText etEmployeeId, etPassword;
    private Button btnLogin;
    private CheckBox cbSave;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        btnLogin = findViewById(R.id.btnLogin);
        etEmployeeId = findViewById(R.id.etEmployeeId);
        etPassword = findViewById(R.id.etPassword);
        cbSave = findViewById(R.id.cbSave);
    }

    @Override
    protected void initListener() {
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: employee id, then password, then network. Only the first
                // failing check shows a message, and the service is called only when all three
                // pass.
                if (TextUtils.isEmpty(etEmployeeId.getText())) {
                    CookieBar.build(LoginActivity.this).setBackgroundColor(R.color.colorPrimaryDark).setMessage("Please Enter Employee Id").show();
                } else if (TextUtils.isEmpty(etPassword.getText())) {
                    CookieBar.build(LoginActivity.this).setBackgroundColor(R.color.colorPrimaryDark).setMessage("Please Enter Password").show();
                } else if (isNetworkAvailable()) {
                    hitLoginApi();
                } else {
                    CookieBar.build(LoginActivity.this).setBackgroundColor(R.color.colorPrimaryDark).setMessage("No internet available").show();
                }
            }
        });
    }

    private void hitLoginApi() {
        try {
            // Paired with hideLoadingDialog in onComplete below.
            showLoadingDialog();
            BaseRequest request = new BaseRequest();

            request.setUsername(etEmployeeId.getText().toString());
            request.setPassword(etPassword.getText().toString());
            new LoginService(this).execute(request, new ApiCallback<EMSLoginResponse>() {

                @Override
                public void onSuccess(Call<EMSLoginResponse> call, EMSLoginResponse result) {
                    // A non-null result with error code 0 counts as a successful call; whether the
                    // credentials matched is decided separately by isAuthenticated.
                    if (result != null && result.getErrorCode() == 0) {
                        if (result.isAuthenticated()) {
                            EmpDetails empDetails = result.getEmpDTL();
                            // The full employee record is kept as JSON under "userDtl" and its id
                            // as an int under "empid", for use after this activity finishes.
                            PreferencesUtils.putString("userDtl", new Gson().toJson(empDetails));
                            PreferencesUtils.putInt("empid", empDetails.getEmpID());
                            if (cbSave.isChecked()) {
                                // When "save" is ticked, the request is stored under "loginDtl"
                                // with its password set to null first, so only the employee id is
                                // persisted.
                                request.setPassword(null);
                                PreferencesUtils.putString("loginDtl", new Gson().toJson(request));
                            }
                            startActivity(new Intent(LoginActivity.this, MainDrawerActivity.class));
                            // Finishing removes the login screen, so going back from the main
                            // screen does not return here.
                            finish();
                        } else {
                            CookieBar.build(LoginActivity.this).setBackgroundColor(R.color.colorPrimaryDark).setMessage("Incorrect Username/Password ").show();
                        }

                    } else {
                        // With a null result the message is empty; otherwise the server's message
                        // is shown.
                        CookieBar.build(LoginActivity.this).setBackgroundColor(R.color.colorPrimaryDark).setMessage(result == null ? "" : "" + result.getMessage()).show();
                    }
                }

                @Override
                public void onComplete() {
                    hideLoadingDialog();
                }

                @Override
                public void onFailure(ApiException e) {
                    CookieBar.build(LoginActivity.this).setBackgroundColor(R.color.colorPrimaryDark).setMessage(e.getMessage()).show();
                }
            });

        } catch (Exception e) {
            e.getStackTrace();

        }
    }

    @Override
    protected void bindDataWithUi() {

    }
}
