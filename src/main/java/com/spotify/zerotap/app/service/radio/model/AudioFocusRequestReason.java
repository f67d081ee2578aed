/*
 * Two reasons that an audio focus request can carry.
 */
package com.spotify.zerotap.app.service.radio.model;

public enum AudioFocusRequestReason {
  PLAY_PAUSE_REQUESTED,
  SELECTED_STATION
}
