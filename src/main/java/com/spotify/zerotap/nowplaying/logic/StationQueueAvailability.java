package com.spotify.zerotap.nowplaying.logic;

/**
 * Whether the station queue (up next) can be opened from now playing, and whether tracks of it
 * can be played on demand.
 */
public enum StationQueueAvailability {
  DISABLED,
  ENABLED_WITH_ON_DEMAND,
  ENABLED_NO_ON_DEMAND
}
