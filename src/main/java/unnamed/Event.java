/*
 * A single immutable class stands for four event kinds. Each factory sets the kind plus the fields
 * that kind uses and leaves the rest false or null. Equality covers every field, so a consumer can
 * drop an event identical to the one before it.
 */
package unnamed;

import com.spotify.zerotap.stationslist.logic.PlaybackState;

import java.util.List;

/**
 * An event of the stations list loop from outside its view: whether an ad plays, the stations
 * with the playing context and track, the start-up delay has passed, where playback happens.
 * Equal events are equal values, so repeats can be dropped.
 */
public final class Event {
    /**
     * Readers should check kind first, because fields not set by that kind's factory hold null or
     * false.
     */
    public enum Kind {
        AD_STATE_RECEIVED, STATIONS_RECEIVED, STARTUP_DELAY_ELAPSED, PLAYBACK_STATE_RECEIVED
    }

    private final Kind kind;
    private final boolean adPlaying;
    private final List<Station> stations;
    private final String contextUri;
    private final String trackUri;
    private final PlaybackState playbackState;

    private Event(Kind kind, boolean adPlaying, List<Station> stations, String contextUri,
            String trackUri, PlaybackState playbackState) {
        this.kind = kind;
        this.adPlaying = adPlaying;
        this.stations = stations;
        this.contextUri = contextUri;
        this.trackUri = trackUri;
        this.playbackState = playbackState;
    }

    public static Event adStateReceived(boolean adPlaying) {
        return new Event(Kind.AD_STATE_RECEIVED, adPlaying, null, null, null, null);
    }

    public static Event stationsReceived(List<Station> stations, String contextUri, String trackUri) {
        return new Event(Kind.STATIONS_RECEIVED, false, stations, contextUri, trackUri, null);
    }

    public static Event startupDelayElapsed() {
        return new Event(Kind.STARTUP_DELAY_ELAPSED, false, null, null, null, null);
    }

    public static Event playbackStateReceived(PlaybackState playbackState) {
        return new Event(Kind.PLAYBACK_STATE_RECEIVED, false, null, null, null, playbackState);
    }

    public Kind kind() {
        return kind;
    }

    public boolean adPlaying() {
        return adPlaying;
    }

    public List<Station> stations() {
        return stations;
    }

    public String contextUri() {
        return contextUri;
    }

    public String trackUri() {
        return trackUri;
    }

    public PlaybackState playbackState() {
        return playbackState;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Event)) {
            return false;
        }
        Event other = (Event) o;
        // Stations are compared with List.equals, element by element, so separately built lists of
        // equal stations match; playbackState is compared with ==, by identity.
        return kind == other.kind && adPlaying == other.adPlaying
                && java.util.Objects.equals(stations, other.stations)
                && java.util.Objects.equals(contextUri, other.contextUri)
                && java.util.Objects.equals(trackUri, other.trackUri)
                && playbackState == other.playbackState;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal events always produce equal
        // hash codes.
        return java.util.Objects.hash(kind, adPlaying, stations, contextUri, trackUri, playbackState);
    }
}
