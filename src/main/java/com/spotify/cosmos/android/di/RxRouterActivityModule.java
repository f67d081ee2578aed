/*
 * Supplies an activity-scoped RxRouter by passing the activity's lifecycle to the provider, so the
 * provider can tie the router to that lifecycle.
 */
package com.spotify.cosmos.android.di;

import com.spotify.cosmos.router.RxRouter;
import com.spotify.cosmos.router.RxRouterProvider;

import androidx.fragment.app.FragmentActivity;

public interface RxRouterActivityModule {

    static RxRouter provideRouter(
            RxRouterProvider provider,
            FragmentActivity activity) {
        return provider.provideWithLifecycle(activity.getLifecycle());
    }
}
