/*
 * Plain interface, with no Retrofit annotations, for logging tracks that were shown, interacted
 * with or dismissed; each call completes or fails without a value.
 */
package com.spotify.zerotap.app.api.services;

import io.reactivex.Completable;

public interface LoggingService {
  Completable logShown(String trackUri);
  Completable logInteraction(String trackUri, InteractionSource interactionSource);
  Completable logDismissed(String trackUri);

  enum InteractionSource {
    NOTIFICATION,
    BUTTON1
  }
}
