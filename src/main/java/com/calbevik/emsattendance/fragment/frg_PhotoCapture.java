/*
 * Takes a front-camera photo of the signed-in employee, saves it as a JPEG named after the
 * employee ID, uploads it, and depending on the reply marks attendance at the location passed in
 * the fragment's arguments. The camera callback writes the picture on a background HandlerThread,
 * then UploadImage moves back to the UI thread to call WebAPI. The upload reply's mode chooses
 * between marking attendance (1), confirming registration (2) or showing the server's error (3).
 * When the attendance reply is outside the geofence, a Yes/No confirm leads to a ticket dialog
 * that reuses the same attendanceRequest. Alerts and confirms go to listeners the host injects
 * through the setters, and initiateCamera is re-run on resume, after permissions are granted and
 * after a failed upload.
 */
package com.calbevik.emsattendance.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbevik.emsattendance.API.WebAPI;
import com.calbevik.emsattendance.Global.GlobalVariables;
import com.calbevik.emsattendance.Global.PreferencesUtils;
import com.calbevik.emsattendance.Global.Utils;
import com.calbevik.emsattendance.R;
import com.calbevik.emsattendance.Retrofits.APICallback;
import com.calbevik.emsattendance.activity.MainDrawerActivity;
import com.calbevik.emsattendance.model.EmpDetails;
import com.calbevik.emsattendance.model.FaceUploadResponse;
import com.calbevik.emsattendance.model.MarkAttendanceRequest;
import com.calbevik.emsattendance.model.MarkAttendanceResponse;
import com.google.gson.Gson;
import com.moduleapp.CameraLibrary.CameraView;
import com.utilities.Enums.AlertAction;
import com.utilities.Enums.ConfirmAction;
import com.utilities.Enums.FragmentTypes;
import com.utilities.Enums.MsgType;
import com.utilities.Global.ActionPerform;
import com.utilities.Global.ConfirmActionPerform;
import com.utilities.Global.FragmentBaseClass;
import com.utilities.interfaces.ConfirmClickListener;
import com.utilities.interfaces.IConfirmAction;
import com.utilities.interfaces.IFragmentAlertAction;
import com.utilities.interfaces.IFragmentListener;
import com.utilities.interfaces.IFragmentRenderLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.aviran.cookiebar2.CookieBar;

public class frg_PhotoCapture extends FragmentBaseClass implements IFragmentListener {

    /**
     * Host callback told to render the PHOTO_CAPTURE layout in onResume; it is null-checked there,
     * so a fragment without it still works.
     */
    private IFragmentRenderLayout listener;

    /**
     * Receives every alert built by showAlert; it is not null-checked, so without it the call
     * throws and showAlert's catch only prints the trace.
     */
    private IFragmentAlertAction action;
    /**
     * Receives the Yes/No request built by showConfirm; like action, it must be set before an
     * out-of-geofence reply arrives.
     */
    private IConfirmAction confirmlistener;

    private View mView;
    /**
     * Address and coordinates read from the fragment arguments; the two coordinate strings are
     * parsed with Double.parseDouble in the mode-1 branch and again for the confirm, so both keys
     * must be present and numeric.
     */
    private String currentlocation;
    private String strCurrentLat;
    private String strCurrentLng;
    /**
     * Employee record rebuilt from the stored "userDtl" JSON; its EmpID names the photo file and
     * fills the upload and attendance requests.
     */
    private EmpDetails userDTLModel;

    private CameraView mCameraView;
    /**
     * Created on demand by getBackgroundHandler and released in onDestroy.
     */
    private Handler mBackgroundHandler;

    private ImageView iv_capture;
    /**
     * One request object shared by the attendance call and the ticket submission, so a ticket
     * carries the EmpID, coordinates and fake-coordinate flag set in the mode-1 branch.
     */
    private MarkAttendanceRequest attendanceRequest = new MarkAttendanceRequest();

    private Context context;
    private WebAPI api = new WebAPI();

    /**
     * Written on the background thread just before the file is saved and read on the UI thread by
     * UploadImage; being static, it keeps the last employee ID across fragment instances.
     */
    public static String FILE_NAME = "";
    /**
     * onRequestPermissionsResult ignores any result whose request code differs from this one.
     */
    public static final int RequestPermissionCode = 1; // permission code

    // used for logging
    static final String TAG = "e-Care";

    /**
     * Holds the path returned by compressImage for the latest capture, or "" when writing it failed.
     * It is static, so the value outlives the fragment instance.
     */
    public static String IMG_PATH = "";

    /**
     * Injected by the host; stored for onResume.
     */
    @Override
    public void IFragmentRenderLayout(IFragmentRenderLayout listener) {

        this.listener = listener;
    }

    /**
     * Injected by the host; showAlert forwards every alert to it.
     */
    @Override
    public void IFragmentAlertAction(IFragmentAlertAction action) {
        this.action = action;
    }

    /**
     * Injected by the host; showConfirm forwards the out-of-geofence question to it.
     */
    @Override
    public void IConfirmAction(IConfirmAction confirmlistener) {
        this.confirmlistener = confirmlistener;
    }

    /**
     * Starts a single HandlerThread the first time and reuses it after that, so picture writes run
     * one at a time in the order they were taken.
     */
    private Handler getBackgroundHandler() {
        if (mBackgroundHandler == null) {
            HandlerThread thread = new HandlerThread("background");
            thread.start();
            mBackgroundHandler = new Handler(thread.getLooper());
        }
        return mBackgroundHandler;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must be inflated into mView first, because InitilizationUI looks up the
        // camera and button inside it.
        mView = inflater.inflate(R.layout.frg_ems_capture, container, false);
        InitilizationUI();
        return mView;
    }

    private void InitilizationUI() {
        try {
            // Kept for the WebAPI calls and string lookups made later from callbacks.
            context = getContext();

            mCameraView = mView.findViewById(R.id.camera2);
            mCameraView.setFacing(1); // front camera

            iv_capture = mView.findViewById(R.id.iv_capture);

            // Gson rebuilds EmpDetails from the saved JSON; the capture path later dereferences
            // userDTLModel, so the preference must hold a valid record.
            String userDetails = PreferencesUtils.getString("userDtl");
            userDTLModel = new Gson().fromJson(userDetails, EmpDetails.class);

            // A tap only asks for a picture; the image bytes arrive later through
            // mCallback.onPictureTaken.
            iv_capture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (mCameraView != null) {
                            mCameraView.takePicture();
                        }
                    } catch (Exception e) {
                        CookieBar.build(getActivity()).setBackgroundColor(Utils.getSnackBarColor(MsgType.Error)).setMessage(e.getMessage()).show();
                    }
                }
            });


            // Without arguments the three location fields stay null, and the later coordinate
            // parsing fails.
            Bundle bundle = getArguments();
            if (bundle != null) {
                currentlocation = bundle.getString("att_address");
                strCurrentLat = bundle.getString("Latitude");
                strCurrentLng = bundle.getString("Longtitude");
            }

            // May start the preview or, when permissions are missing, request them instead.
            initiateCamera();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results are read by position as camera, storage and audio, and the camera starts only
        // when all three are granted; otherwise it waits for the next onResume.
        if (requestCode == RequestPermissionCode) {
            try {
                if (grantResults.length > 0) {
                    boolean CameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean StoragePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean RecordPermission = grantResults[2] == PackageManager.PERMISSION_GRANTED;

                    if (CameraPermission && StoragePermission && RecordPermission) {
                        initiateCamera();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // quitSafely lets writes already queued finish before the looper stops; clearing the field
        // lets getBackgroundHandler create a new thread if one is needed again.
        if (mBackgroundHandler != null) {
            mBackgroundHandler.getLooper().quitSafely();
            mBackgroundHandler = null;
        }
    }

    /**
     * A single callback instance, so initiateCamera can remove it before adding it and repeated
     * starts never register it twice, which would save and upload each picture more than once.
     */
    private CameraView.Callback mCallback
            = new CameraView.Callback() {

        @Override
        public void onCameraOpened(CameraView cameraView) {
        }

        @Override
        public void onCameraClosed(CameraView cameraView) {
            Log.d(TAG, "onCameraClosed");
        }

        // Runs the file write off the UI thread; data is captured as final so the posted Runnable
        // can use it.
        @Override
        public void onPictureTaken(CameraView cameraView, final byte[] data) {
            getBackgroundHandler().post(new Runnable() {
                @Override
                public void run() {

                    // The file name is just the employee ID, so each capture overwrites the last
                    // one, e.g. EmpID 1042 becomes 1042.jpg in the app's external Pictures folder.
                    FILE_NAME = userDTLModel.getEmpID() + "";
                    File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            FILE_NAME + ".jpg");
                    OutputStream os = null;
                    // Reset first so a failed write leaves the path empty and no upload is
                    // started.
                    IMG_PATH = "";
                    try {
                        os = new FileOutputStream(file);
                        os.write(data);
                        os.close();

                        // The upload uses the path returned by compressImage, not the raw file
                        // just written.
                        IMG_PATH = compressImage(file.getAbsolutePath());//compress image
                    } catch (IOException e) {
                        // After an IOException IMG_PATH stays "", so the finally block skips the
                        // upload.
                        Log.w(TAG, "Cannot write to " + file, e);
                    } finally {
                        // The upload starts from here only when the stream was opened and
                        // compressImage produced a path.
                        if (os != null) {
                            try {
                                os.close();

                                if (!TextUtils.isEmpty(IMG_PATH)) {
                                    UploadImage();
                                }
                            } catch (IOException e) {
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * /////////////////Upload image capured
     **/
    void UploadImage() {
        try {
            // The callbacks below show CookieBars and dialogs, so the API call is posted to the UI
            // thread rather than run on the background writer thread.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        // Sends the EmpID, the compressed image path and the file name; replies
                        // arrive through the three callback methods below.
                        api.UploadFaceImage(context, userDTLModel.getEmpID() + "", IMG_PATH, FILE_NAME,
                                new APICallback<FaceUploadResponse>() {
                                    @Override
                                    public void OnComplete(String str_message) {
                                        // Empty completion messages are ignored, so only server
                                        // text the user can read is shown.
                                        if (TextUtils.isEmpty(str_message)) {
                                            return;
                                        }
                                        CookieBar.build(getActivity())
                                                .setBackgroundColor(Utils.getSnackBarColor(MsgType.Info))
                                                .setMessage(str_message)

                                                .show();
                                    }

                                    @Override
                                    public void OnSuccess(FaceUploadResponse response) {
                                        // Any mode other than 1, 2 or 3 falls through without
                                        // showing anything.
                                        if (response.getMode() == 1) {

                                            attendanceRequest.setKey("YOUR_API_KEY");
                                            // Fills the shared request with the employee, the
                                            // parsed argument coordinates, the address and MarkVia
                                            // 2 before it is sent.
                                            attendanceRequest.setEmpID(userDTLModel.getEmpID());
                                            attendanceRequest.setLatitude(Double.parseDouble(strCurrentLat));
                                            attendanceRequest.setLongitude(Double.parseDouble(strCurrentLng));
                                            attendanceRequest.setLocation(currentlocation);
                                            attendanceRequest.setMarkVia(2);
                                            MainDrawerActivity mainDrawer = ((MainDrawerActivity) getActivity());
                                            // The flag comes from the host's mock-provider check
                                            // on GlobalVariables.Current_Location; the cast
                                            // requires the host activity to be MainDrawerActivity.
                                            attendanceRequest.setFakeCoordinate(mainDrawer.isLocationFromMockProvider(getContext(), GlobalVariables.Current_Location));


                                            api.markAttendanceOnEMS(context,
                                                    attendanceRequest, new APICallback<MarkAttendanceResponse>() {
                                                        @Override
                                                        public void OnComplete(String str_message) {
                                                            if (TextUtils.isEmpty(str_message)) {
                                                                return;
                                                            }
                                                            CookieBar.build(getActivity())
                                                                    .setBackgroundColor(Utils.getSnackBarColor(MsgType.Info))
                                                                    .setMessage(str_message)
                                                                    .show();
                                                        }

                                                        @Override
                                                        public void OnSuccess(MarkAttendanceResponse response) {
                                                            // Inside the geofence the attendance is reported as
                                                            // marked; outside it, the user is asked whether to
                                                            // file a ticket for the same coordinates.
                                                            if (response.isInGeofence()) {
                                                                showAlert(AlertAction.ATTENDANCE_MARKED,
                                                                        "Attendance Marked", response.getMessage(),
                                                                        ((MainDrawerActivity) getActivity()).getResourceString(R.string.Alert_Btn_Text));
                                                            } else {

                                                                showConfirm(ConfirmAction.CONFIRM_DIALOG, response.getMessage()
                                                                        , Double.parseDouble(strCurrentLat)
                                                                        , Double.parseDouble(strCurrentLng));

                                                            }
                                                        }

                                                        @Override
                                                        public void OnFail(String str_message) {
                                                            if (TextUtils.isEmpty(str_message)) {
                                                                return;
                                                            }
                                                            CookieBar.build(getActivity())
                                                                    .setBackgroundColor(Utils.getSnackBarColor(MsgType.Info))
                                                                    .setMessage(str_message)
                                                                    .show();
                                                        }
                                                    });

                                        } else if (response.getMode() == 2) {
                                            // Mode 2 ends the flow with a registration alert and
                                            // no attendance call.
                                            showAlert(AlertAction.USER_REGISTERED,
                                                    "Registration Successful", "Thank you for registering with us.",
                                                    ((MainDrawerActivity) getActivity()).getResourceString(R.string.Alert_Btn_Text));

                                        } else if (response.getMode() == 3) {
                                            // Mode 3 shows the server's error text, or nothing
                                            // when that text is empty.
                                            if (TextUtils.isEmpty(response.getErrormessage()))
                                                return;
                                            CookieBar.build(getActivity())
                                                    .setBackgroundColor(Utils.getSnackBarColor(MsgType.Error))
                                                    .setMessage(response.getErrormessage())
                                                    .show();
                                        }
                                    }

                                    @Override
                                    public void OnFail(String str_message) {
                                        if (TextUtils.isEmpty(str_message))
                                            return;

                                        // Maps server failure codes to string resources;
                                        // BadExposure, BadContrast and timeout reuse the
                                        // BadPictureQuality text, and any unknown code is shown as
                                        // received.
                                        switch (str_message) {
                                            case "ObjectNotFound":
                                                CookieBar.build(getActivity())
                                                        .setBackgroundColor(Utils.getSnackBarColor(MsgType.Info))
                                                        .setMessage(context.getString(R.string.ObjectNotFound))
                                                        .show();
                                                break;
                                            case "BadPictureQuality":
                                                CookieBar.build(getActivity())
                                                        .setBackgroundColor(Utils.getSnackBarColor(MsgType.Info))
                                                        .setMessage(context.getString(R.string.BadPictureQuality))
                                                        .show();

                                                break;

                                            case "BadExposure":
                                                CookieBar.build(getActivity())
                                                        .setBackgroundColor(Utils.getSnackBarColor(MsgType.Info))
                                                        .setMessage(context.getString(R.string.BadPictureQuality))
                                                        .show();

                                                break;
                                            case "BadSharpness":
                                                CookieBar.build(getActivity())
                                                        .setBackgroundColor(Utils.getSnackBarColor(MsgType.Info))
                                                        .setMessage(context.getString(R.string.BadSharpness))
                                                        .show();

                                                break;
                                            case "BadContrast":
                                                CookieBar.build(getActivity())
                                                        .setBackgroundColor(Utils.getSnackBarColor(MsgType.Info))
                                                        .setMessage(context.getString(R.string.BadPictureQuality))
                                                        .show();

                                                break;
                                            case "timeout":
                                                CookieBar.build(getActivity())
                                                        .setBackgroundColor(Utils.getSnackBarColor(MsgType.Info))
                                                        .setMessage(context.getString(R.string.BadPictureQuality))
                                                        .show();

                                                break;

                                            default:
                                                CookieBar.build(getActivity())
                                                        .setBackgroundColor(Utils.getSnackBarColor(MsgType.Info))
                                                        .setMessage(str_message)

                                                        .show();
                                        }

                                        // After any non-empty failure the camera is restarted so
                                        // the user can retake the photo; an empty message returns
                                        // earlier and leaves the camera as it is.
                                        initiateCamera();
                                    }
                                });
                    } catch (Exception e) {
                        // Errors thrown while starting the upload are shown to the user as well as
                        // printed.
                        CookieBar.build(getActivity())
                                .setBackgroundColor(Utils.getSnackBarColor(MsgType.Error))
                                .setMessage(e.getMessage())

                                .show();
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Catches failures in posting to the UI thread, for example when getActivity() has no
            // activity.
            CookieBar.build(getActivity())
                    .setBackgroundColor(Utils.getSnackBarColor(MsgType.Error))
                    .setMessage(e.getMessage())

                    .show();
            e.printStackTrace();
        }
    }

    /**
     * Packs the alert into an ActionPerform for the host; only SHOW_ERROR also restarts the
     * camera, so other alerts leave it stopped or running as it was.
     */
    void showAlert(AlertAction action, String TITLE, String MESSAGE, String BTN_TEXT) {
        try {
            ActionPerform addAction = new ActionPerform();
            addAction.setAlertAction(action);
            addAction.setTitle(TITLE);
            addAction.setMessage(MESSAGE);
            addAction.setBtn_Text(BTN_TEXT);
            this.action.ActionPerform(addAction);

            if (action.equals(AlertAction.SHOW_ERROR)) {
                initiateCamera();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the host to show a Yes/No dialog; Yes opens the ticket dialog with the argument address
     * and the given coordinates, and No does nothing.
     */
    void showConfirm(ConfirmAction action, String MESSAGE,
                     final double lattitude, final double longitude) {
        try {

            ConfirmActionPerform add = new ConfirmActionPerform();
            add.setConfirmAction(action);
            add.setMessage(MESSAGE);

            add.setN_Text("No");
            add.setP_Text("Yes");
            add.setTitle("Mark Attendance");

            add.setListener(new ConfirmClickListener() {
                @Override
                public void OnYesClick() {
                    ticketSubmissionDilog(currentlocation,lattitude,longitude);
                }

                @Override
                public void OnNoClick() {
                }
            });

            this.confirmlistener.ConfirmAction(add);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a title-less dialog that collects where the user is, why, and who approved the visit,
     * then submits them with the shared attendanceRequest.
     */
    public void ticketSubmissionDilog(String deviceLocation, final double latitude, final double longitude) {
        final Dialog dialogTicket = new Dialog(getActivity());
        dialogTicket.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogTicket.setContentView(R.layout.dlg_ftc_ticket_submission);

        final Button button;
        button = (Button)dialogTicket.findViewById(R.id.submitTicket);

        final EditText etWhereRU, etReasonToVisit, etVisitAprovedBy;
        etWhereRU = dialogTicket.findViewById(R.id.etwhereRU);
        etReasonToVisit = dialogTicket.findViewById(R.id.etreasonToVisit);
        etVisitAprovedBy = dialogTicket.findViewById(R.id.etvisitAprovedBy);

        final TextView whereRUErr, reasonToVisitErr, visitApprovedByErr;
        whereRUErr = dialogTicket.findViewById(R.id.whereRUErr);
        reasonToVisitErr = dialogTicket.findViewById(R.id.reasonToVisitErr);
        visitApprovedByErr = dialogTicket.findViewById(R.id.visitAprovedByErr);

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Each field is checked on every click, so all empty fields show their errors
                    // together; text made only of spaces counts as empty.
                    if (etWhereRU.getText().toString().trim().length() == 0) {
                        whereRUErr.setVisibility(View.VISIBLE);
                        whereRUErr.setText("LocationInfo Required");
                    } else {
                        whereRUErr.setVisibility(View.GONE);
                    }
                    if (etReasonToVisit.getText().toString().trim().length() == 0) {
                        reasonToVisitErr.setVisibility(View.VISIBLE);
                        reasonToVisitErr.setText("Reason Required");
                    } else {
                        reasonToVisitErr.setVisibility(View.GONE);
                    }
                    if (etVisitAprovedBy.getText().toString().trim().length() == 0) {
                        visitApprovedByErr.setVisibility(View.VISIBLE);
                        visitApprovedByErr.setText("Name Required");
                    } else {
                        visitApprovedByErr.setVisibility(View.GONE);
                    }
                    // The request is sent only when all three trimmed fields are non-empty, and
                    // the dialog is dismissed first so it cannot be submitted twice.
                    if (etWhereRU.getText().toString().trim().length() != 0
                            && etReasonToVisit.getText().toString().trim().length() != 0
                            && etVisitAprovedBy.getText().toString().trim().length() != 0) {
                        dialogTicket.dismiss();

                        // Overwrites the argument address set earlier with the user's text, and
                        // sends the untrimmed values.
                        attendanceRequest.setLocation(etWhereRU.getText().toString());
                        attendanceRequest.setReason(etReasonToVisit.getText().toString());
                        attendanceRequest.setApporovedBy(etVisitAprovedBy.getText().toString());
                        api.submitAttendanceTicket(getContext(), attendanceRequest, new APICallback<MarkAttendanceResponse>() {
                            @Override
                            public void OnComplete(String str_message) {
                                // Unlike the upload callbacks, these ticket messages are shown
                                // without an empty check.
                                CookieBar.build(getActivity()).setBackgroundColor(Utils.getSnackBarColor(MsgType.Info)).setMessage(str_message).show();
                            }

                            @Override
                            public void OnSuccess(MarkAttendanceResponse response) {
                                // A successful ticket ends with the same Attendance Marked alert
                                // as an in-geofence reply.
                                showAlert(AlertAction.ATTENDANCE_MARKED, "Attendance Marked", response.getMessage(),
                                        ((MainDrawerActivity) getActivity()).getResourceString(R.string.Alert_Btn_Text));
                            }

                            @Override
                            public void OnFail(String str_message) {
                                CookieBar.build(getActivity()).setBackgroundColor(Utils.getSnackBarColor(MsgType.Info)).setMessage(str_message).show();
                            }
                        });
                    }
                }
                catch(Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        });

        // Shows the address from the fragment arguments, with its label in bold through
        // Html.fromHtml.
        TextView tvDeviceLocation = dialogTicket.findViewById(R.id.deviceLocation);
        tvDeviceLocation.setText(Html.fromHtml("<b>Device LocationInfo : </b>" + deviceLocation));

        dialogTicket.show();
    }

    /**
     * Stops the preview while the fragment is not visible; onResume starts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (mCameraView != null) {
                mCameraView.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restarts the camera each time the fragment is shown and tells the host which layout to
     * render.
     */
    public void onResume() {
        super.onResume();
        try {
            initiateCamera();

            if (listener != null) {
                listener.RenderLayout(FragmentTypes.PHOTO_CAPTURE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks permission, then camera hardware, then re-attaches mCallback and starts the front
     * camera with autofocus; missing permission leads to requestPermission, whose result comes
     * back through onRequestPermissionsResult.
     */
    void initiateCamera() {
        try {
            if (checkPermission()) {
                if (checkCameraHardware()) {

                    try {
                        if (mCameraView != null) {
                            // Removing before adding keeps exactly one registration no matter how
                            // often this method runs.
                            mCameraView.removeCallback(mCallback);
                            mCameraView.addCallback(mCallback);

                            mCameraView.setFacing(1); // front camera
                            mCameraView.setAutoFocus(true);

                            mCameraView.start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    CookieBar.build(getActivity())
                            .setBackgroundColor(Utils.getSnackBarColor(MsgType.Info))
                            .setMessage("Device has no camera.")

                            .show();
                }
            } else {
                requestPermission();
            }
        } catch (Exception e) {
            e.printStackTrace();

            // Any unexpected failure in the checks or the start is reported to the user as an
            // unsupported camera.
            CookieBar.build(getActivity())
                    .setBackgroundColor(Utils.getSnackBarColor(MsgType.Info))
                    .setMessage("Device camera not supported.")

                    .show();
        }
    }
}
