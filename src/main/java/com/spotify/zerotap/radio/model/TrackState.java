package com.spotify.zerotap.radio.model;

/**
 * What a station of the newer radio model is playing: the track, its duration, the playback
 * state value and the entity it was played from (RadioModel's track states). The program's own
 * unnamed.TrackState is another class.
 */
public final class TrackState {
    private final Track track;
    private final long durationMs;
    private final long playbackState;
    private final String entityUri;

    private TrackState(Track track, long durationMs, long playbackState, String entityUri) {
        this.track = track;
        this.durationMs = durationMs;
        this.playbackState = playbackState;
        this.entityUri = entityUri;
    }

    public static TrackState create(Track track, long durationMs, long playbackState, String entityUri) {
        return new TrackState(track, durationMs, playbackState, entityUri);
    }

    public Track getTrack() {
        return track;
    }

    @Override
    public String toString() {
        return "TrackState{track=" + track + ", durationMs=" + durationMs
                + ", playbackState=" + playbackState + ", entityUri=" + entityUri + "}";
    }
}
