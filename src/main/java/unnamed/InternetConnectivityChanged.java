/*
 * PlaybackEvent variant carrying one boolean connectivity flag, on which equality and hashing
 * depend alone. It is the first variant in the mapper list, so accept returns the result of the
 * first mapper.
 */
package unnamed;

public final class InternetConnectivityChanged extends PlaybackEvent
{
    private final boolean connected;

    public final boolean getConnected()
    {
        return connected;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object obj)
    {
        // Two events are equal when their flags match, and null or other types give false.
        return (obj == this) ? true : ((obj instanceof InternetConnectivityChanged)) ? ((InternetConnectivityChanged)obj).connected == connected : false;
    }

    @java.lang.Override
    public int hashCode()
    {
        int result = 0;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so connected and disconnected
        // events hash differently.
        result += java.lang.Boolean.valueOf(connected).hashCode();
        return result;
    }

    @java.lang.Override
    public java.lang.String toString()
    {
        // Prints, for example, InternetConnectivityChanged{connected=true}.
        return new StringBuilder().append("InternetConnectivityChanged{").append("connected=").append(connected).append('}').toString();
    }

    InternetConnectivityChanged(final boolean connected)
    {
        // A primitive flag, so there is nothing to null-check.
        this.connected = connected;
    }

    @java.lang.Override
    public final <R> R accept(final Mapper<InternetConnectivityChanged, R> mapperInternetConnectivityChanged, final Mapper<LoadRadioStateRequest, R> mapperLoadRadioStateRequest, final Mapper<RadioStateLoaded, R> mapperRadioStateLoaded, final Mapper<LoadRadioStateError, R> mapperLoadingError, final Mapper<StationSelected, R> mapperStationSelected, final Mapper<AudioFocusGained, R> mapperAudioFocusGained, final Mapper<AudioFocusGainedWithReason, R> mapperAudioFocusGainedWithReason, final Mapper<AudioFocusLost, R> mapperAudioFocusLost, final Mapper<CurrentTrackChanged, R> mapperCurrentTrackChanged, final Mapper<PlaybackStateChanged, R> mapperPlaybackStateChanged, final Mapper<PlayPause, R> mapperPlayPause, final Mapper<HeartToggled, R> mapperHeartToggled, final Mapper<StationUpRequested, R> mapperStationUpRequested, final Mapper<StationDownRequested, R> mapperStationDownRequested, final Mapper<ReplaceStations, R> mapperReplaceStations, final Mapper<LocalSpeakerDisconnected, R> mapperLocalSpeakerDisconnected)
    {
        return mapperInternetConnectivityChanged.apply(this);
    }
}
