package com.spotify.rxjava2;

import androidx.lifecycle.Lifecycle;

import unnamed.i54;
import unnamed.lc;
import unnamed.uc;

/**
 * A LifecycleObserver holding a set of disposables in {@code disposables};
 * it leaves its scope when the lifecycle is paused.
 */
public class DisposableSetLifecycleObserver implements lc {
    public i54 disposables;

    /**
     * Runs on every ON_PAUSE. disposables must be set before then, since it is used without a null
     * check.
     */
    @uc(Lifecycle.Event.ON_PAUSE)
    public void leaveScope() {
        disposables.a();
        throw null;
    }
}
