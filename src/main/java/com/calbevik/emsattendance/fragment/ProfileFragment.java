/*
 * Shows the signed-in employee's profile. `InitializationUI` parses the employee details stored as
 * JSON under `userDtl` and loads the photo from their URL without caching. It then requests the
 * full profile for the stored employee id. When the profile service replies with error code 0, the
 * text views are filled from the profile. A failure shows an error bar, and the progress dialog
 * opened for the request is closed on completion.
 */
package com.calbevik.emsattendance.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calbevik.emsattendance.Global.PreferencesUtils;
import com.calbevik.emsattendance.Global.Utils;
import com.calbevik.emsattendance.R;
import com.calbevik.emsattendance.model.EmpDetails;
import com.calbevik.emsattendance.web.ApiCallback;
import com.calbevik.emsattendance.web.ApiException;
import com.calbevik.emsattendance.web.resource.request.BaseRequest;
import com.calbevik.emsattendance.web.resource.response.EmpProfileResponse;
import com.calbevik.emsattendance.web.resource.services.EmpProfileService;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.utilities.Enums.MsgType;
import com.utilities.Global.FragmentBaseClass;
import com.utilities.interfaces.IConfirmAction;
import com.utilities.interfaces.IFragmentAlertAction;
import com.utilities.interfaces.IFragmentListener;
import com.utilities.interfaces.IFragmentRenderLayout;

import org.aviran.cookiebar2.CookieBar;

import retrofit2.Call;

public class ProfileFragment extends FragmentBaseClass implements IFragmentListener
{
    private IFragmentRenderLayout listener;

    private IFragmentAlertAction action;
    private IConfirmAction confirmListener;

    @Override
    public void IFragmentRenderLayout(IFragmentRenderLayout aListener) {
        this.listener = aListener;
    }

    @Override
    public void IFragmentAlertAction(IFragmentAlertAction aAction) {
        this.action = aAction;
    }

    @Override
    public void IConfirmAction(IConfirmAction aConfirmListener) {
        this.confirmListener = aConfirmListener;
    }

    private View mView;
    private CircularImageView civEmpPic;
    /**
     * Looked up once per view creation and written only from the profile response.
     */
    private TextView tvEmpName, tvEmpCode, tvEmpDesignation, tvEmpDepartment, tvDoj, tvDuration, tvReportingPlace, tvOfficeContact, tvPersonalContact, tvEL, tvCL;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_profile, container, false);

        InitializationUI();
        return mView;
    }

    private void InitializationUI() {

        String userDtl = PreferencesUtils.getString("userDtl");
        // If nothing is stored under `userDtl`, Gson returns null for a null string, and the photo
        // and id calls below then throw NullPointerException.
        EmpDetails empDetails = new Gson().fromJson(userDtl, EmpDetails.class);

        civEmpPic = (CircularImageView) mView.findViewById(R.id.civEmpPic);
        tvEmpName = mView.findViewById(R.id.tvEmpName);
        tvEmpCode = mView.findViewById(R.id.tvEmpCode);
        tvEmpDesignation = mView.findViewById(R.id.tvEmpDesignation);
        tvEmpDepartment = mView.findViewById(R.id.tvEmpDepartment);
        tvDoj = mView.findViewById(R.id.tvDoj);
        tvDuration = mView.findViewById(R.id.tvDuration);
        tvReportingPlace = mView.findViewById(R.id.tvReportingPlace);
        tvPersonalContact = mView.findViewById(R.id.tvPersonalContact);
        tvOfficeContact = mView.findViewById(R.id.tvOfficeContact);
        tvEL = mView.findViewById(R.id.tvEL);
        tvCL = mView.findViewById(R.id.tvCL);

        // Both network and memory caching are skipped so that a changed photo shows on each visit;
        // the default profile icon covers both loading and failure.
        Picasso.get().load(empDetails.getPhoto()).networkPolicy(NetworkPolicy.NO_CACHE)
                .placeholder(Utils.getIcNoProfileBig(getContext()))
                .error(Utils.getIcNoProfileBig(getContext()))
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(civEmpPic);

        // The profile is looked up by the employee id from the stored details, not from any
        // argument.
        hitProfileApi(empDetails.getEmpID());
    }

    private void hitProfileApi(int aEmpId) {
        ShowProgressDialog("");

        BaseRequest request = new BaseRequest();
        // Only the employee id is set on the request.
        request.setEmpID(aEmpId);


        new EmpProfileService(getContext()).execute(request, new ApiCallback<EmpProfileResponse>() {
            @Override
            public void onSuccess(Call<EmpProfileResponse> call, EmpProfileResponse response) {
                // Any other error code, or a null reply, leaves the views as laid out, without a
                // message.
                if (response != null && response.getErrorCode() == 0) {
                    // First and last name joined by one space.
                    tvEmpName.setText(response.getProfile().getFirstName()+" "+response.getProfile().getLastName());
                    // The code is shown in brackets; a code of E102 becomes "(E102)".
                    tvEmpCode.setText("(" +response.getProfile().getEmpCode() +")");
                    tvEmpDesignation.setText(response.getProfile().getDesigName());
                    tvEmpDepartment.setText(response.getProfile().getDeptName());
                    tvDoj.setText(response.getProfile().getDOJ());
                    tvReportingPlace.setText(response.getProfile().getWorkPlace());
                    tvOfficeContact.setText(response.getProfile().getOffContNo());
                    tvPersonalContact.setText(response.getProfile().getPMob1());
                    // Concatenating with "" turns the leave counts into text; passing an int
                    // straight to `setText` would be taken as a string resource id.
                    tvEL.setText(""+response.getProfile().getEL());
                    tvCL.setText(""+response.getProfile().getCL());
                }
            }

            @Override public void onFailure(ApiException e) {
                // A detached fragment has no activity for the error bar, so the message is not
                // shown.
                if (getActivity() != null)
                    CookieBar.build(getActivity()).setBackgroundColor(Utils.getSnackBarColor(MsgType.Error)).setMessage(e.getMessage()).show();
            }
            @Override public void onComplete() {
                // Closes the dialog opened at the start of `hitProfileApi`.
                HideDialog();
            }
        });
    }
}
