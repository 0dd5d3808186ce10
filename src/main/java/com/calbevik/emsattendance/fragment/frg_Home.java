/*
 * Builds the home screen for the signed-in employee. It reads the employee record cached as JSON
 * under "userDtl", fills the profile card and photo, then asks the server whether a face is
 * enrolled for the stored "empid". The answer decides which buttons are visible and whether the
 * host drawer's menu list holds a "Mark Attendance" entry. Each button builds the next screen's
 * fragment, hands it the three listeners this fragment was given, stores it in Utils.fragment and
 * asks MainDrawerActivity to swap it in. The setters should therefore be called before the
 * fragment is shown, because the handlers forward whatever the fields hold at click time.
 */
package com.calbevik.emsattendance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.calbevik.emsattendance.Global.PreferencesUtils;
import com.calbevik.emsattendance.Global.Utils;
import com.calbevik.emsattendance.R;
import com.calbevik.emsattendance.activity.MainDrawerActivity;
import com.calbevik.emsattendance.model.EmpDetails;
import com.calbevik.emsattendance.model.MenuModel;
import com.calbevik.emsattendance.web.ApiCallback;
import com.calbevik.emsattendance.web.ApiException;
import com.calbevik.emsattendance.web.ApiRequest;
import com.calbevik.emsattendance.web.resource.request.BaseRequest;
import com.calbevik.emsattendance.web.resource.response.FaceUploadResponse;
import com.calbevik.emsattendance.web.resource.services.CheckEnrollFaceService;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;
import com.utilities.Enums.AlertAction;
import com.utilities.Enums.FragmentTypes;
import com.utilities.Global.ActionPerform;
import com.utilities.Global.FragmentBaseClass;
import com.utilities.interfaces.IConfirmAction;
import com.utilities.interfaces.IFragmentAlertAction;
import com.utilities.interfaces.IFragmentListener;
import com.utilities.interfaces.IFragmentRenderLayout;

import org.aviran.cookiebar2.CookieBar;

import java.util.Iterator;

import retrofit2.Call;

/**
 * The callbacks arrive through the IFragmentListener setters rather than the constructor, so all
 * three fields stay null until a caller sets them.
 */
public class frg_Home extends FragmentBaseClass implements IFragmentListener {

    private View mView;
    IFragmentRenderLayout listener;
    IFragmentAlertAction action;
    IConfirmAction confirmlistener;

    /**
     * Title used for every alert raised here, whether it comes from a setup error or from a failed
     * face check.
     */
    private String Page_Title="Alert";
    private Button btn_mark_attendance,btn_enroll,btn_view_attendance;
    private CircularImageView iv_profile;
    private TextView tv_empname,tv_empcode,tv_designation,tv_department;

    private Context context;
    /**
     * Set when the drawer list already holds menu id 10, so the enrolled branch does not add a
     * second copy. It is reset only in InitializationUI, so once true it stays true until the view
     * is rebuilt.
     */
    private boolean isFound=false;

    /**
     * These setters only store the reference. A null alert listener makes showAlert's call throw,
     * and its catch then only prints the trace.
     */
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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.frg_ems_home, container, false);
        // Runs before the view is returned, so every widget field is bound before the asynchronous
        // face-check callback can touch the buttons.
        InitializationUI();
        return mView;
    }

    private void InitializationUI(){
        try{
            context=getContext();
            isFound=false;
            // Gson returns null for a null or empty string, so a missing record leaves empDetails
            // null. The first getter below then throws into the catch, after the click listeners
            // are set but before the face check runs.
            String resString=PreferencesUtils.getString("userDtl");
            EmpDetails empDetails=new Gson().fromJson(resString, EmpDetails.class);

            iv_profile=mView.findViewById(R.id.iv_profile);
            tv_empname= mView.findViewById(R.id.tv_empname);
            tv_empcode=mView.findViewById(R.id.tv_empcode);
            tv_designation=mView.findViewById(R.id.tv_designation);
            tv_department=mView.findViewById(R.id.tv_department);
            btn_mark_attendance=mView.findViewById(R.id.btn_mark_attendance);
            btn_mark_attendance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // The new fragment is kept in the shared Utils.fragment field and reports
                        // to the same host listeners as this one. The container id is read from
                        // the "frmId" preference.
                        Utils.fragment=new frg_Googlemap();
                        ((frg_Googlemap)Utils.fragment).IFragmentRenderLayout(listener);
                        ((frg_Googlemap)Utils.fragment).IFragmentAlertAction(action);
                        ((frg_Googlemap)Utils.fragment).IConfirmAction(confirmlistener);
                        ((MainDrawerActivity)getActivity()).replaceFragment(Utils.fragment,PreferencesUtils.getInt("frmId"),false);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

            btn_view_attendance=mView.findViewById(R.id.btn_view_attendance);
            btn_view_attendance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the toolbar title to "Attendance Report" before the swap. This handler
                    // has no try block, so an exception from the activity cast is not swallowed
                    // here.
                    Utils.fragment=new frg_att_rpt();
                    ((frg_att_rpt)Utils.fragment).IFragmentRenderLayout(listener);
                    ((frg_att_rpt)Utils.fragment).IFragmentAlertAction(action);
                    ((frg_att_rpt)Utils.fragment).IConfirmAction(confirmlistener);
                    ((MainDrawerActivity)getActivity()).updateToolbarTitle("Attendance Report");
                    ((MainDrawerActivity)getActivity()).replaceFragment(Utils.fragment,PreferencesUtils.getInt("frmId"),false);
                }
            });

            btn_enroll=mView.findViewById(R.id.btn_enroll);
            btn_enroll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    registerUser();
                }
            });

            // Only first and last name are shown here, while login builds a full name that
            // includes the middle name.
            tv_empname.setText(empDetails.getFirstName()+" "+empDetails.getLastName());
            tv_empcode.setText(empDetails.getEmpCode());
            tv_designation.setText(empDetails.getDesigName());
            tv_department.setText(empDetails.getDeptName());
            // The same drawable is used as the placeholder while loading and as the image when
            // loading fails.
            Picasso.get().load(empDetails.getPhoto()).placeholder(R.drawable.ic_no_profile_big).error(R.drawable.ic_no_profile_big).into(iv_profile);

            BaseRequest baseRequest=new BaseRequest();
            // The id is appended to a relative path, e.g. empid 42 gives "Extractedems/42".
            baseRequest.setUrl("Extractedems/"+PreferencesUtils.getInt("empid"));
            baseRequest.setBaseUrlMode(ApiRequest.DEMO);
            // When offline the check is skipped, so the buttons keep the visibility set in the
            // layout and only a message bar appears.
            if(((MainDrawerActivity)getActivity()).isNetworkAvailable()){
                hitCheckFaceExistApi(baseRequest);
            }else{
                CookieBar.build(getActivity())
                        .setBackgroundColor(R.color.colorPrimaryDark)
                        .setMessage("No internet available")
                        .show();
            }

        }catch (Exception e){
            // Any setup exception, including a null empDetails, is reported through the alert
            // listener with the exception message as the text.
            showAlert(AlertAction.SHOW_ALERT, Page_Title,e.getMessage(),((MainDrawerActivity)getActivity()).getResourceString(R.string.Alert_Btn_Text));
        }
    }

    /**
     * Opens the face capture screen like the attendance button does, but sets the toolbar title
     * after the swap rather than before.
     */
    void registerUser(){
        try{
            Utils.fragment=new frg_PhotoCapture();
            ((frg_PhotoCapture)Utils.fragment).IFragmentRenderLayout(listener);
            ((frg_PhotoCapture)Utils.fragment).IFragmentAlertAction(action);
            ((frg_PhotoCapture)Utils.fragment).IConfirmAction(confirmlistener);
            ((MainDrawerActivity)getActivity()).replaceFragment(Utils.fragment,PreferencesUtils.getInt("frmId"),false);
            ((MainDrawerActivity)getActivity()).updateToolbarTitle("Upload Face");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void hitCheckFaceExistApi(BaseRequest request){
        try{
            // The dialog is hidden only in onComplete.
            ShowProgressDialog("");
            new CheckEnrollFaceService(getContext()).execute(request, new ApiCallback<FaceUploadResponse>() {
                @Override
                public void onSuccess(Call<FaceUploadResponse> call, FaceUploadResponse response) {
                    // The response can arrive after the fragment has been detached, when
                    // getActivity() returns null and the casts below would fail.
                    if(response!=null && getActivity()!=null){
                        // Mode 0 is treated as no enrolled face: only the enroll button is shown.
                        // Any other value counts as enrolled and shows the two attendance buttons.
                        if(response.getMode()==0){
                            btn_enroll.setVisibility(View.VISIBLE);
                            btn_mark_attendance.setVisibility(View.GONE);
                            btn_view_attendance.setVisibility(View.GONE);
                            // Remove the "Mark Attendance" menu entry (id 10) while no face is enrolled
                            Iterator<MenuModel> iterator=((MainDrawerActivity)getActivity()).menuModelArrayList.iterator();
                            // Iterator.remove avoids the ConcurrentModificationException that
                            // removing inside a for-each loop would throw. Every entry with id 10
                            // is removed, not only the first.
                            while (iterator.hasNext()){
                                if(iterator.next().getMenuId()==10){
                                    iterator.remove();
                                }
                            }
                            ((MainDrawerActivity)getActivity()).drawerAdapter.setData(((MainDrawerActivity)getActivity()).menuModelArrayList);
                        }else{
                            btn_enroll.setVisibility(View.GONE);
                            btn_mark_attendance.setVisibility(View.VISIBLE);
                            btn_view_attendance.setVisibility(View.VISIBLE);
                            
                            // Scans the whole list, and isFound becomes true if any entry has id
                            // 10.
                            for (MenuModel menuModel:((MainDrawerActivity)getActivity()).menuModelArrayList){
                                if(menuModel.getMenuId()==10){
                                    isFound=true;
                                }
                            }
                            if(!isFound){
                                // The entry is inserted at index 2, so the list must already hold
                                // at least two items or add throws IndexOutOfBoundsException. The
                                // adapter is refreshed only when an entry was added.
                                MenuModel model=new MenuModel();
                                model.setMenuId(10);
                                model.setMenuName("Mark Attendance");
                                ((MainDrawerActivity)getActivity()).menuModelArrayList.add(2,model);
                                ((MainDrawerActivity)getActivity()).drawerAdapter.setData(((MainDrawerActivity)getActivity()).menuModelArrayList);
                            }
                        }
                    }
                }

                @Override
                public void onComplete() {
                    HideDialog();
                }

                @Override
                public void onFailure(ApiException e) {
                    // Same detach guard as onSuccess, because getActivity() is cast to read the
                    // button text.
                    if(getActivity()!=null)
                        showAlert(AlertAction.SHOW_ALERT, Page_Title,e.getMessage(),((MainDrawerActivity)getActivity()).getResourceString(R.string.Alert_Btn_Text));
                }
            });

        }catch (Exception e){
            e.getStackTrace();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Packs the alert fields into an ActionPerform and passes it to the alert listener. A missing
     * listener makes the call throw, and the catch only prints the trace.
     */
    void showAlert(AlertAction alertAction, String title, String message, String buttonText){
        ActionPerform performOpr;
        try {
            performOpr=new ActionPerform();
            performOpr.setAlertAction(alertAction);
            performOpr.setTitle(title);
            performOpr.setMessage(message);
            performOpr.setBtn_Text(buttonText);
            action.ActionPerform(performOpr);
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
        // Runs on every resume, including a return from the back stack, so the host can redraw its
        // layout for the home screen.
        if (listener != null) {
            listener.RenderLayout(FragmentTypes.FRG_HOME);
        }
    }
}
