/*
 * Closed set of playback events, whose package-private constructor keeps subclasses in this
 * package. Static factories build each of the sixteen variants and return them typed as the base
 * class. accept is a visitor that takes one Mapper per variant and returns the chosen mapper's R.
 * Adding a variant needs a factory here, a new accept parameter, and an updated override in every
 * existing subclass, because the abstract method lists each mapper by position.
 */
package unnamed;

import com.spotify.zerotap.app.service.radio.model.AudioFocusRequestReason;

import java.util.List;

public abstract class PlaybackEvent
{
    PlaybackEvent()
    {
    }

    public static PlaybackEvent internetConnectivityChanged(final boolean connected)
    {
        return new InternetConnectivityChanged(connected);
    }

    public static PlaybackEvent loadRadioStateRequest()
    {
        return new LoadRadioStateRequest();
    }

    public static PlaybackEvent radioStateLoaded(final RadioStationGroup initialize)
    {
        return new RadioStateLoaded(initialize);
    }

    public static PlaybackEvent loadRadioStateError(final NetworkError error)
    {
        return new LoadRadioStateError(error);
    }

    public static PlaybackEvent stationSelected(final String station)
    {
        return new StationSelected(station);
    }

    public static PlaybackEvent audioFocusGained()
    {
        return new AudioFocusGained();
    }

    public static PlaybackEvent audioFocusGainedWithReason(final AudioFocusRequestReason requestReason)
    {
        return new AudioFocusGainedWithReason(requestReason);
    }

    public static PlaybackEvent audioFocusLost(final boolean transientLoss)
    {
        return new AudioFocusLost(transientLoss);
    }

    /**
     * Arguments pass straight through to CurrentTrackChanged. The track must be non-null because
     * that constructor rejects null, while position and timestamp are not checked.
     */
    public static PlaybackEvent currentTrackChanged(final PlaybackTrack track, final long positionMs, final long timestampMs)
    {
        return new CurrentTrackChanged(track, positionMs, timestampMs);
    }

    public static PlaybackEvent playbackStateChanged(final boolean state)
    {
        return new PlaybackStateChanged(state);
    }

    public static PlaybackEvent playPause()
    {
        return new PlayPause();
    }

    public static PlaybackEvent heartToggled()
    {
        return new HeartToggled();
    }

    public static PlaybackEvent stationUpRequested()
    {
        return new StationUpRequested();
    }

    public static PlaybackEvent stationDownRequested()
    {
        return new StationDownRequested();
    }

    /**
     * Both arguments pass through unchanged to the ReplaceStations constructor.
     */
    public static PlaybackEvent replaceStations(final List<RadioStation> stations, final int playedIndex)
    {
        return new ReplaceStations(stations, playedIndex);
    }

    public static PlaybackEvent localSpeakerDisconnected()
    {
        return new LocalSpeakerDisconnected();
    }

    /**
     * Each subclass shown applies exactly one mapper, the one matching its own type. The parameter
     * order here is the order every override must keep, and mapperLoadingError is the slot for
     * LoadRadioStateError.
     */
    public abstract <R> R accept(final Mapper<InternetConnectivityChanged, R> mapperInternetConnectivityChanged, final Mapper<LoadRadioStateRequest, R> mapperLoadRadioStateRequest, final Mapper<RadioStateLoaded, R> mapperRadioStateLoaded, final Mapper<LoadRadioStateError, R> mapperLoadingError, final Mapper<StationSelected, R> mapperStationSelected, final Mapper<AudioFocusGained, R> mapperAudioFocusGained, final Mapper<AudioFocusGainedWithReason, R> mapperAudioFocusGainedWithReason, final Mapper<AudioFocusLost, R> mapperAudioFocusLost, final Mapper<CurrentTrackChanged, R> mapperCurrentTrackChanged, final Mapper<PlaybackStateChanged, R> mapperPlaybackStateChanged, final Mapper<PlayPause, R> mapperPlayPause, final Mapper<HeartToggled, R> mapperHeartToggled, final Mapper<StationUpRequested, R> mapperStationUpRequested, final Mapper<StationDownRequested, R> mapperStationDownRequested, final Mapper<ReplaceStations, R> mapperReplaceStations, final Mapper<LocalSpeakerDisconnected, R> mapperLocalSpeakerDisconnected);

    public final AudioFocusGainedWithReason asAudioFocusGainedWithReason()
    {
        // Unchecked cast that throws ClassCastException when the event is any other variant.
        // Callers need to know the type first, for example from inside the matching mapper.
        return ((AudioFocusGainedWithReason)this);
    }
}
