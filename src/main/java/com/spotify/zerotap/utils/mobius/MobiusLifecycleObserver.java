/*
 * Binds a Mobius loop controller to an Android Lifecycle: the loop starts on ON_START, stops on
 * ON_STOP and disconnects on ON_DESTROY. attach builds the observer and registers it. The
 * controller should be connected before the lifecycle reaches started, because starting an
 * unconnected controller fails.
 */
package com.spotify.zerotap.utils.mobius;

import android.annotation.SuppressLint;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.common.base.Preconditions;
import com.spotify.mobius.MobiusLoop;

@SuppressLint("UnkeptAnnotationEnum")
public final class MobiusLifecycleObserver implements LifecycleObserver {
    public final MobiusLoop.Controller<?, ?> loop;

    public MobiusLifecycleObserver(MobiusLoop.Controller<?, ?> loop) {
        // A null controller fails here, at construction, instead of at the first lifecycle event.
        Preconditions.checkNotNull(loop);
        this.loop = loop;
    }

    public static void attach(MobiusLoop.Controller<?, ?> loop, Lifecycle lifecycle) {
        MobiusLifecycleObserver observer = new MobiusLifecycleObserver(loop);
        lifecycle.addObserver(observer);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        loop.start();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        loop.stop();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // By this point the loop has already been stopped, because the lifecycle dispatches
        // ON_STOP before ON_DESTROY.
        loop.disconnect();
    }
}
