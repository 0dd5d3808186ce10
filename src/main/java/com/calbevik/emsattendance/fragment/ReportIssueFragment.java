/*
 * Lets the employee send a comment about an issue. Submitting checks that the comment is not
 * blank, fills a BaseRequest with the stored employee id and the last GPS fix if there is one, and
 * sends it through ReportIssueService. The reply or the error text goes into tv_reply. The three
 * setters keep the host's callbacks, which the host passes in through IFragmentListener.
 */
package com.calbevik.emsattendance.fragment;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calbevik.emsattendance.Global.PreferencesUtils;
import com.calbevik.emsattendance.R;
import com.calbevik.emsattendance.web.ApiCallback;
import com.calbevik.emsattendance.web.ApiException;
import com.calbevik.emsattendance.web.ApiResponse;
import com.calbevik.emsattendance.web.resource.request.BaseRequest;
import com.calbevik.emsattendance.web.resource.services.ReportIssueService;
import com.utilities.Global.FragmentBaseClass;
import com.utilities.interfaces.IConfirmAction;
import com.utilities.interfaces.IFragmentAlertAction;
import com.utilities.interfaces.IFragmentListener;
import com.utilities.interfaces.IFragmentRenderLayout;

import retrofit2.Call;

/**
 * Sends the employee's comments with the device location and shows the server's reply.
 */
public class ReportIssueFragment extends FragmentBaseClass implements IFragmentListener {

    private IFragmentRenderLayout listener;
    private IFragmentAlertAction action;
    private IConfirmAction confirmlistener;

    private EditText et_comments;
    private TextView tv_reply;

    @Override
    public void IFragmentRenderLayout(IFragmentRenderLayout listener) {
        this.listener = listener;
    }

    @Override
    public void IFragmentAlertAction(IFragmentAlertAction action) {
        this.action = action;
    }

    @Override
    public void IConfirmAction(IConfirmAction confirmlistener) {
        this.confirmlistener = confirmlistener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_report_issue, container, false);
        et_comments = mView.findViewById(R.id.et_comments);
        tv_reply = mView.findViewById(R.id.tv_reply);
        mView.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap sends a new request; a second tap while one is running is not blocked.
                hitReportIssueApi();
            }
        });
        return mView;
    }

    private void hitReportIssueApi() {
        // Trimmed, so a comment of only spaces counts as empty.
        String comments = et_comments.getText().toString().trim();
        if (TextUtils.isEmpty(comments)) {
            // The prompt reuses the reply view, and nothing is sent.
            tv_reply.setText("Please enter your comments");
            return;
        }
        BaseRequest request = new BaseRequest();
        // Read as an int under "empid". PreferencesUtils.getInt gives 0 when the value was never
        // stored, and that 0 is then sent.
        request.setEmpID(PreferencesUtils.getInt("empid"));
        request.setReason(comments);
        try {
            LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            // Only a fix already cached by the GPS provider is used. When there is none, Latitude
            // and Longitude stay at their default 0.0.
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location != null) {
                request.setLatitude(location.getLatitude());
                request.setLongitude(location.getLongitude());
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        // Closed by HideDialog in onComplete, which ApiService calls after both success and
        // failure.
        ShowProgressDialog("");
        new ReportIssueService(getContext()).execute(request, new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, ApiResponse response) {
                // The server's message is shown whether the report was accepted or refused.
                tv_reply.setText(response.getMessage());
                if (response.getErrorCode() == 0) {
                    // The text is cleared only on errorCode 0, so a refused report stays in place
                    // to be edited and sent again.
                    et_comments.setText("");
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // For example, an HTTP 404 shows as "404 " plus the status message.
                tv_reply.setText(e.getMessage());
            }

            @Override
            public void onComplete() {
                HideDialog();
            }
        });
    }
}
