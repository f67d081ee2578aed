/*
 * Ties a ShareManager to an activity's started period. Once the observer is registered with a
 * lifecycle, it attaches the activity on start and detaches it on stop.
 */
package com.spotify.zerotap.app.features.share;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import unnamed.ShareManager;

public class ShareLifecycleObserver implements LifecycleObserver {
    private final ShareManager shareManager;
    private final Activity activity;

    public ShareLifecycleObserver(ShareManager shareManager, Activity activity) {
        this.shareManager = shareManager;
        this.activity = activity;
    }

    /**
     * This runs on every ON_START, so the activity is attached again each time it comes back.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    void onStart() {
        shareManager.attach(activity);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    void onStop() {
        shareManager.detach(activity);
    }
}
