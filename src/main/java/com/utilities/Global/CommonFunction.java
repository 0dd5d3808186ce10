/*
 * General helpers. One scales a color's alpha, one checks whether the active network is connected,
 * and six methods each apply one font asset to an array of views. Each font method loads the
 * Typeface from assets again for every view and applies it to any TextView. It prints a view's
 * failure, such as a missing asset, and then moves on to the next view. Views that are not
 * TextViews are skipped without notice.
 */
package com.utilities.Global;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

public class CommonFunction {

    /**
     * Ubuntu_Light and Ubuntu_Medium are looked up at the asset root. The other four paths point
     * inside the font folder.
     */
    private String Ubuntu_Light = "Ubuntu-Light.ttf";
    private String UbuntuLightItalic = "font/Ubuntu-LightItalic.ttf";
    private String Ubuntu_Medium = "Ubuntu-Medium.ttf";
    private String UbuntuMediumItalic = "font/Ubuntu-MediumItalic.ttf";
    private String Ubuntu_Regular = "font/Ubuntu-Regular.ttf";
    private String Ubuntu_Italic = "font/Ubuntu-Italic.ttf";

    /**
     * Only alpha changes; RGB is kept. Example: 0xFF336699 with ratio 0.5 gives alpha round(255 *
     * 0.5) = 128, so the result is 0x80336699.
     */
    public static int getColorWithAlpha(int color, float ratio) {
        int newColor = 0;
        int alpha = Math.round(Color.alpha(color) * ratio);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        newColor = Color.argb(alpha, r, g, b);
        return newColor;
    }
    /**
     * Returns false when there is no active network, and also when there is one that is not yet
     * connected.
     */
    public boolean isNetworkAvailable(Context context){
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		return activeNetwork != null && activeNetwork.isConnected();
	}

    /**
     * An empty array does nothing. A null element fails every instanceof check and is skipped.
     */
    public void setFont_Ubuntu_Light(Context context, View[] viewGrp) {
        for (View view : viewGrp) {
            try {
                // Button, CheckBox and EditText all extend TextView in Android, so this first
                // branch handles all four types and the later branches are never reached.
                if (view instanceof TextView) {
                    ((TextView) view).setTypeface(Typeface.createFromAsset(context.getAssets(), Ubuntu_Light));
                } else if (view instanceof Button) {
                    ((Button) view).setTypeface(Typeface.createFromAsset(context.getAssets(), Ubuntu_Light));
                } else if (view instanceof CheckBox) {
                    ((CheckBox) view).setTypeface(Typeface.createFromAsset(context.getAssets(), Ubuntu_Light));
                } else if (view instanceof EditText) {
                    ((EditText) view).setTypeface(Typeface.createFromAsset(context.getAssets(), Ubuntu_Light));
                }
            } catch (Exception ex) {
                // Printing here, inside the loop, lets the remaining views still get the font.
                ex.printStackTrace();
            }

        }
    }

    /**
     * Same per-view loop as setFont_Ubuntu_Light, using the light italic asset in the font folder.
     */
    public void setFont_Ubuntulightitalic(Context context, View[] viewGrp) {
        for (View view : viewGrp) {
            try {
                if (view instanceof TextView) {
                    ((TextView) view).setTypeface(Typeface.createFromAsset(context.getAssets(), UbuntuLightItalic));
                } else if (view instanceof Button) {
                    ((Button) view).setTypeface(Typeface.createFromAsset(context.getAssets(), UbuntuLightItalic));
                } else if (view instanceof CheckBox) {
                    ((CheckBox) view).setTypeface(Typeface.createFromAsset(context.getAssets(), UbuntuLightItalic));
                } else if (view instanceof EditText) {
                    ((EditText) view).setTypeface(Typeface.createFromAsset(context.getAssets(), UbuntuLightItalic));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Same per-view loop, using the medium asset at the asset root.
     */
    public void setFont_UbuntuMedium(Context context, View[] viewGrp) {
        for (View view : viewGrp) {
            try {
                if (view instanceof TextView) {
                    ((TextView) view).setTypeface(Typeface.createFromAsset(context.getAssets(), Ubuntu_Medium));
                } else if (view instanceof Button) {
                    ((Button) view).setTypeface(Typeface.createFromAsset(context.getAssets(), Ubuntu_Medium));
                } else if (view instanceof CheckBox) {
                    ((CheckBox) view).setTypeface(Typeface.createFromAsset(context.getAssets(), Ubuntu_Medium));
                } else if (view instanceof EditText) {
                    ((EditText) view).setTypeface(Typeface.createFromAsset(context.getAssets(), Ubuntu_Medium));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Same per-view loop, using the medium italic asset in the font folder.
     */
    public void setFont_UbuntuMediumItalic(Context context, View[] viewGrp) {
        for (View view : viewGrp) {
            try {
                if (view instanceof TextView) {
                    ((TextView) view).setTypeface(Typeface.createFromAsset(context.getAssets(), UbuntuMediumItalic));
                } else if (view instanceof Button) {
                    ((Button) view).setTypeface(Typeface.createFromAsset(context.getAssets(), UbuntuMediumItalic));
                } else if (view instanceof CheckBox) {
                    ((CheckBox) view).setTypeface(Typeface.createFromAsset(context.getAssets(), UbuntuMediumItalic));
                } else if (view instanceof EditText) {
                    ((EditText) view).setTypeface(Typeface.createFromAsset(context.getAssets(), UbuntuMediumItalic));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Same per-view loop, using the regular asset in the font folder.
     */
    public void setFont_UbuntuRegular(Context context, View[] viewGrp) {
        for (View view : viewGrp) {
            try {
                if (view instanceof TextView) {
                    ((TextView) view).setTypeface(Typeface.createFromAsset(context.getAssets(), Ubuntu_Regular));
                } else if (view instanceof Button) {
                    ((Button) view).setTypeface(Typeface.createFromAsset(context.getAssets(), Ubuntu_Regular));
                } else if (view instanceof CheckBox) {
                    ((CheckBox) view).setTypeface(Typeface.createFromAsset(context.getAssets(), Ubuntu_Regular));
                } else if (view instanceof EditText) {
                    ((EditText) view).setTypeface(Typeface.createFromAsset(context.getAssets(), Ubuntu_Regular));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Same per-view loop, using the italic asset in the font folder.
     */
    public void setFont_UbuntuItalic(Context context, View[] viewGrp) {
        for (View view : viewGrp) {
            try {
                if (view instanceof TextView) {
                    ((TextView) view).setTypeface(Typeface.createFromAsset(context.getAssets(), Ubuntu_Italic));
                } else if (view instanceof Button) {
                    ((Button) view).setTypeface(Typeface.createFromAsset(context.getAssets(), Ubuntu_Italic));
                } else if (view instanceof CheckBox) {
                    ((CheckBox) view).setTypeface(Typeface.createFromAsset(context.getAssets(), Ubuntu_Italic));
                } else if (view instanceof EditText) {
                    ((EditText) view).setTypeface(Typeface.createFromAsset(context.getAssets(), Ubuntu_Italic));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }
}
