package com.spotify.zerotap.app.api.services;

import unnamed.ibf;

public interface LoggingService {
  ibf logShown(String trackUri);
  ibf logInteraction(String trackUri, InteractionSource interactionSource);
  ibf logDismissed(String trackUri);

  /**
   * Where an interaction came from, passed to logInteraction.
   */
  enum InteractionSource {
    NOTIFICATION,
    BUTTON1
  }
}
