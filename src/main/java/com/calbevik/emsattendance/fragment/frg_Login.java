/*
 * Drives the login screen. It restores any saved user id and password into the fields, checks that
 * neither is empty, and sends the trimmed values through WebAPI.hitLoginApi. On success it builds
 * the full name, writes the employee details to preferences, and adds the home fragment with the
 * same three listeners this fragment received. The Login button and the Enter key on the password
 * field both take the same validate-then-login path. Server messages and errors appear as snack
 * bars through HomeActivity.
 */
package com.calbevik.emsattendance.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.calbevik.emsattendance.API.WebAPI;
import com.calbevik.emsattendance.Global.GlobalFunctions;
import com.calbevik.emsattendance.R;
import com.calbevik.emsattendance.Retrofits.APICallback;
import com.calbevik.emsattendance.activity.HomeActivity;
import com.calbevik.emsattendance.web.resource.response.EMSLoginResponse;
import com.utilities.Enums.FragmentTypes;
import com.utilities.Enums.MsgType;
import com.utilities.Global.FragmentBaseClass;
import com.utilities.Global.Global;
import com.utilities.interfaces.IConfirmAction;
import com.utilities.interfaces.IFragmentAlertAction;
import com.utilities.interfaces.IFragmentListener;
import com.utilities.interfaces.IFragmentRenderLayout;

public class frg_Login extends FragmentBaseClass implements IFragmentListener {


    private View mView;
    IFragmentRenderLayout listener;
    IFragmentAlertAction action;
    IConfirmAction confirmlistener;

    private Context context;
    private EditText etUserName, etPassword;
    private Button btnLogin;
    private CheckBox chk_savepass;
    /**
     * One WebAPI instance per fragment, created when the fragment is constructed.
     */
    private WebAPI api=new WebAPI();

    @Override
    public void IFragmentRenderLayout(IFragmentRenderLayout _listener) {
        listener = _listener;
    }

    @Override
    public void IFragmentAlertAction(IFragmentAlertAction _listener) {
        action = _listener;
    }

    @Override
    public void IConfirmAction(IConfirmAction _listener) {
        confirmlistener = _listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.frg_ems_login, container, false);
        InitilizationUI();
        return mView;
    }

    private void InitilizationUI(){
        try{
            context=getContext();

            TextView tv_loginheading=mView.findViewById(R.id.tv_loginheading);
            // OR-ing in the underline flag keeps the paint flags already set on the heading.
            tv_loginheading.setPaintFlags(tv_loginheading.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);

            etUserName= mView.findViewById(R.id.emp_login_emp_id);
            etPassword=mView.findViewById(R.id.emp_login_emp_pass);
            chk_savepass=mView.findViewById(R.id.chk_savepass);

            btnLogin=mView.findViewById(R.id.emp_login_btn);
            btnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(validate()){
                        Login();
                    }
                }
            });

            // Only the key-down Enter event triggers a login, so the matching key-up cannot send a
            // second request. Returning true consumes that event, while other keys return false
            // and reach the field normally.
            etPassword.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if ((event.getAction() == KeyEvent.ACTION_DOWN)
                            && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                        if(validate()){
                            Login();
                        }
                        return true;
                    }
                    return false;
                }
            });

            // A field is filled only when a saved value exists; a null leaves the field as the
            // layout sets it.
            if(Global.getSavedSharedPreferences("LoginID", context)!=null){
                etUserName.setText(Global.getSavedSharedPreferences("LoginID", context));
            }
            if(Global.getSavedSharedPreferences("Password", context)!=null){
                etPassword.setText(Global.getSavedSharedPreferences("Password", context));
            }

        }catch (Exception e){
            ShowSnackBar(e.getMessage(), MsgType.Error);
        }
    }

    /**
     * Stops at the first empty field, user id first, so only one message shows. Only emptiness is
     * checked, before trimming, so a value of only spaces passes here and is sent as an empty
     * string.
     */
    private boolean validate(){
        if(TextUtils.isEmpty(etUserName.getText().toString())){
            ShowSnackBar("Please enter valid User ID",MsgType.Info);
            return false;
        }
        if(TextUtils.isEmpty(etPassword.getText().toString())){
            ShowSnackBar("Please enter valid password",MsgType.Info);
            return false;
        }
        return true;
    }

    void Login(){
        try{
            api.hitLoginApi(context, etUserName.getText().toString().trim(), etPassword.getText().toString().trim(), new APICallback<EMSLoginResponse>() {
                @Override
                public void OnComplete(String message) {
                    // TextUtils.isEmpty is true for both null and "", so an absent message shows
                    // nothing.
                    if(TextUtils.isEmpty(message)){
                        return;
                    }
                    ShowSnackBar(message, MsgType.Info);

                }

                @Override
                public void OnSuccess(EMSLoginResponse _response) {
                    // The three name parts are joined with single spaces, e.g. "Ana", "" and "Roy"
                    // gives "Ana  Roy" with two spaces. A null part is concatenated as the text
                    // "null".
                    String full_name=_response.getEmpDTL().getFirstName()+" "+_response.getEmpDTL().getMidName()+" "+_response.getEmpDTL().getLastName();
                    _response.getEmpDTL().setFullName(full_name);
                    // The user id and password are saved as the trimmed field values when the save
                    // box is checked, and as empty strings otherwise.
                    GlobalFunctions.getInstance().setPreferenceData(context,full_name,_response.getEmpDTL().getEmpCode(),_response.getEmpDTL().getDeptName(),_response.getEmpDTL().getDesigName(),String.valueOf(_response.getEmpDTL().getEmpID()),_response.getEmpDTL().getPhoto(),"1",chk_savepass.isChecked()?etUserName.getText().toString().trim():"",chk_savepass.isChecked()?etPassword.getText().toString().trim():"");
                    LoadHomeScreen();
                }

                @Override
                public void OnFail(String message) {
                    if(TextUtils.isEmpty(message)){
                        return;
                    }
                    ShowSnackBar(message, MsgType.Info);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            ShowSnackBar(e.getMessage(), MsgType.Error);
        }
    }

    private void LoadHomeScreen(){
        try{
            // This local variable takes the class's name, so inside the method frg_Home refers to
            // the instance. The home fragment is then added, not replaced, into the container
            // whose id is stored as "frmId".
            frg_Home frg_Home=new frg_Home();
            frg_Home.IFragmentRenderLayout(listener);
            frg_Home.IFragmentAlertAction(action);
            frg_Home.IConfirmAction(confirmlistener);
            ((HomeActivity)getActivity()).addFragment(frg_Home, Global.getSavedSharedPreferencesInt("frmId",context));
        }catch (Exception e){
            e.printStackTrace();
            ShowSnackBar(e.getMessage(), MsgType.Error);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Any failure, such as getActivity() being null or not a HomeActivity, is caught and printed,
     * so the message is not shown.
     */
    void ShowSnackBar(String message, MsgType type) {
        try {
            ((HomeActivity)getActivity()).ShowSnackBar(getContext(),message, type, true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the host switch to its login layout each time this fragment resumes, skipped when
        // no listener was set.
        if (listener != null) {
            listener.RenderLayout(FragmentTypes.LOGIN);
        }
    }
}
