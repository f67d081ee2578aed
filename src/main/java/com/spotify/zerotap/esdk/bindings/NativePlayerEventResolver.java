package com.spotify.zerotap.esdk.bindings;

import java.util.concurrent.Callable;

/**
 * Turns the native player's playback notifications into PlayerEvents. A notification that the
 * player's state changed is answered by reading the current playback state and metadata from the
 * native player, so it must be resolved on the player thread.
 */
final class NativePlayerEventResolver {
    static final int kSpPlaybackNotifyPlay = 0;
    static final int kSpPlaybackNotifyPause = 1;
    static final int kSpPlaybackNotifyMetadataChanged = 2;
    static final int kSpPlaybackNotifySeek = 3;
    static final int kSpPlaybackNotifyShuffleChanged = 4;
    static final int kSpPlaybackNotifyRepeatChanged = 5;
    static final int kSpPlaybackNotifyBecameActive = 6;
    static final int kSpPlaybackNotifyBecameInactive = 7;
    static final int kSpPlaybackNotifyPermissionLost = 8;
    static final int kSpPlaybackNotifyAudioFlush = 9;
    static final int kSpPlaybackNotifyContextPlaybackFinished = 10;
    static final int kSpPlaybackNotifyTrackDeliveryCompleted = 11;

    private NativePlayerEventResolver() {}

    /**
     * A state change whose state cannot be read (no metadata yet, or the read failed) resolves to
     * unknown, as does any notification not listed above.
     */
    static PlayerEvent resolveNativeEvent(int nativeEvent,
                                          long timestamp,
                                          Callable<PlaybackState> playbackState,
                                          Callable<Metadata> metadata) {
        switch (nativeEvent) {
            case kSpPlaybackNotifyPlay:
            case kSpPlaybackNotifyPause:
            case kSpPlaybackNotifyMetadataChanged:
            case kSpPlaybackNotifySeek:
            case kSpPlaybackNotifyShuffleChanged:
            case kSpPlaybackNotifyRepeatChanged:
            case kSpPlaybackNotifyBecameActive:
            case kSpPlaybackNotifyBecameInactive:
                try {
                    PlaybackState state = playbackState.call();
                    Metadata currentMetadata = metadata.call();
                    if (state == null || currentMetadata == null) {
                        return PlayerEvent.unknown();
                    }
                    return PlayerEvent.playerStateChanged(
                            PlayerState.create(state, currentMetadata, timestamp));
                } catch (Exception e) {
                    return PlayerEvent.unknown();
                }
            case kSpPlaybackNotifyPermissionLost:
                return PlayerEvent.permissionLost();
            case kSpPlaybackNotifyAudioFlush:
                return PlayerEvent.audioFlush();
            case kSpPlaybackNotifyContextPlaybackFinished:
                return PlayerEvent.contextPlaybackFinished();
            case kSpPlaybackNotifyTrackDeliveryCompleted:
                return PlayerEvent.trackDeliveryCompleted();
            default:
                return PlayerEvent.unknown();
        }
    }
}
