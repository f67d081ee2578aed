/*
 * PlaybackEvent variant holding a non-null track plus two long values, a position and a timestamp,
 * which the constructor receives as positionMs and timestampMs. All three fields take part in
 * equals, hashCode and toString. Its accept returns the result of the ninth of sixteen mappers.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class CurrentTrackChanged extends PlaybackEvent
{
    private final PlaybackTrack track;

    private final long positionInMs;

    private final long timestamp;

    public final PlaybackTrack getTrack()
    {
        return track;
    }

    public final long getPositionInMs()
    {
        return positionInMs;
    }

    public final long getTimestamp()
    {
        return timestamp;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object obj)
    {
        // Equal only when the tracks are equal and both longs match exactly. The track comparison
        // runs first, and the long comparisons run only if it holds.
        return (obj == this) ? true : ((obj instanceof CurrentTrackChanged)) ? ((CurrentTrackChanged)obj).track.equals(track) && ((CurrentTrackChanged)obj).positionInMs == positionInMs && ((CurrentTrackChanged)obj).timestamp == timestamp : false;
    }

    @java.lang.Override
    public int hashCode()
    {
        int result = 0;
        // Fields are mixed in order with factor 31, starting from 0, so swapping the position and
        // timestamp values changes the hash. For example, with track hash 1, position 2 and
        // timestamp 3 the steps are 0*31+1=1, then 1*31+2=33, then 33*31+3=1026.
        result = result * 31 + track.hashCode();
        result = result * 31 + java.lang.Long.valueOf(positionInMs).hashCode();
        result = result * 31 + java.lang.Long.valueOf(timestamp).hashCode();
        return result;
    }

    @java.lang.Override
    public java.lang.String toString()
    {
        return new StringBuilder().append("CurrentTrackChanged{").append("track=").append(track).append(", ").append("positionInMs=").append(positionInMs).append(", ").append("timestamp=").append(timestamp).append('}').toString();
    }

    /**
     * The two longs are stored unchecked, so negative values are accepted. Only a null track
     * throws NullPointerException.
     */
    CurrentTrackChanged(final PlaybackTrack track, final long positionMs, final long timestampMs)
    {
        this.track = Preconditions.checkNotNull(track);
        this.positionInMs = positionMs;
        this.timestamp = timestampMs;
    }

    @java.lang.Override
    public final <R> R accept(final Mapper<InternetConnectivityChanged, R> mapperInternetConnectivityChanged, final Mapper<LoadRadioStateRequest, R> mapperLoadRadioStateRequest, final Mapper<RadioStateLoaded, R> mapperRadioStateLoaded, final Mapper<LoadRadioStateError, R> mapperLoadingError, final Mapper<StationSelected, R> mapperStationSelected, final Mapper<AudioFocusGained, R> mapperAudioFocusGained, final Mapper<AudioFocusGainedWithReason, R> mapperAudioFocusGainedWithReason, final Mapper<AudioFocusLost, R> mapperAudioFocusLost, final Mapper<CurrentTrackChanged, R> mapperCurrentTrackChanged, final Mapper<PlaybackStateChanged, R> mapperPlaybackStateChanged, final Mapper<PlayPause, R> mapperPlayPause, final Mapper<HeartToggled, R> mapperHeartToggled, final Mapper<StationUpRequested, R> mapperStationUpRequested, final Mapper<StationDownRequested, R> mapperStationDownRequested, final Mapper<ReplaceStations, R> mapperReplaceStations, final Mapper<LocalSpeakerDisconnected, R> mapperLocalSpeakerDisconnected)
    {
        return mapperCurrentTrackChanged.apply(this);
    }
}
