/*
 * Builds activity-scoped RxRouter instances for dependency injection. On each get() call it pulls
 * a router provider and an activity from the injected Providers and passes them to the module's
 * static method. The static wrapper also rejects a null result.
 */
package com.spotify.cosmos.android.di;

import com.spotify.cosmos.router.RxRouter;
import com.spotify.cosmos.router.RxRouterProvider;

import androidx.fragment.app.FragmentActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RxRouterActivityModule_ProvideRouterFactory implements Factory<RxRouter> {
  private final Provider<RxRouterProvider> providerProvider;

  private final Provider<FragmentActivity> activityProvider;

  public RxRouterActivityModule_ProvideRouterFactory(
      Provider<RxRouterProvider> providerProvider, Provider<FragmentActivity> activityProvider) {
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxRouter get() {
    // Dependencies are fetched on every call and nothing is cached here, so each get() asks the
    // module for a router again.
    return provideRouter(providerProvider.get(), activityProvider.get());
  }

  public static RxRouterActivityModule_ProvideRouterFactory create(
      Provider<RxRouterProvider> providerProvider, Provider<FragmentActivity> activityProvider) {
    return new RxRouterActivityModule_ProvideRouterFactory(providerProvider, activityProvider);
  }

  public static RxRouter provideRouter(RxRouterProvider provider, FragmentActivity activity) {
    // Throws NullPointerException with this message if the module returns null, so injection sites
    // never receive a null router.
    return Preconditions.checkNotNull(
        RxRouterActivityModule.provideRouter(provider, activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
