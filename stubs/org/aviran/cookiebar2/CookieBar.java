// Stand-in for the CookieBar library (org.aviran.cookiebar2), which is not available here: a plain
// working replacement that shows a message bar at the top of an activity's window for 3 seconds.
package org.aviran.cookiebar2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CookieBar {

    private static final long DURATION = 3000;

    private CookieBar() {
    }

    /**
     * Starts a bar for the given activity. A null activity gives a builder whose show() does nothing.
     */
    public static Builder build(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private int backgroundColor;
        private String message;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * @param colorRes a colour resource id, e.g. R.color.colorPrimaryDark
         */
        public Builder setBackgroundColor(int colorRes) {
            this.backgroundColor = colorRes;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Adds the bar to the top of the activity's decor view and removes it after 3 seconds.
         */
        public void show() {
            if (activity == null) {
                return;
            }
            final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            final TextView bar = new TextView(activity);
            bar.setText(message);
            bar.setTextColor(Color.WHITE);
            bar.setBackgroundColor(ContextCompat.getColor(activity, backgroundColor));
            float density = activity.getResources().getDisplayMetrics().density;
            int horizontal = (int) (16 * density);
            int vertical = (int) (12 * density);
            bar.setPadding(horizontal, vertical, horizontal, vertical);
            decor.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    decor.removeView(bar);
                }
            }, DURATION);
        }
    }
}
