/*
 * Supplies CreatorRowView.ViewContext instances for dependency injection, building each one from a
 * Picasso taken from the injected provider.
 */
package com.spotify.encore.consumer.elements.creatorrow;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatorRowView_ViewContext_Factory implements Factory<CreatorRowView.ViewContext> {
  private final Provider<Picasso> picassoProvider;

  public CreatorRowView_ViewContext_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public CreatorRowView.ViewContext get() {
    // Asks the provider for a Picasso on every call, so sharing depends on how the provider is
    // scoped; a new ViewContext is returned each time.
    return newInstance(picassoProvider.get());
  }

  public static CreatorRowView_ViewContext_Factory create(Provider<Picasso> picassoProvider) {
    return new CreatorRowView_ViewContext_Factory(picassoProvider);
  }

  /**
   * Builds the context directly from a Picasso already in hand, without a provider.
   */
  public static CreatorRowView.ViewContext newInstance(Picasso picasso) {
    return new CreatorRowView.ViewContext(picasso);
  }
}
