/*
 * Hosts a navigation drawer that opens from the END edge and swaps screens into the content frame.
 * On creation it reads the stored employee record from preferences, shows the name, code and photo
 * in the drawer header, tags crash reports with the user, checks location permission and settings,
 * and loads the home screen. Each screen loader stores its new fragment in the static
 * Utils.fragment and registers this activity as the fragment's layout, alert and confirm callback.
 * The fragments then ask this activity for alerts, confirmations and snackbars through
 * ActionPerform, ConfirmAction and Show. Logging out clears preferences and returns to
 * LoginActivity.
 */
package com.calbevik.emsattendance.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.calbevik.emsattendance.API.WebAPI;
import com.utilities.Global.CustomsTextView;
import com.calbevik.emsattendance.Global.IItemListener;
import com.calbevik.emsattendance.Global.PreferencesUtils;
import com.calbevik.emsattendance.Global.Utils;
import com.calbevik.emsattendance.R;
import com.calbevik.emsattendance.adapter.DrawerAdapter;
import com.calbevik.emsattendance.fragment.HolidayFragment;
import com.calbevik.emsattendance.fragment.ProfileFragment;
import com.calbevik.emsattendance.fragment.ReportIssueFragment;
import com.calbevik.emsattendance.fragment.frg_Googlemap;
import com.calbevik.emsattendance.fragment.frg_Home;
import com.calbevik.emsattendance.fragment.frg_att_rpt;
import com.calbevik.emsattendance.model.EmpDetails;
import com.calbevik.emsattendance.model.MenuModel;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.utilities.Enums.FragmentTypes;
import com.utilities.Global.ActionPerform;
import com.utilities.Global.ConfirmActionPerform;
import com.utilities.Models.SnackBar_Model;
import com.utilities.interfaces.AlertClickListener;
import com.utilities.interfaces.ConfirmClickListener;
import com.utilities.interfaces.IConfirmAction;
import com.utilities.interfaces.IFragmentAlertAction;
import com.utilities.interfaces.IFragmentRenderLayout;
import com.utilities.interfaces.ISnackbar;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;

public class MainDrawerActivity extends WebAPI implements IFragmentRenderLayout, IFragmentAlertAction, IConfirmAction, ISnackbar<SnackBar_Model> {
    /**
     * True for 2 seconds after the first back press on the home screen; a second press in that
     * window lets the activity finish.
     */
    private boolean doubleBackToExitPressedOnce = false;
    public DrawerAdapter drawerAdapter;
    /**
     * Built by bindMenu before the DrawerAdapter is created from it.
     */
    public ArrayList<MenuModel> menuModelArrayList;
    private CircularImageView civEmpPic;
    private TextView tvEmpName;
    private TextView tvEmpCode;
    private DrawerLayout drawer;
    private RecyclerView rvDrawer;
    private NavigationView navigationView;
    private Toolbar toolbar;
    private CustomsTextView ctvLogout;

    private EmpDetails userDTLModel;
    private ProgressDialog mProgressDialog;
    private ImageView ivMenu;
    private ImageView ivRight;
    private TextView tvTitle;
    private Button btnUpload;
    private Button btnView;
    private Button btnMark;
    public static final int RequestPermissionCode = 1;
    /**
     * Request code passed to openLocationSettings when location is off.
     */
    public static final int REQUEST_CODE = 100;
    /**
     * Stored in preferences under "frmId" by initView, so code reading that key gets the content
     * frame id.
     */
    private int frmId = R.id.content_frame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crashlytics is set up before initView runs, because initView calls logUser to attach the
        // employee to crash reports.
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_home_drawer);

        initView();
    }

    /**
     * Attaches the employee code and full name to later crash reports; initView passes null for
     * the email.
     */
    private void logUser(String empCode, String name, String email) {
        Crashlytics.setUserIdentifier(empCode);
        Crashlytics.setUserEmail(email);
        Crashlytics.setUserName(name);

    }


    protected void initView() {
        PreferencesUtils.putInt("frmId", frmId);

        toolbar = (Toolbar) findViewById(R.id.mainToolbar);
        // The toggle button is the view with id ivRight, rotated 180 degrees and given the menu
        // icon.
        ivMenu = (ImageView) findViewById(R.id.ivRight);
        ivMenu.setRotation(180);
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.drawable.ic_menu);

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        rvDrawer = (RecyclerView) findViewById(R.id.rvDrawer);
        civEmpPic = (CircularImageView) findViewById(R.id.civEmpPic);
        tvEmpName = (TextView) findViewById(R.id.tvEmpName);
        tvEmpCode = (TextView) findViewById(R.id.tvEmpCode);
        ctvLogout = (CustomsTextView) findViewById(R.id.ctvLogout);
        ctvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logout();
            }
        });

        rvDrawer.setLayoutManager(new LinearLayoutManager(this));

        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the drawer at GravityCompat.END, the same edge used by the item clicks
                // and onBackPressed.
                if (drawer.isDrawerOpen(GravityCompat.END)) {
                    drawer.closeDrawer(GravityCompat.END);
                } else {
                    drawer.openDrawer(GravityCompat.END);
                }
            }
        });

        navigationView = (NavigationView) findViewById(R.id.nvView);


        // Must run before the DrawerAdapter is built, since the adapter receives
        // menuModelArrayList.
        bindMenu();


        drawerAdapter = new DrawerAdapter(this, menuModelArrayList, new IItemListener<MenuModel>() {
            @Override
            public void onItemClick(MenuModel itemT, int position) {

                // The switch works on the menu id, not the position, so reordering bindMenu does
                // not change which screen an item opens; an id with no case only closes the
                // drawer.
                switch (itemT.getMenuId()) {

                    case 1:
                        LoadHomeScreen();
                        break;
                    case 2:
                        LoadProfileScreen();
                        break;
                    case 3:
                        loadViewAttendanceScreen();
                        break;
                    case 4:
                        LoadHolidayScreen();
                        break;
                    case 9:
                        LoadReportIssueScreen();
                        break;
                    case 10:
                        LoadMarkAttendanceScreen();
                        break;

                }
                // The drawer is closed after every item click, whether or not a screen was loaded.
                if (drawer.isDrawerOpen(GravityCompat.END)) {
                    drawer.closeDrawer(GravityCompat.END);
                }
            }
        });
        rvDrawer.setAdapter(drawerAdapter);


        String userDtl = PreferencesUtils.getString("userDtl");

        // Precondition: preferences hold an EmpDetails JSON under "userDtl"; the parsed result is
        // used below without a null check.
        userDTLModel = new Gson().fromJson(userDtl, EmpDetails.class);

        logUser(userDTLModel.getEmpCode(), userDTLModel.getFirstName() + " " + userDTLModel.getLastName(), null);

        // Both network and memory caching are off, so the photo is fetched again on every load;
        // the no-profile icon is used as the placeholder and on error.
        Picasso.get()
                .load(userDTLModel.getPhoto())
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .placeholder(Utils.getIcNoProfileBig(this))
                .error(Utils.getIcNoProfileBig(this))
                .memoryPolicy(MemoryPolicy.NO_CACHE).into(civEmpPic);

        tvEmpName.setText(userDTLModel.getFirstName() + " " + userDTLModel.getLastName());
        // Shows the code in parentheses, e.g. code E12 gives "(E12)".
        tvEmpCode.setText("(" + userDTLModel.getEmpCode() + ")");

        // When shouldAskPermission reports that runtime permissions apply, the location check in
        // init runs only if checkPermission passes; otherwise requestPermission is called and init
        // is not reached from here.
        if (shouldAskPermission()) {

            if (checkPermission()) {

                init();
            } else {
                //request for permission
                requestPermission();
            }

        } else {

            init();
        }

        // The home screen loads whatever the permission outcome, after the drawer and header are
        // set up.
        LoadHomeScreen();

    }

    /**
     * Opens the location settings with REQUEST_CODE when location is off. The home screen is
     * loaded once, by initView.
     */
    private void init() {

        if (!isLocationEnabled(MainDrawerActivity.this)) {
            // location is off, let the user enable it in the settings
            openLocationSettings(REQUEST_CODE);
        }
    }

    /**
     * Builds five items with ids 1, 2, 3, 4 and 9, in display order; these ids are the values the
     * drawer click switch matches on.
     */
    private void bindMenu() {
        menuModelArrayList = new ArrayList<>();
        MenuModel home = new MenuModel();
        home.setMenuId(1);
        home.setMenuName("Dashboard");

        menuModelArrayList.add(home);

        MenuModel profile = new MenuModel();
        profile.setMenuId(2);
        profile.setMenuName("My Profile");

        menuModelArrayList.add(profile);


        MenuModel viewAttendance = new MenuModel();
        viewAttendance.setMenuId(3);
        viewAttendance.setMenuName("View Attendance");

        menuModelArrayList.add(viewAttendance);


        MenuModel holiday = new MenuModel();
        holiday.setMenuId(4);
        holiday.setMenuName("Holiday Calender");

        menuModelArrayList.add(holiday);

        MenuModel reportIssue = new MenuModel();
        reportIssue.setMenuId(9);
        reportIssue.setMenuName("Report an Issue");

        menuModelArrayList.add(reportIssue);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and does nothing else.
        if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END);
        } else {

            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
            } else {
                // Utils.fragment holds the most recently loaded screen; on any screen other than
                // home, back loads home instead of leaving.
                if (Utils.fragment instanceof frg_Home) {

                    if (doubleBackToExitPressedOnce) {
                        super.onBackPressed();
                        return;
                    }

                    this.doubleBackToExitPressedOnce = true;
                    Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

                    // Resets the flag after 2000 ms: a press at 0 s shows the toast, a second
                    // press at 1.5 s finishes the activity, but a second press at 2.5 s only shows
                    // the toast again.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            doubleBackToExitPressedOnce = false;
                        }
                    }, 2000);
                } else
                    LoadHomeScreen();
            }
        }


    }


    /**
     * Single-button dialog whose OK only hides it; exceptions from building the dialog are printed
     * and not rethrown.
     */
    void showAlert(String title, String msg, String btnText) {

        try {
            ShowAlertDialog(this, title, msg, btnText, new AlertClickListener() {
                @Override
                public void OnOkClick() {
                    HideDialog();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used only by Logout: Yes clears the shared preferences, hides the dialog, opens
     * LoginActivity and finishes this activity so it is not left behind it; No only hides the
     * dialog.
     */
    void showConfirm(String title, String msg, String p_text, String n_text) {

        try {
            ShowConfrimDialog(this, title, msg, p_text, n_text,
                    new ConfirmClickListener() {
                        @Override
                        public void OnYesClick() {

                            PreferencesUtils.clearSharedPrefs();
                            HideDialog();
                            startActivity(new Intent(MainDrawerActivity.this, LoginActivity.class));
                            finish();
                        }

                        @Override
                        public void OnNoClick() {
                            HideDialog();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each call creates a new fragment, stores it in Utils.fragment (checked by onBackPressed),
     * wires this activity as its three callbacks, adds it to content_frame and sets the toolbar
     * title; any exception is swallowed and the screen stays as it was.
     */
    private void LoadHomeScreen() {

        try {
            Utils.fragment = new frg_Home();

            ((frg_Home) Utils.fragment).IFragmentRenderLayout(this);
            ((frg_Home) Utils.fragment).IFragmentAlertAction(this);
            ((frg_Home) Utils.fragment).IConfirmAction(this);

            // The callbacks are set before the fragment is added, so it can reach this activity as
            // soon as it is attached.
            this.addFragment(Utils.fragment, R.id.content_frame);

            updateToolbarTitle("Welcome");
        } catch (Exception e) {
            e.getStackTrace();
        }
    }


    /**
     * Same steps as LoadHomeScreen, with ProfileFragment and the "Profile" title.
     */
    private void LoadProfileScreen() {
        try {
            Utils.fragment = new ProfileFragment();
            ((ProfileFragment) Utils.fragment).IFragmentRenderLayout(this);
            ((ProfileFragment) Utils.fragment).IFragmentAlertAction(this);
            ((ProfileFragment) Utils.fragment).IConfirmAction(this);

            this.addFragment(Utils.fragment, R.id.content_frame);

            updateToolbarTitle("Profile");
        } catch (Exception e) {

            e.getStackTrace();
        }
    }

    /**
     * Same steps as LoadHomeScreen, with frg_Googlemap and the "Mark Attendance" title; it runs
     * from drawer id 10.
     */
    private void LoadMarkAttendanceScreen() {
        try {
            Utils.fragment = new frg_Googlemap();
            ((frg_Googlemap) Utils.fragment).IFragmentRenderLayout(this);
            ((frg_Googlemap) Utils.fragment).IFragmentAlertAction(this);
            ((frg_Googlemap) Utils.fragment).IConfirmAction(this);

            this.addFragment(Utils.fragment, R.id.content_frame);

            updateToolbarTitle("Mark Attendance");
        } catch (Exception e) {

            e.getStackTrace();
        }
    }

    /**
     * Same wiring as the other loaders, but the fragment is placed with replaceFragment instead of
     * addFragment.
     */
    private void loadViewAttendanceScreen() {
        try {
            Utils.fragment = new frg_att_rpt();
            ((frg_att_rpt) Utils.fragment).IFragmentRenderLayout(this);
            ((frg_att_rpt) Utils.fragment).IFragmentAlertAction(this);
            ((frg_att_rpt) Utils.fragment).IConfirmAction(this);

            this.replaceFragment(Utils.fragment, R.id.content_frame, true);

            updateToolbarTitle("Attendance Report");
        } catch (Exception e) {

            e.getStackTrace();
        }
    }

    /**
     * Same steps as LoadHomeScreen, with HolidayFragment and the "Holiday Calender" title.
     */
    private void LoadHolidayScreen() {
        try {
            Utils.fragment = new HolidayFragment();
            ((HolidayFragment) Utils.fragment).IFragmentRenderLayout(this);
            ((HolidayFragment) Utils.fragment).IFragmentAlertAction(this);
            ((HolidayFragment) Utils.fragment).IConfirmAction(this);

            this.addFragment(Utils.fragment, R.id.content_frame);

            updateToolbarTitle("Holiday Calender");
        } catch (Exception e) {

            e.getStackTrace();
        }
    }

    /**
     * Same steps as LoadHomeScreen, with ReportIssueFragment; it runs from drawer id 9.
     */
    private void LoadReportIssueScreen() {
        try {
            Utils.fragment = new ReportIssueFragment();
            ((ReportIssueFragment) Utils.fragment).IFragmentRenderLayout(this);
            ((ReportIssueFragment) Utils.fragment).IFragmentAlertAction(this);
            ((ReportIssueFragment) Utils.fragment).IConfirmAction(this);

            this.addFragment(Utils.fragment, R.id.content_frame);

            updateToolbarTitle("Report an Issue");
        } catch (Exception e) {

            e.getStackTrace();
        }
    }


    /**
     * Looks up toolbar_title on each call; every loader calls this after adding its fragment.
     */
    public void updateToolbarTitle(String title) {
        TextView tvTitle = (TextView) findViewById(R.id.toolbar_title);
        tvTitle.setText(title);
    }

    @Override
    public void RenderLayout(FragmentTypes fragmentTypes) {
    }

    /**
     * Fragments call this with an ActionPerform; any other object fails the cast. SHOW_ALERT and
     * SHOW_ERROR give a plain alert, ATTENDANCE_MARKED and USER_REGISTERED give an alert whose OK
     * returns home, and USER_BLOCKED shows the blocked-user dialog with a fixed title and "Ok"
     * button; any other action shows nothing.
     */
    @Override
    public void ActionPerform(Object data) {

        ActionPerform d_alert = (ActionPerform) data;

        switch (d_alert.getAlertAction()) {
            case SHOW_ALERT:
                showAlert(d_alert.getTitle(), d_alert.getMessage(), d_alert.getBtn_Text());

                break;
            case ATTENDANCE_MARKED:
                showAlertWithAction(d_alert.getTitle(), d_alert.getMessage(), d_alert.getBtn_Text());
                break;
            case SHOW_ERROR:

                showAlert(d_alert.getTitle(), d_alert.getMessage(), d_alert.getBtn_Text());
                break;
            case USER_REGISTERED:
                showAlertWithAction(d_alert.getTitle(), d_alert.getMessage(), d_alert.getBtn_Text());
                break;
            case USER_BLOCKED:
                ShowBlockUserAlertDialog("User is blocked", d_alert.getMessage(), "Ok", new AlertClickListener() {
                    @Override
                    public void OnOkClick() {

                        HideDialog();
                    }
                });

                break;

        }
    }

    @Override
    public void ConfirmAction(Object data) {
        // Declared final so the anonymous listener below can reach the caller's own listener.
        final ConfirmActionPerform c_alert = (ConfirmActionPerform) data;
        switch (c_alert.getConfirmAction()) {

            case CONFIRM_DIALOG:
                ShowConfrimDialog(this, c_alert.getTitle(), c_alert.getMessage(), c_alert.getP_Text(), c_alert.getN_Text(),
                        new ConfirmClickListener() {
                            @Override
                            public void OnYesClick() {

                                // The dialog is hidden before the caller's OnYesClick runs;
                                // OnNoClick below follows the same order.
                                HideDialog();

                                c_alert.getListener().OnYesClick();
                            }

                            @Override
                            public void OnNoClick() {
                                HideDialog();

                                c_alert.getListener().OnNoClick();
                            }
                        });
                break;

        }
    }

    /**
     * Called from the drawer's logout view; the confirm dialog does the actual sign-out.
     */
    void Logout() {

        try {
            showConfirm("Logout", "Do you want to logout ?", "Logout", "Cancel");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like showAlert, but OK also loads the home screen before hiding the dialog.
     */
    void showAlertWithAction(String title, String msg, String btnText) {

        try {
            ShowAlertDialog(this, title, msg, btnText, new AlertClickListener() {
                @Override
                public void OnOkClick() {

                    LoadHomeScreen();
                    HideDialog();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void ShowWithAction(SnackBar_Model snackbar) {
    }

    @Override
    public void Show(final SnackBar_Model snackbar) {
        // Posts to the UI thread, so fragments may call Show from background threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShowSnackBar(MainDrawerActivity.this, snackbar.getMessage(), snackbar.getMsgType(), true);
            }
        });

    }


    /**
     * Returns false when there is no active network, since getActiveNetworkInfo then gives null,
     * and also when the active network is not connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * The dialog is created once and cannot be cancelled by the user; its custom layout is set
     * after the first show, and later calls only re-show the same instance if it is hidden.
     */
    public void showLoadingDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this, R.style.DialogTheme);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            mProgressDialog.setContentView(R.layout.dialog_progress);
        }
        if (!mProgressDialog.isShowing())
            mProgressDialog.show();
    }

    /**
     * Dismisses the dialog and drops it, so the next showLoadingDialog builds a new one; if the
     * dialog is not showing, nothing changes.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }


}
