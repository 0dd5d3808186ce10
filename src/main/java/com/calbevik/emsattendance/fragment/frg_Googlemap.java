/*
 * Shows where the device is. When the screen is created it uses the last cached GPS fix, and while
 * it is resumed it takes live GPS updates. Each fix is stored in GlobalVariables, shown as an
 * address line or as raw coordinates, and enables the capture button. Capture hands the address
 * and coordinates to frg_PhotoCapture, passes on the host's callbacks, and swaps it into the
 * container whose id is stored under "frmId".
 */
package com.calbevik.emsattendance.fragment;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.calbevik.emsattendance.Global.GlobalVariables;
import com.calbevik.emsattendance.Global.PreferencesUtils;
import com.calbevik.emsattendance.Global.Utils;
import com.calbevik.emsattendance.R;
import com.utilities.Enums.FragmentTypes;
import com.utilities.Global.BaseClass;
import com.utilities.Global.FragmentBaseClass;
import com.utilities.interfaces.IConfirmAction;
import com.utilities.interfaces.IFragmentAlertAction;
import com.utilities.interfaces.IFragmentListener;
import com.utilities.interfaces.IFragmentRenderLayout;

import java.io.IOException;
import java.util.List;

/**
 * Where the attendance is marked: shows the device location as an address (or its coordinates
 * when no address is known) and hands it on to the face capture.
 */
public class frg_Googlemap extends FragmentBaseClass implements IFragmentListener {

    private IFragmentRenderLayout listener;
    private IFragmentAlertAction action;
    private IConfirmAction confirmlistener;

    private TextView tv_address;
    private Button btn_capture;
    private LocationManager locationManager;
    /**
     * The text on screen and the one passed on: coordinates first, replaced by the geocoder's line
     * when there is one.
     */
    private String address;

    /**
     * Registered in onResume and removed in onPause, so fixes arrive only while the screen is
     * active.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            showLocation(location);
        }

        // Status and provider changes are ignored; only a new fix updates the screen.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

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
        View mView = inflater.inflate(R.layout.frg_ems_googlemap, container, false);
        tv_address = mView.findViewById(R.id.tv_address);
        btn_capture = mView.findViewById(R.id.btn_capture);
        // Enabled once a location is known.
        btn_capture.setEnabled(false);
        btn_capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadPhotoCapture();
            }
        });

        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            // This may be null, or an old cached fix. With null, the button stays disabled until
            // the listener delivers a fix.
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location != null) {
                showLocation(location);
            }
        } catch (SecurityException e) {
            // Without location permission, nothing is shown from the cache; onResume tries again
            // to register for updates.
            e.printStackTrace();
        }
        return mView;
    }

    private void showLocation(Location location) {
        // Stored before geocoding, so LoadPhotoCapture sends exactly the fix that is shown.
        GlobalVariables.Current_Location = location;
        // Fallback text. For example, latitude 12.5 and longitude 77.25 give "12.5, 77.25".
        address = location.getLatitude() + ", " + location.getLongitude();
        try {
            // Asks for at most one result. This runs on the calling thread, the main thread when
            // called from onCreateView or a GPS update.
            List<Address> addresses = new Geocoder(getContext()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                address = addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        tv_address.setText(address);
        // From this point Current_Location and address are set, which LoadPhotoCapture depends on.
        btn_capture.setEnabled(true);
    }

    /**
     * The keys are the ones frg_PhotoCapture reads, including the spelling "Longtitude".
     */
    private void LoadPhotoCapture() {
        Bundle bundle = new Bundle();
        bundle.putString("att_address", address);
        // Sent as strings. Current_Location was set by showLocation before the button could be
        // tapped.
        bundle.putString("Latitude", String.valueOf(GlobalVariables.Current_Location.getLatitude()));
        bundle.putString("Longtitude", String.valueOf(GlobalVariables.Current_Location.getLongitude()));

        Utils.fragment = new frg_PhotoCapture();
        // The arguments must be attached before the fragment is added. The host's callbacks are
        // passed on so the next screen reports to the same host. The swap does not add to the back
        // stack, so back does not return here. The container id is read from "frmId" and is 0 if
        // it was never stored.
        Utils.fragment.setArguments(bundle);
        ((frg_PhotoCapture) Utils.fragment).IFragmentRenderLayout(listener);
        ((frg_PhotoCapture) Utils.fragment).IFragmentAlertAction(action);
        ((frg_PhotoCapture) Utils.fragment).IConfirmAction(confirmlistener);
        ((BaseClass) getActivity()).replaceFragment(Utils.fragment, PreferencesUtils.getInt("frmId"), false);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // A minimum time and distance of 0 means every GPS update is delivered. Without
            // location permission, a SecurityException is thrown and only the cached fix, if any,
            // is shown.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            // Tells the host which screen is now shown so it can adjust its layout.
            listener.RenderLayout(FragmentTypes.GOOGLE_MAP);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops GPS updates while the screen is paused, so showLocation does not update views that
        // are off screen.
        locationManager.removeUpdates(locationListener);
    }
}
