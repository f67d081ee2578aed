package com.spotify.zerotap.stationslist.logic;

/**
 * Where the stations list's playback happens: on this device or on a remote (Connect) one.
 */
public enum PlaybackState {
    LOCAL_PLAYBACK,
    REMOTE_PLAYBACK
}
