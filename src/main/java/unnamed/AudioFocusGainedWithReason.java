/*
 * PlaybackEvent variant that carries a non-null AudioFocusRequestReason, and
 * PlaybackEvent.asAudioFocusGainedWithReason casts to this type to read it. Equality and hashing
 * use the reason alone. Its accept returns the result of the seventh mapper, the one typed for
 * this class.
 */
package unnamed;

import com.spotify.zerotap.app.service.radio.model.AudioFocusRequestReason;
import com.google.common.base.Preconditions;

public final class AudioFocusGainedWithReason extends PlaybackEvent
{
    private final AudioFocusRequestReason reason;

    public final AudioFocusRequestReason getReason()
    {
        return reason;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object obj)
    {
        // Equal exactly when the reasons are equal. The identity case returns true first, and
        // other types and null return false.
        return (obj == this) ? true : ((obj instanceof AudioFocusGainedWithReason)) ? ((AudioFocusGainedWithReason)obj).reason.equals(reason) : false;
    }

    @java.lang.Override
    public int hashCode()
    {
        int result = 0;
        result += reason.hashCode();
        return result;
    }

    @java.lang.Override
    public java.lang.String toString()
    {
        // The reason is printed under the key followUpBehavior, for example
        // AudioFocusGainedWithReason{followUpBehavior=X} for a reason whose toString is X.
        return new StringBuilder().append("AudioFocusGainedWithReason{").append("followUpBehavior=").append(reason).append('}').toString();
    }

    AudioFocusGainedWithReason(final AudioFocusRequestReason reason)
    {
        // Rejects null with NullPointerException, so equals and hashCode can call reason's methods
        // directly.
        this.reason = Preconditions.checkNotNull(reason);
    }

    @java.lang.Override
    public final <R> R accept(final Mapper<InternetConnectivityChanged, R> mapperInternetConnectivityChanged, final Mapper<LoadRadioStateRequest, R> mapperLoadRadioStateRequest, final Mapper<RadioStateLoaded, R> mapperRadioStateLoaded, final Mapper<LoadRadioStateError, R> mapperLoadingError, final Mapper<StationSelected, R> mapperStationSelected, final Mapper<AudioFocusGained, R> mapperAudioFocusGained, final Mapper<AudioFocusGainedWithReason, R> mapperAudioFocusGainedWithReason, final Mapper<AudioFocusLost, R> mapperAudioFocusLost, final Mapper<CurrentTrackChanged, R> mapperCurrentTrackChanged, final Mapper<PlaybackStateChanged, R> mapperPlaybackStateChanged, final Mapper<PlayPause, R> mapperPlayPause, final Mapper<HeartToggled, R> mapperHeartToggled, final Mapper<StationUpRequested, R> mapperStationUpRequested, final Mapper<StationDownRequested, R> mapperStationDownRequested, final Mapper<ReplaceStations, R> mapperReplaceStations, final Mapper<LocalSpeakerDisconnected, R> mapperLocalSpeakerDisconnected)
    {
        return mapperAudioFocusGainedWithReason.apply(this);
    }
}
