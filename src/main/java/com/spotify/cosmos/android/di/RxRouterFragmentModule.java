/*
 * Fragment version of the activity module, which binds the returned router to the fragment's own
 * lifecycle instead of its host activity's lifecycle.
 */
package com.spotify.cosmos.android.di;

import androidx.fragment.app.Fragment;

import com.spotify.cosmos.router.RxRouter;
import com.spotify.cosmos.router.RxRouterProvider;

public interface RxRouterFragmentModule {

    static RxRouter provideRouter(
            RxRouterProvider provider,
            Fragment fragment) {
        return provider.provideWithLifecycle(fragment.getLifecycle());
    }
}
