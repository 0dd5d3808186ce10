/*
 * Hosts the attendance app's screens as fragments inside one container and keeps a shared toolbar
 * in step with whichever fragment is showing. On start it waits for runtime permissions and then
 * for location to be enabled before loading anything. It shows either the home or the login
 * fragment, depending on the stored "IsLogin" preference. Fragments report back through the
 * listener interfaces this activity implements: they ask it to restyle the toolbar, show alerts,
 * confirm dialogs or snackbars. The toolbar's back and right-hand buttons navigate between the
 * map, photo capture, photo guide and report screens.
 */
package com.calbevik.emsattendance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbevik.emsattendance.API.WebAPI;
import com.calbevik.emsattendance.Global.GlobalFunctions;
import com.calbevik.emsattendance.R;
import com.calbevik.emsattendance.fragment.FrgPhotoGuide;
import com.calbevik.emsattendance.fragment.frg_Googlemap;
import com.calbevik.emsattendance.fragment.frg_Home;
import com.calbevik.emsattendance.fragment.frg_Login;
import com.calbevik.emsattendance.fragment.frg_PhotoCapture;
import com.calbevik.emsattendance.fragment.frg_att_rpt;
import com.utilities.Enums.FragmentTypes;
import com.utilities.Global.ActionPerform;
import com.utilities.Global.ConfirmActionPerform;
import com.utilities.Global.Global;
import com.utilities.Models.SnackBar_Model;
import com.utilities.interfaces.AlertClickListener;
import com.utilities.interfaces.ConfirmClickListener;
import com.utilities.interfaces.IConfirmAction;
import com.utilities.interfaces.IFragmentAlertAction;
import com.utilities.interfaces.IFragmentRenderLayout;
import com.utilities.interfaces.ISnackbar;

public class HomeActivity extends WebAPI implements IFragmentRenderLayout,
		IFragmentAlertAction, IConfirmAction, ISnackbar<SnackBar_Model> {

	/**
	 * Request code for the location-settings screen; onActivityResult matches on it to recheck
	 * location when the user comes back.
	 */
	public static final int REQUEST_CODE = 100;
	public static final int RequestPermissionCode = 1;
	private Context context;
	private LinearLayout toolbar;
	private TextView tv_centesinglertitle, tv_righttext;
	private ImageView iv_backbutton;
	/**
	 * Id of the view that holds the fragments. initilizeUI saves it to shared preferences, and the
	 * load methods read it back from there as the container for add and replace; onBackPressed
	 * looks it up from this field directly.
	 */
	private int frmId = R.id.frg_landing;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		context = this;
		// The UI is built only once permission is already held; otherwise building waits for
		// onRequestPermissionsResult.
		if (shouldAskPermission()) {
			if (checkPermission()) {
				initilizeUI();
			} else {
				requestPermission();
			}

		} else {
			initilizeUI();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permission,
		   int[] grantResults) {
		// Builds the UI whenever the permission request returns at least one result; the
		// individual grant values are not inspected here.
		if (requestCode == RequestPermissionCode && grantResults.length > 0) {
			initilizeUI();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Returning from location settings with location on loads the first screen. With location
		// still off, settings opens again, so the user cycles back until location is enabled.
		if (requestCode == REQUEST_CODE && isLocationEnabled(context)) {
			LoadHomeScreen();
		} else if (requestCode == REQUEST_CODE) {
			openLocationSettings(REQUEST_CODE);
		}
	}

	public void initilizeUI() {
		// Must run before any fragment is loaded, because LoadHomeScreen, LoadGoogleMap and
		// LoadPhotoGuide read the container id from this preference.
		Global.saveInSharedPreference("frmId", frmId, context);
		toolbar = findViewById(R.id.escort_toolbar);
		iv_backbutton = toolbar.findViewById(R.id.iv_backbutton);
		tv_centesinglertitle = toolbar
				.findViewById(R.id.tv_centesinglertitle);
		tv_righttext = findViewById(R.id.tv_righttext);
		// Clears the right-hand toolbar text until ResetToolbar configures it for the first
		// fragment.
		tv_righttext.setText("");

		if (isLocationEnabled(context)) {
			LoadHomeScreen();
		} else {
			openLocationSettings(REQUEST_CODE);
		}

	}

	void showAlert(String title, String message, String btnText) {
		try {
			ShowAlertDialog(context, title, message, btnText,
					new AlertClickListener() {
						@Override
						public void OnOkClick() {
							HideDialog();
						}
					});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Confirmation used by Logout. On confirm it resets the stored preference values through
	 * GlobalFunctions, passing empty strings and a "0". It then reloads, so LoadHomeScreen picks
	 * the fragment from the preferences as they now stand.
	 */
	void showConfirm(String title, String message, String positive_text,
			String negative_text) {
		try {
			ShowConfrimDialog(context, title, message, positive_text,
					negative_text, new ConfirmClickListener() {
						@Override
						public void OnYesClick() {
							GlobalFunctions
									.getInstance()
									.setPreferenceData(context, "", "", "", "",
											"", "", "0", "", "");
							LoadHomeScreen();
							HideDialog();
						}

						@Override
						public void OnNoClick() {
							HideDialog();
						}
					});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Chooses the start fragment from the "IsLogin" preference. A null, empty or "0" value
	 * (case-insensitive) gives frg_Login, and any other value, for example "1", gives frg_Home.
	 * Both fragments get this activity as their render, alert and confirm listener so they can
	 * call back into it.
	 */
	private void LoadHomeScreen() {
		try {
			if (Global.getSavedSharedPreferences("IsLogin", context) != null
					&& !Global.getSavedSharedPreferences("IsLogin", context).isEmpty()
					&& !Global.getSavedSharedPreferences("IsLogin", context)
					.equalsIgnoreCase("0")) {
				frg_Home fragment = new frg_Home();
				fragment.IFragmentRenderLayout(this);
				fragment.IFragmentAlertAction(this);
				fragment.IConfirmAction(this);
				addFragment(
						fragment,
						Global.getSavedSharedPreferencesInt("frmId", context));
			} else {
				frg_Login fragment = new frg_Login();
				fragment.IFragmentRenderLayout(this);
				fragment.IFragmentAlertAction(this);
				fragment.IConfirmAction(this);
				addFragment(
						fragment,
						Global.getSavedSharedPreferencesInt("frmId", context));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Back is handled per fragment and never passed to super, so the system default of finishing
	 * the activity does not happen here. The map, photo capture and report screens return to the
	 * home screen, and the photo guide returns to the map. Home, login and any other fragment
	 * ignore back.
	 */
	@Override
	public void onBackPressed() {
		try {
			Fragment frg_current = getSupportFragmentManager()
					.findFragmentById(frmId);
			if (!(frg_current instanceof frg_Home)) {
				if (frg_current instanceof frg_Googlemap) {
					LoadHomeScreen();
				} else if (frg_current instanceof frg_PhotoCapture) {
					LoadHomeScreen();
				} else if (frg_current instanceof frg_att_rpt) {
					LoadHomeScreen();
				} else if (frg_current instanceof FrgPhotoGuide) {
					LoadGoogleMap();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Resets the right-hand toolbar item to the logout icon with no text. Only PHOTO_CAPTURE
	 * switches it to the guide icon labelled " Guide".
	 */
	public void setIconText(FragmentTypes frmtag) {
		tv_righttext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_logout_main, 0, 0, 0);
		tv_righttext.setText("");
		if(frmtag.equals(FragmentTypes.PHOTO_CAPTURE)){
			tv_righttext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_guide, 0, 0, 0);
			tv_righttext.setText(" Guide");
		}
	}

	/**
	 * Posted with runOnUiThread, so fragments can request a toolbar change from any thread. Each
	 * case sets the back button's visibility and click target, the right-hand item's visibility
	 * and click target, and the title. On the home screen the back button is hidden, and its
	 * listener finishes the activity.
	 */
	void ResetToolbar(final FragmentTypes fragmentTypes) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				setIconText(fragmentTypes);
				switch (fragmentTypes) {
					case FRG_HOME:
						iv_backbutton.setVisibility(View.INVISIBLE);
						iv_backbutton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								finish();

							}
						});
						tv_centesinglertitle.setVisibility(View.VISIBLE);
						tv_righttext.setVisibility(View.VISIBLE);
						tv_righttext.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Logout();
							}
						});
						tv_centesinglertitle.setText("Welcome");
						break;
					case GOOGLE_MAP:
						iv_backbutton.setVisibility(View.VISIBLE);
						iv_backbutton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								LoadHomeScreen();
							}
						});
						tv_centesinglertitle.setVisibility(View.VISIBLE);
						tv_righttext.setVisibility(View.VISIBLE);
						tv_righttext.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Logout();
							}
						});
						tv_centesinglertitle.setText("Current Location");
						break;
					case PHOTO_CAPTURE:
						iv_backbutton.setVisibility(View.VISIBLE);
						iv_backbutton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								LoadHomeScreen();
							}
						});
						tv_centesinglertitle.setVisibility(View.VISIBLE);
						tv_righttext.setVisibility(View.VISIBLE);
						tv_righttext.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								LoadPhotoGuide();
							}
						});
						tv_centesinglertitle.setText("Capture Face");
						break;
					case ATT_REPORT:
						iv_backbutton.setVisibility(View.VISIBLE);
						iv_backbutton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								LoadHomeScreen();
							}
						});
						tv_centesinglertitle.setVisibility(View.VISIBLE);
						tv_righttext.setVisibility(View.VISIBLE);
						tv_righttext.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Logout();
							}
						});
						tv_centesinglertitle.setText("Attendance Report");
						break;
					// On the login screen the back button ends up GONE, since the later
					// setVisibility call overrides VISIBLE. The right-hand item is hidden, so
					// logout cannot be reached there.
					case LOGIN:
						iv_backbutton.setVisibility(View.VISIBLE);
						iv_backbutton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								LoadHomeScreen();
							}
						});
						iv_backbutton.setVisibility(View.GONE);
						tv_centesinglertitle.setVisibility(View.VISIBLE);
						tv_righttext.setVisibility(View.INVISIBLE);
						tv_centesinglertitle.setText("Attendance");
						break;
					// The photo guide's back arrow goes to the map, which matches onBackPressed.
					// Its right-hand item is hidden.
					case PHOTO_GUIDE:
						iv_backbutton.setVisibility(View.VISIBLE);
						iv_backbutton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								LoadGoogleMap();
							}
						});
						tv_centesinglertitle.setVisibility(View.VISIBLE);
						tv_righttext.setVisibility(View.INVISIBLE);
						tv_centesinglertitle.setText("Photo Guide");
						break;
				}
			}
		});
	}

	/**
	 * Swaps the current fragment for the map in the saved container, using replaceFragment rather
	 * than the addFragment call used by LoadHomeScreen.
	 */
	private void LoadGoogleMap() {
		try {
			frg_Googlemap fragment = new frg_Googlemap();
			fragment.IFragmentRenderLayout(this);
			fragment.IFragmentAlertAction(this);
			fragment.IConfirmAction(this);
			replaceFragment(
					fragment,
					Global.getSavedSharedPreferencesInt("frmId", context), false);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Only the render listener is registered, and it is set through a static setter on
	 * FrgPhotoGuide rather than on the new instance. The guide can therefore restyle the toolbar
	 * but receives no alert or confirm listener here.
	 */
	private void LoadPhotoGuide() {
		try {
			FrgPhotoGuide fragment = new FrgPhotoGuide();
			FrgPhotoGuide.setFragmentRenderListener(this);
			replaceFragment(
					fragment,
					Global.getSavedSharedPreferencesInt("frmId", context), false);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Reached from the right-hand toolbar item on the home, map and report screens; nothing is
	 * cleared until the user confirms.
	 */
	void Logout() {
		try {
			showConfirm("Logout", "Do you want to logout ?", "Logout", "Cancel");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Alert whose OK button also reloads the start fragment, so the screen behind it is replaced
	 * by home or login.
	 */
	void showAlertWithAction(String title, String message, String btnText) {
		try {
			ShowAlertDialog(context, title, message, btnText,
					new AlertClickListener() {
						@Override
						public void OnOkClick() {
							LoadHomeScreen();
							HideDialog();
						}
					});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void RenderLayout(FragmentTypes fragmentTypes) {
		ResetToolbar(fragmentTypes);
	}

	/**
	 * The argument is cast to ActionPerform, so any other type throws ClassCastException.
	 * Registration and attendance results close with a return to the start screen, while errors
	 * and plain alerts only dismiss. A blocked user gets a fixed title and an "Ok" button, and
	 * alert actions not listed here are ignored.
	 */
	@Override
	public void ActionPerform(Object action) {
		final ActionPerform actionPerform = (ActionPerform) action;
		switch (actionPerform.getAlertAction()) {
			case USER_REGISTERED:
				showAlertWithAction(actionPerform.getTitle(),
						actionPerform.getMessage(), actionPerform.getBtn_Text());
				break;
			case ATTENDANCE_MARKED:
				showAlertWithAction(actionPerform.getTitle(),
						actionPerform.getMessage(), actionPerform.getBtn_Text());
				break;
			case SHOW_ERROR:
				showAlert(actionPerform.getTitle(), actionPerform.getMessage(),
						actionPerform.getBtn_Text());
				break;
			case SHOW_ALERT:
				showAlert(actionPerform.getTitle(), actionPerform.getMessage(),
						actionPerform.getBtn_Text());
				break;
			case USER_BLOCKED:
				ShowBlockUserAlertDialog("User is blocked",
						actionPerform.getMessage(), "Ok",
						new AlertClickListener() {
							@Override
							public void OnOkClick() {
								HideDialog();
							}
						});
				break;
		}
	}

	/**
	 * Shows the requested confirmation and hides it before forwarding the choice to the listener
	 * carried in the model. The caller's callback therefore runs with the dialog already closed.
	 */
	@Override
	public void ConfirmAction(Object action) {
		final ConfirmActionPerform model = (ConfirmActionPerform) action;
		switch (model.getConfirmAction()) {
			case CONFIRM_DIALOG:
				ShowConfrimDialog(context, model.getTitle(),
						model.getMessage(), model.getP_Text(),
						model.getN_Text(), new ConfirmClickListener() {
							@Override
							public void OnYesClick() {
								HideDialog();
								model.getListener().OnYesClick();
							}

							@Override
							public void OnNoClick() {
								HideDialog();
								model.getListener().OnNoClick();
							}
						});
				break;
		}
	}

	/**
	 * Posted to the UI thread so fragments can report messages from background work.
	 */
	@Override
	public void Show(final SnackBar_Model snackBar_model) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ShowSnackBar(context, snackBar_model.getMessage(),
						snackBar_model.getMsgType());

			}
		});
	}

	@Override
	public void ShowWithAction(SnackBar_Model snackBar_model) {

	}
}
