/*
 * Field-less PlaybackEvent variant, so instances carry no data, compare equal to each other and
 * hash to 0. Its accept picks the sixth of sixteen mappers and returns that mapper's result. A
 * caller therefore supplies one mapper per event kind and gets a value of type R back.
 */
package unnamed;

public final class AudioFocusGained extends PlaybackEvent
{
    @java.lang.Override
    public boolean equals(java.lang.Object obj)
    {
        // No identity shortcut is needed because there is no field to compare. A null argument
        // fails instanceof and gives false.
        return (obj instanceof AudioFocusGained);
    }

    @java.lang.Override
    public int hashCode()
    {
        int result = 0;
        return result;
    }

    @java.lang.Override
    public java.lang.String toString()
    {
        return "AudioFocusGained{}";
    }

    AudioFocusGained()
    {
    }

    @java.lang.Override
    public final <R> R accept(final Mapper<InternetConnectivityChanged, R> mapperInternetConnectivityChanged, final Mapper<LoadRadioStateRequest, R> mapperLoadRadioStateRequest, final Mapper<RadioStateLoaded, R> mapperRadioStateLoaded, final Mapper<LoadRadioStateError, R> mapperLoadingError, final Mapper<StationSelected, R> mapperStationSelected, final Mapper<AudioFocusGained, R> mapperAudioFocusGained, final Mapper<AudioFocusGainedWithReason, R> mapperAudioFocusGainedWithReason, final Mapper<AudioFocusLost, R> mapperAudioFocusLost, final Mapper<CurrentTrackChanged, R> mapperCurrentTrackChanged, final Mapper<PlaybackStateChanged, R> mapperPlaybackStateChanged, final Mapper<PlayPause, R> mapperPlayPause, final Mapper<HeartToggled, R> mapperHeartToggled, final Mapper<StationUpRequested, R> mapperStationUpRequested, final Mapper<StationDownRequested, R> mapperStationDownRequested, final Mapper<ReplaceStations, R> mapperReplaceStations, final Mapper<LocalSpeakerDisconnected, R> mapperLocalSpeakerDisconnected)
    {
        // Only mapperAudioFocusGained is applied, and its result is returned unchanged. The other
        // fifteen mappers are not touched here.
        return mapperAudioFocusGained.apply(this);
    }
}
