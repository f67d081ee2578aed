/*
 * Player contract that exposes track metadata as an Observable and sets playback bitrate as a
 * Completable operation.
 */
package com.spotify.esdk;

import com.spotify.esdk.bindings.Metadata;
import com.spotify.esdk.bindings.PlaybackBitrate;

import unnamed.Completable;
import unnamed.Observable;

public interface NativePlayer {

    Observable<Metadata> getMetadata();

    Completable setPlaybackBitrate(PlaybackBitrate playbackBitrate);
}
