/*
 * PlaybackEvent variant with a single boolean, transientLoss, on which equality and hash depend
 * alone. Its accept returns the result of the eighth mapper. AudioFocusState has a separate lost
 * variant, AudioFocusStateLost, with the same field.
 */
package unnamed;

public final class AudioFocusLost extends PlaybackEvent
{
    private final boolean transientLoss;

    public final boolean getTransientLoss()
    {
        return transientLoss;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object obj)
    {
        // The booleans are compared with ==. A null or foreign-typed argument fails instanceof and
        // yields false.
        return (obj == this) ? true : ((obj instanceof AudioFocusLost)) ? ((AudioFocusLost)obj).transientLoss == transientLoss : false;
    }

    @java.lang.Override
    public int hashCode()
    {
        int result = 0;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two distinct events get
        // distinct hashes.
        result += java.lang.Boolean.valueOf(transientLoss).hashCode();
        return result;
    }

    @java.lang.Override
    public java.lang.String toString()
    {
        return new StringBuilder().append("AudioFocusLost{").append("transientLoss=").append(transientLoss).append('}').toString();
    }

    AudioFocusLost(final boolean transientLoss)
    {
        // No null check is needed because the field is a primitive.
        this.transientLoss = transientLoss;
    }

    @java.lang.Override
    public final <R> R accept(final Mapper<InternetConnectivityChanged, R> mapperInternetConnectivityChanged, final Mapper<LoadRadioStateRequest, R> mapperLoadRadioStateRequest, final Mapper<RadioStateLoaded, R> mapperRadioStateLoaded, final Mapper<LoadRadioStateError, R> mapperLoadingError, final Mapper<StationSelected, R> mapperStationSelected, final Mapper<AudioFocusGained, R> mapperAudioFocusGained, final Mapper<AudioFocusGainedWithReason, R> mapperAudioFocusGainedWithReason, final Mapper<AudioFocusLost, R> mapperAudioFocusLost, final Mapper<CurrentTrackChanged, R> mapperCurrentTrackChanged, final Mapper<PlaybackStateChanged, R> mapperPlaybackStateChanged, final Mapper<PlayPause, R> mapperPlayPause, final Mapper<HeartToggled, R> mapperHeartToggled, final Mapper<StationUpRequested, R> mapperStationUpRequested, final Mapper<StationDownRequested, R> mapperStationDownRequested, final Mapper<ReplaceStations, R> mapperReplaceStations, final Mapper<LocalSpeakerDisconnected, R> mapperLocalSpeakerDisconnected)
    {
        return mapperAudioFocusLost.apply(this);
    }
}
