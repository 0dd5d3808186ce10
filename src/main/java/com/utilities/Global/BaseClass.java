package com.utilities.Global;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.utilities.Enums.MsgType;
import com.utilities.R;
import com.utilities.interfaces.AlertClickListener;
import com.utilities.interfaces.ConfirmClickListener;

/**
 * Base activity with the dialogs, message bars, fragment switching, permission and location
 * helpers the screens share. Creating it needs no running activity, so helpers may also create it
 * with new; only the members they call must then work without one.
 */
public class BaseClass extends AppCompatActivity {

    /**
     * Code the permission result comes back with (the activities' RequestPermissionCode).
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * The dialog shown last; HideDialog dismisses it.
     */
    private AlertDialog dialog;

    /**
     * Shows a dialog with one button that cannot be cancelled by back or an outside tap.
     */
    public void ShowAlertDialog(Context context, String title, String msg, String btn, final AlertClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                listener.OnOkClick();
            }
        });
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows a dialog with a positive (yes) and a negative (no) button; it cannot be cancelled.
     */
    public void ShowConfrimDialog(Context context, String title, String msg, String yes, String no, final ConfirmClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                listener.OnYesClick();
            }
        });
        builder.setNegativeButton(no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                listener.OnNoClick();
            }
        });
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the one-button alert on this activity.
     */
    public void ShowBlockUserAlertDialog(String title, String msg, String btn, AlertClickListener listener) {
        ShowAlertDialog(this, title, msg, btn, listener);
    }

    public void HideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * Shows a short message bar coloured by its type.
     */
    public void ShowSnackBar(Context context, String msg, MsgType msgType) {
        ShowSnackBar(context, msg, msgType, false);
    }

    /**
     * Shows a message bar on the activity's content view, coloured by its type; isLong keeps it up
     * for the long duration.
     */
    public void ShowSnackBar(Context context, String msg, MsgType msgType, boolean isLong) {
        Snackbar snackbar = Snackbar.make(((Activity) context).findViewById(android.R.id.content), msg,
                isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, getMsgColor(msgType)));
        snackbar.show();
    }

    /**
     * The colour resource of a message bar of that type.
     */
    public static int getMsgColor(MsgType msgType) {
        switch (msgType) {
            case Success:
                return R.color.colorSuccess;
            case Warning:
                return R.color.colorWarning;
            case Error:
                return R.color.colorError;
            case Info:
            default:
                return R.color.colorInfo;
        }
    }

    /**
     * Makes fragment the only screen in the container: the back stack is cleared first. Both run
     * together with reordering allowed, so a screen that the cleared stack brings back is never
     * created again.
     */
    public void addFragment(Fragment fragment, int containerId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .replace(containerId, fragment)
                .commit();
    }

    /**
     * Replaces the container's screen with fragment; with addToBackStack, back returns to the
     * screen it replaced.
     */
    public void replaceFragment(Fragment fragment, int containerId, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Runtime permissions are asked for from Marshmallow on.
     */
    public boolean shouldAskPermission() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * True when fine location, camera and storage writing are all granted.
     */
    public boolean checkPermission() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for fine location, camera and storage; the result comes back with request code 1.
     */
    public void requestPermission() {
        ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE);
    }

    /**
     * True when the GPS or the network location provider is on.
     */
    public boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Opens the system location settings; the return comes to onActivityResult with requestCode.
     */
    public void openLocationSettings(int requestCode) {
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }

    public boolean isLocationFromMockProvider(Context context, Location location) {
        return location != null && location.isFromMockProvider();
    }

    public String getResourceString(int id) {
        return getResources().getString(id);
    }
}
