package com.spotify.rxjava2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A LifecycleObserver holding a set of disposables in {@code disposables};
 * it leaves its scope when the lifecycle is paused.
 */
public class DisposableSetLifecycleObserver implements LifecycleObserver {
    public CompositeDisposable disposables;

    /**
     * Runs on every ON_PAUSE. disposables must be set before then, since it is used without a null
     * check.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void leaveScope() {
        disposables.clear();
    }
}
