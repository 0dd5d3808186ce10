/*
 * Shows one employee's attendance visits for a month and year chosen on two spinners. onCreateView
 * inflates the layout and runs InitilizationUI. That method loads the stored employee record,
 * builds the RecyclerView around the shared hashMap and wires the Go button. Each click clears the
 * map, computes the first and last day of the chosen month, and asks WebAPI for that range. On
 * success the visits are grouped by date into the map, and makeList toggles the empty-state text
 * and passes the map to the adapter. The host injects callbacks through the interface setters, and
 * onResume uses one of them to switch the host layout.
 */
package com.calbevik.emsattendance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import com.calbevik.emsattendance.API.WebAPI;
import com.calbevik.emsattendance.Global.PreferencesUtils;
import com.calbevik.emsattendance.R;
import com.calbevik.emsattendance.Retrofits.APICallback;
import com.calbevik.emsattendance.activity.HomeActivity;
import com.calbevik.emsattendance.adapter.AttendanceAdapter;
import com.calbevik.emsattendance.model.AttendanceResponse;
import com.calbevik.emsattendance.model.EmpDetails;
import com.calbevik.emsattendance.model.HistoryModel;
import com.google.gson.Gson;
import com.utilities.Enums.FragmentTypes;
import com.utilities.Enums.MsgType;
import com.utilities.Global.DateTime;
import com.utilities.Global.FragmentBaseClass;
import com.utilities.interfaces.IConfirmAction;
import com.utilities.interfaces.IFragmentAlertAction;
import com.utilities.interfaces.IFragmentListener;
import com.utilities.interfaces.IFragmentRenderLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class frg_att_rpt extends FragmentBaseClass implements IFragmentListener {
    static final String TAG = "e-Care";
    public static final int RequestPermissionCode = 1;
    /**
     * Render callback supplied by the host; it stays null until IFragmentRenderLayout is called,
     * and while it is null onResume skips the layout switch.
     */
    IFragmentRenderLayout listener;
    IFragmentAlertAction action;
    IConfirmAction confirmlistener;
    private View mView;
    /**
     * Scratch fields reassigned for every visit in OnSuccess; each new list or model replaces the
     * previous reference and is stored in hashMap.
     */
    private ArrayList<HistoryModel> arrayList;
    private HistoryModel historyModel;
    private AttendanceAdapter attendanceAdapter;
    /**
     * Maps a visit date string to that day's visits in server order. The same instance is given to
     * AttendanceAdapter, cleared on every Go click, refilled in OnSuccess, then passed to
     * makeList.
     */
    private HashMap<String, ArrayList<HistoryModel>> hashMap = new HashMap<>();
    private Spinner spMonth;
    private Spinner spYear;
    private Button btnGo;
    private Context context;
    private EmpDetails userDTLModel;
    private String Page_Title = "Attendance Report";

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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.frg_ems_att_rpt, container, false);
        // Must run after mView is assigned, since every view lookup in InitilizationUI goes
        // through mView.
        InitilizationUI();
        return mView;
    }

    /**
     * Wires the whole screen once per view creation; any exception during setup is reported
     * through the snackbar instead of crashing.
     */
    private void InitilizationUI() {
        try {
            context = getContext();

            // If nothing is stored under "userDtl", Gson returns null for a null string.
            // userDTLModel then stays null, and the getEmpID call on a click throws inside the
            // click handler's try block.
            String userDtlStr = PreferencesUtils.getString("userDtl");
            userDTLModel = new Gson().fromJson(userDtlStr, EmpDetails.class);

            RecyclerView rv_attendance = mView.findViewById(R.id.rv_attendance);
            rv_attendance.setLayoutManager(new LinearLayoutManager(context));
            attendanceAdapter = new AttendanceAdapter(context, hashMap);
            rv_attendance.setAdapter(attendanceAdapter);

            spMonth = mView.findViewById(R.id.select_month);
            spYear = mView.findViewById(R.id.select_year);

            // Preselects position 10 (the eleventh entry) of the year list from the layout's
            // resources.
            spYear.setSelection(10);
            // Spinner positions are zero-based and the month is treated as 1-based, so "3" selects
            // position 2; a non-numeric value throws and lands in the outer catch.
            spMonth.setSelection(Integer.parseInt(DateTime.getMonth()) - 1);

            btnGo = mView.findViewById(R.id.btn_go);
            btnGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Clearing first keeps a previous month's dates from mixing into the new
                        // result.
                        hashMap.clear();

                        Calendar mycal = Calendar.getInstance();
                        // The day is pinned to 1 before the year and month change. Otherwise, on
                        // the 31st, choosing February would let the lenient Calendar roll into
                        // March and give the wrong maximum.
                        mycal.set(Calendar.DAY_OF_MONTH, 1);

                        mycal.set(Calendar.YEAR, Integer.parseInt(spYear.getSelectedItem().toString()));
                        // Calendar months are zero-based, the same as spinner positions, so
                        // position 1 means February with no offset.
                        mycal.set(Calendar.MONTH, spMonth.getSelectedItemPosition());

                        // For example, February 2024 gives 29 and April gives 30.
                        int mMaxDate = mycal.getActualMaximum(Calendar.DAY_OF_MONTH);

                        // Produces unpadded dates. Year 2024 at month position 1 gives "2024-2-1"
                        // and "2024-2-29".
                        String startDate = spYear.getSelectedItem().toString() + "-" + (spMonth.getSelectedItemPosition() + 1) + "-" + 1;
                        String endDate = spYear.getSelectedItem().toString() + "-" + (spMonth.getSelectedItemPosition() + 1) + "-" + mMaxDate;

                        new WebAPI().getAttendanceReport(context, startDate, endDate, "" + userDTLModel.getEmpID(), new APICallback<AttendanceResponse>() {
                            @Override
                            public void OnComplete(String _ResponseStr) {
                                ShowSnackBar(_ResponseStr, MsgType.Info);
                            }

                            @Override
                            public void OnSuccess(AttendanceResponse _Response) {
                                ArrayList<AttendanceResponse.VisitsBean> visits = _Response.getVisits();
                                // A null or empty visit list skips grouping; the map was cleared
                                // on click, so makeList then shows the empty-state text.
                                if (visits != null && visits.size() > 0) {
                                    // group visits by their date
                                    for (AttendanceResponse.VisitsBean visit : visits) {
                                        // For a date already present, a new list is built from the
                                        // old entries plus this visit and put back under the same
                                        // key. A visit for 2024-2-5 seen twice thus yields one key
                                        // with two models, in arrival order.
                                        if (hashMap.containsKey(visit.getDate())) {
                                            ArrayList<HistoryModel> tempattnList = hashMap.get(visit.getDate());
                                            hashMap.remove(visit.getDate());

                                            arrayList = new ArrayList<>();
                                            historyModel = new HistoryModel();
                                            historyModel.setMarkOn(visit.getMarkOn());
                                            historyModel.setSchool(visit.getSchool());
                                            historyModel.setPlace(visit.getPlace());
                                            historyModel.setReasonVisit(visit.getVisitReason());
                                            historyModel.setApproveBy(visit.getApprovedBy());
                                            arrayList.addAll(tempattnList);
                                            arrayList.add(historyModel);

                                            hashMap.put(visit.getDate(), arrayList);
                                        }
                                        else {
                                            arrayList = new ArrayList<>();
                                            historyModel = new HistoryModel();
                                            historyModel.setMarkOn(visit.getMarkOn());
                                            historyModel.setSchool(visit.getSchool());
                                            historyModel.setPlace(visit.getPlace());
                                            historyModel.setReasonVisit(visit.getVisitReason());
                                            historyModel.setApproveBy(visit.getApprovedBy());
                                            arrayList.add(historyModel);
                                            hashMap.put(visit.getDate(), arrayList);
                                        }
                                    }
                                    makeList(hashMap);
                                }
                                else {
                                    makeList(hashMap);
                                }
                            }

                            @Override
                            public void OnFail(String _ErrorMsg) {
                                ShowSnackBar(_ErrorMsg, MsgType.Info);
                            }
                        });
                    } catch (Exception ex) {
                        ShowSnackBar(ex.getMessage(), MsgType.Error);
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ShowSnackBar(ex.getMessage(), MsgType.Error);
        }
    }

    /**
     * Shows tv_empty only when the map is non-null and empty, and hides it otherwise, including
     * for null. The adapter update is posted through runOnUiThread so it runs on the main thread
     * whichever thread called makeList.
     */
    public void makeList(HashMap<String, ArrayList<HistoryModel>> hashMapTemp) {
        mView.findViewById(R.id.tv_empty).setVisibility((hashMapTemp != null && hashMapTemp.size() == 0) ? View.VISIBLE : View.GONE);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                attendanceAdapter.setHashMap(hashMapTemp);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Delegates to the host's snackbar. If the host is not a HomeActivity or the fragment is
     * detached, the cast or the call throws, the exception is printed, and the message is dropped.
     */
    void ShowSnackBar(String msg, MsgType msgType) {
        try {
            ((HomeActivity) getActivity())
                    .ShowSnackBar(getContext(), msg, msgType, true);
        } catch (Exception e) {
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
        if (listener != null) {
            listener.RenderLayout(FragmentTypes.ATT_REPORT);
        }
    }
}
