/*
 * Loads typefaces from the font folder of the app's assets. getFont builds a new Typeface on every
 * call, picking an Ubuntu file by enum value and falling back to Ubuntu Light. loadAppFonts loads
 * every Roboto and Ubuntu face once into the static fontsMap, and setFont applies entries from
 * that map to views. setFont must therefore run after loadAppFonts; otherwise the map lookup
 * returns null and the views receive a null typeface.
 */
package com.utilities.Global;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.utilities.Enums.Font;

import java.util.HashMap;
import java.util.Map;

public class Fonts {

    /**
     * Static, so the same map is shared whatever instance is used. loadAppFonts fills it here, and
     * an enum value it does not load maps to null.
     */
    public static Map<Font, Typeface> fontsMap = new HashMap<>();
    private static Fonts instance = null;

    /*
     * make the constructor private so that this class cannot be
     * instantiated
     */
    private Fonts() {
    }

    // Get the only object available
    public static Fonts getInstance() {
        // The instance is created on the first call and the same one is returned after that.
        if (instance == null) {
            instance = new Fonts();
        }
        return instance;
    }

    public Typeface getFont(Context context, Font font) {

        Typeface tff = null;
        // Light is loaded first as the fallback. It is returned for enum values without a case,
        // such as ROBOTOBOLD, and when the switch throws. This load is outside the try, so if it
        // fails the exception reaches the caller.
        tff = Typeface.createFromAsset(context.getAssets(),
                "font/Ubuntu-Light.ttf");
        try {
            // A null font makes the switch throw NullPointerException, which is caught below, so
            // the Light fallback is returned.
            switch (font) {
                case UBUNTU_BOLD:
                    tff = Typeface.createFromAsset(context.getAssets(),
                            "font/Ubuntu-Bold.ttf");
                    break;

                case UBUNTU_lIGHT:
                    tff = Typeface.createFromAsset(context.getAssets(),
                            "font/Ubuntu-Light.ttf");
                    break;

                case UBUNTU_ITALIC:
                    tff = Typeface.createFromAsset(context.getAssets(),
                            "font/Ubuntu-Italic.ttf");
                    break;

                case UBUNTU_MEDIUM:
                    tff = Typeface.createFromAsset(context.getAssets(),
                            "font/Ubuntu-Medium.ttf");
                    break;

                case UBUNTU_REGULAR:
                    tff = Typeface.createFromAsset(context.getAssets(),
                            "font/Ubuntu-Regular.ttf");
                    break;
                case UBUNTU_lIGHT_ITALIC:
                    tff = Typeface.createFromAsset(context.getAssets(),
                            "font/Ubuntu-LightItalic.ttf");
                    break;

                case UBUNTU_MEDIUM_ITALIC:
                    tff = Typeface.createFromAsset(context.getAssets(),
                            "font/Ubuntu-MediumItalic.ttf");
                    break;



                default:
                    break;
            }
        } catch (Exception e) {
            // The error is printed and swallowed, and tff still holds the Light face.
            e.printStackTrace();
        }
        return tff;
    }

    /*
     * To load all fonts
     */
    public void loadAppFonts(Context context) {

        // Each put reads its file from assets right away. If any load throws, the method stops
        // there and the keys after it stay unset. Calling the method again replaces every entry
        // with a freshly loaded typeface.
        fontsMap.put(Font.ROBOTOBLACK, Typeface.createFromAsset(
                context.getAssets(), "font/roboto_black.ttf"));
        fontsMap.put(Font.ROBOTOBLACKITALIC, Typeface.createFromAsset(
                context.getAssets(), "font/roboto_black_italic.ttf"));
        fontsMap.put(Font.ROBOTOBOLD, Typeface.createFromAsset(
                context.getAssets(), "font/roboto_bold.ttf"));
        fontsMap.put(Font.ROBOTOBOLDITALIC, Typeface.createFromAsset(
                context.getAssets(), "font/roboto_bolditalic.ttf"));
        fontsMap.put(Font.ROBOTOITALIC, Typeface.createFromAsset(
                context.getAssets(), "font/roboto_italic.ttf"));
        fontsMap.put(Font.ROBOTOLIGHT, Typeface.createFromAsset(
                context.getAssets(), "font/roboto_light.ttf"));
        fontsMap.put(Font.ROBOTOLIGHTITALIC, Typeface.createFromAsset(
                context.getAssets(), "font/roboto_light_italic.ttf"));
        fontsMap.put(Font.ROBOTOMEDIUM, Typeface.createFromAsset(
                context.getAssets(), "font/roboto_medium.ttf"));
        fontsMap.put(Font.ROBOTOMEDIUMITALIC, Typeface.createFromAsset(
                context.getAssets(), "font/roboto_medium_italic.ttf"));
        fontsMap.put(Font.ROBOTOREGULAR, Typeface.createFromAsset(
                context.getAssets(), "font/roboto_regular.ttf"));
        fontsMap.put(Font.ROBOTOTHIN, Typeface.createFromAsset(
                context.getAssets(), "font/roboto_thin.ttf"));
        fontsMap.put(Font.ROBOTOTHINITALIC, Typeface.createFromAsset(
                context.getAssets(), "font/roboto_thin_italic.ttf"));
        fontsMap.put(Font.UBUNTU_BOLD, Typeface.createFromAsset(
                context.getAssets(), "font/Ubuntu-Bold.ttf"));
        fontsMap.put(Font.UBUNTU_ITALIC, Typeface.createFromAsset(
                context.getAssets(), "font/Ubuntu-Italic.ttf"));
        fontsMap.put(Font.UBUNTU_lIGHT, Typeface.createFromAsset(
                context.getAssets(), "font/Ubuntu-Light.ttf"));
        fontsMap.put(Font.UBUNTU_lIGHT_ITALIC, Typeface.createFromAsset(
                context.getAssets(), "font/Ubuntu-LightItalic.ttf"));
        fontsMap.put(Font.UBUNTU_MEDIUM, Typeface.createFromAsset(
                context.getAssets(), "font/Ubuntu-Medium.ttf"));
        fontsMap.put(Font.UBUNTU_MEDIUM_ITALIC, Typeface.createFromAsset(
                context.getAssets(), "font/Ubuntu-MediumItalic.ttf"));
        fontsMap.put(Font.UBUNTU_REGULAR, Typeface.createFromAsset(
                context.getAssets(), "font/Ubuntu-Regular.ttf"));
    }

    /**
     * @param view not null views can be used with this method like Button
     *             EditText TextView etc
     * @param font type of font like Font.ROBOTOBLACK
     **/
    public void setFont(View[] view, Font font) {
        try {
            // A null array throws NullPointerException, which is caught and printed, so no view
            // changes. A null element fails every instanceof test and is skipped.
            int size = view.length;
            for (int i = 0; i < size; i++) {
                // Every widget type checked here is a TextView subclass, so each matching view
                // gets the same setTypeface call. Views of any other type are left untouched.
                if (view[i] instanceof Button) {
                    ((Button) view[i]).setTypeface(fontsMap.get(font));
                } else if (view[i] instanceof EditText) {
                    ((EditText) view[i]).setTypeface(fontsMap.get(font));
                } else if (view[i] instanceof TextView) {
                    ((TextView) view[i]).setTypeface(fontsMap.get(font));
                } else if (view[i] instanceof CheckBox) {
                    ((CheckBox) view[i]).setTypeface(fontsMap.get(font));
                } else if (view[i] instanceof RadioButton) {
                    ((RadioButton) view[i]).setTypeface(fontsMap.get(font));
                }
            }
        } catch (Exception e) {
            // Views handled before the exception keep their new typeface, and the rest are left as
            // they were.
            e.printStackTrace();
        }
    }
}
