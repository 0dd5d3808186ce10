/*
 * Base for the app's screens. It runs the subclass's setup steps after the layout is in place and
 * offers at most one blocking progress dialog. The network check is left to the utilities
 * library's Networks.
 */
package com.calbevik.emsattendance.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.calbevik.emsattendance.R;
import com.utilities.Global.Networks;

/**
 * Screen template: onCreate sets the layout, then calls initView, initListener and
 * bindDataWithUi in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because subclasses look up their views there.
        setContentView(getLayoutId());
        initView();
        initListener();
        bindDataWithUi();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void bindDataWithUi();

    public boolean isNetworkAvailable() {
        return new Networks().isNetworkAvailable(this);
    }

    public void showLoadingDialog() {
        // Only one dialog at a time: calling this while one is showing does nothing.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this, R.style.DialogTheme);
            // A user cannot dismiss it; only hideLoadingDialog closes it.
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            // Set after show(), because ProgressDialog sets its own content while showing, which
            // would replace a layout set earlier.
            mProgressDialog.setContentView(R.layout.dialog_progress);
        }
    }

    public void hideLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            // Cleared so that the next showLoadingDialog creates and shows a new dialog.
            mProgressDialog = null;
        }
    }
}
