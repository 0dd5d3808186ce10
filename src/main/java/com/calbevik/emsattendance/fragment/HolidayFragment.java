/*
 * Lists holidays for a year picked from a spinner. `InitializationUI` attaches an initially empty
 * `HolidayAdapter` to the list and sets a selection listener on the spinner. It then fills the
 * spinner with the years from 2010 to now and selects the last one. Each request made through
 * `hitHolidayApi` opens a progress dialog and sends the year to `HolidayListService`. A successful
 * reply replaces the list and toggles the empty message, a failure shows an error bar, and
 * completion closes the dialog.
 */
package com.calbevik.emsattendance.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.calbevik.emsattendance.Global.PreferencesUtils;
import com.calbevik.emsattendance.Global.Utils;
import com.calbevik.emsattendance.R;
import com.calbevik.emsattendance.adapter.HolidayAdapter;
import com.calbevik.emsattendance.model.EmpDetails;
import com.calbevik.emsattendance.web.ApiCallback;
import com.calbevik.emsattendance.web.ApiException;
import com.calbevik.emsattendance.web.resource.request.BaseRequest;
import com.calbevik.emsattendance.web.resource.response.HolidayListResponse;
import com.calbevik.emsattendance.web.resource.services.HolidayListService;
import com.google.gson.Gson;
import com.utilities.Enums.MsgType;
import com.utilities.Global.FragmentBaseClass;
import com.utilities.interfaces.IConfirmAction;
import com.utilities.interfaces.IFragmentAlertAction;
import com.utilities.interfaces.IFragmentListener;
import com.utilities.interfaces.IFragmentRenderLayout;

import java.util.ArrayList;
import java.util.Calendar;

import org.aviran.cookiebar2.CookieBar;

import retrofit2.Call;

public class HolidayFragment extends FragmentBaseClass implements IFragmentListener
{
    private IFragmentRenderLayout listener;

    private IFragmentAlertAction action;
    private IConfirmAction confirmListener;
    /**
     * Backs the spinner adapter by reference, so its contents are the spinner entries.
     */
    private ArrayList<Integer> yearList = new ArrayList<>();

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
    private HolidayAdapter holidayAdapter;
    private Spinner holiday_year;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_holiday, container, false);

        InitializationUI();
        return mView;
    }

    private void InitializationUI() {

        String userDtl = PreferencesUtils.getString("userDtl");
        EmpDetails empDetails = new Gson().fromJson(userDtl, EmpDetails.class);


        RecyclerView recyclerView = mView.findViewById(R.id.rv_holiday);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);

        holiday_year = mView.findViewById(R.id.holiday_year);
        // Starts with an empty list; rows appear only after a successful response.
        holidayAdapter = new HolidayAdapter(getContext(), new ArrayList<>());

        recyclerView.setAdapter(holidayAdapter);

        // Set before the adapter and selection below, so the selection made at the end of this
        // method reaches this listener and triggers the first request for that year.
        holiday_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                hitHolidayApi(holiday_year.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The spinner has no adapter yet at this point, so on a newly built view there is no
        // selected item and this call is skipped.
        if(holiday_year.getSelectedItem() != null){
            hitHolidayApi(holiday_year.getSelectedItem().toString());
        }

        // Must fill `yearList` before the adapter is built from it.
        bindYearList();

        ArrayAdapter<Integer> dataAdapter = new ArrayAdapter<Integer>(getContext(), R.layout.custome_view_spinner_item, yearList);
        dataAdapter.setDropDownViewResource(R.layout.custome_view_spinner_item_bg);
        holiday_year.setAdapter(dataAdapter);
        // The last entry is the current year.
        holiday_year.setSelection(yearList.size() - 1);
    }

    /**
     * Sends the year as text, for example "2024", taken straight from the spinner item.
     */
    private void hitHolidayApi(String aYear) {
        ShowProgressDialog("");

        BaseRequest request = new BaseRequest();
        request.setYear(aYear);

        new HolidayListService(getContext()).execute(request, new ApiCallback<HolidayListResponse>() {
            @Override
            public void onSuccess(Call<HolidayListResponse> call, HolidayListResponse response) {
                // Only error code 0 updates the list; a null reply or another code leaves the
                // previous rows and the empty message as they were, without a message.
                if (response != null && response.getErrorCode() == 0) {
                    ArrayList<HolidayListResponse> holidayArr = response.getHolidays();
                    holidayAdapter.setHolidayList(holidayArr);
                    // The empty message is shown for a null list or a list of zero holidays, and
                    // hidden otherwise.
                    mView.findViewById(R.id.tv_empty).setVisibility(holidayArr == null || holidayArr.size() == 0? View.VISIBLE: View.GONE);
                }
            }

            @Override public void onFailure(ApiException e) {
                // After the fragment is detached there is no activity to host the error bar, so
                // the failure is dropped.
                if (getActivity() != null)
                    CookieBar.build(getActivity()).setBackgroundColor(Utils.getSnackBarColor(MsgType.Error)).setMessage(e.getMessage()).show();
            }
            // Closes the progress dialog opened at the start of the request.
            @Override public void onComplete() { HideDialog(); }
        });
    }

    private void bindYearList() {
        // Years run from 2010 up to and including the current year. For example, 2024 gives 15
        // entries. The field is filled anew each time the view is made.
        yearList.clear();
        // The current year is read again on each pass, so the last entry is the year at the time
        // the loop runs.
        for (int i = 2010; i <= Calendar.getInstance().get(Calendar.YEAR); i++)
            yearList.add(i);
    }


}
