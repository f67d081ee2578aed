/*
 * Binds a ShareHandler to an activity's started period. The ON_START method attaches the handler
 * and the ON_STOP method detaches it, so attach and detach alternate with each start and stop
 * cycle.
 */
package com.spotify.zerotap.share;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import unnamed.HandlesLifecycleEvent;
import unnamed.LifecycleListener;
import unnamed.ShareHandler;

public class ShareLifecycleObserver implements LifecycleListener {

    public final ShareHandler shareHandler;
    public final Activity activity;

    public ShareLifecycleObserver(ShareHandler shareHandler, Activity activity) {
        this.shareHandler = shareHandler;
        this.activity = activity;
    }

    @HandlesLifecycleEvent(Lifecycle.Event.ON_START)
    @SuppressLint("UnkeptAnnotationEnum")
    public void onStart() {
        shareHandler.attach(activity);
    }

    @HandlesLifecycleEvent(Lifecycle.Event.ON_STOP)
    @SuppressLint("UnkeptAnnotationEnum")
    public void onStop() {
        shareHandler.detach(activity);
    }

}
