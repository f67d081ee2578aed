package com.spotify.zerotap.app;

import android.app.Application;

import unnamed.AdjustSetup;

/**
 * The app's process: attribution starts with it.
 */
public class ZeroTapApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AdjustSetup.initAdjust(this);
    }
}
