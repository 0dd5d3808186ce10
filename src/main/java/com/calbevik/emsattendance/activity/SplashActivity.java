/*
 * Shows the splash layout, then after three seconds opens MainDrawerActivity when a login record
 * is stored under "loginDtl", or LoginActivity otherwise, and finishes itself.
 */
package com.calbevik.emsattendance.activity;

import android.content.Intent;
import android.os.CountDownTimer;

import com.calbevik.emsattendance.Global.PreferencesUtils;
import com.calbevik.emsattendance.R;
import com.calbevik.emsattendance.web.resource.request.BaseRequest;
import com.google.gson.Gson;

public class SplashActivity extends BaseActivity {
    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        // Waits 3000 ms before routing; onDestroy cancels it when the splash is left first. The
        // 1000 ms ticks do nothing.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                String loginDtl = PreferencesUtils.getString("loginDtl");
                // Gson returns null when nothing is stored, which routes to LoginActivity.
                BaseRequest baseRequest = new Gson().fromJson(loginDtl, BaseRequest.class);

                if (baseRequest != null)
                    startActivity(new Intent(SplashActivity.this, MainDrawerActivity.class));
                else
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));

                // Finishing means back from the next screen does not return to the splash.
                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void bindDataWithUi() {

    }
}
