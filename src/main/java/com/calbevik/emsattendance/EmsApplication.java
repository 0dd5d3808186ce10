package com.calbevik.emsattendance;

import android.app.Application;

import com.calbevik.emsattendance.Global.PreferencesUtils;

/**
 * Sets up PreferencesUtils before the first screen reads it.
 */
public class EmsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PreferencesUtils.init(this);
    }
}
