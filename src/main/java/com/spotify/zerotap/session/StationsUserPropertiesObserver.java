/*
 * Keeps the latest StationsUserProperties emitted by the supplied observable, and listens to it
 * only while the host lifecycle is between start and stop. attach registers an inner
 * LifecycleObserver. Its onStart subscribes and stores the Disposable in the shared set, and its
 * onStop clears that set. Until the first emission arrives, getUserProperties returns the default
 * instance built in the constructor.
 */
package com.spotify.zerotap.session;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import unnamed.DisposableSet;
import unnamed.FullLifecycleCallbacks;
import unnamed.FullLifecycleCallbacksDefaults;
import unnamed.LifecycleAwareComponent;
import unnamed.LifecycleHost;
import unnamed.StationsUserProperties;

public final class StationsUserPropertiesObserver implements LifecycleAwareComponent {

    public final DisposableSet disposables;
    public final Observable<StationsUserProperties> propertiesObservable;
    /**
     * Volatile because the subscriber callback writes this field and other threads may read it, so
     * readers see the latest write.
     */
    public volatile StationsUserProperties userProperties;

    public StationsUserPropertiesObserver(Observable<StationsUserProperties> stationsUserPropertiesObservable) {
        this.propertiesObservable = stationsUserPropertiesObservable;
        // Default properties until the observable emits
        this.userProperties = new StationsUserProperties(false, false, 0, null, false, 31, null);
        this.disposables = new DisposableSet();
    }

    @Override public void attach(LifecycleHost lifecycleOwner) {
        // A new observer is registered on each call, so attaching twice makes two subscriptions on
        // every start, both held in the same set.
        lifecycleOwner.getLifecycle().addObserver(new LifecycleObserver());
    }

    public final StationsUserProperties getUserProperties() {
        return userProperties;
    }

    public final void setUserProperties(StationsUserProperties properties) {
        userProperties = properties;
    }

    public final class LifecycleObserver implements FullLifecycleCallbacks {

        @Override public void onStop(LifecycleHost owner) {
            // Clears the set holding the subscription made in onStart, and the next onStart adds a
            // fresh one.
            disposables.clear();
        }

        @Override public void onStart(LifecycleHost owner) {
            // Each emission replaces the stored properties whole; nothing is merged with the
            // previous value.
            Disposable subscription = propertiesObservable.subscribe(new Consumer<StationsUserProperties>() {
                @Override public final void accept(StationsUserProperties props) {
                    setUserProperties(props);
                }
            });
            disposables.add(subscription);
        }

        /**
         * The remaining callbacks only delegate to the shared defaults and add no behaviour.
         */
        @Override public void onCreate(LifecycleHost owner) {
            FullLifecycleCallbacksDefaults.onCreate(this, owner);
        }

        @Override public void onResume(LifecycleHost owner) {
            FullLifecycleCallbacksDefaults.onResume(this, owner);
        }

        @Override public void onPause(LifecycleHost owner) {
            FullLifecycleCallbacksDefaults.onPause(this, owner);
        }

        @Override public void onDestroy(LifecycleHost owner) {
            FullLifecycleCallbacksDefaults.onDestroy(this, owner);
        }
    }
}
