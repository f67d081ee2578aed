/*
 * RadioCommand variant holding a station id, an optional most recent track and a list of radio
 * URIs, and its accept hands the object to the second consumer. The track is the only field
 * allowed to be null. For that reason equals and hashCode guard it, while the other two fields are
 * dereferenced directly.
 */
package unnamed;

import java.util.List;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

public final class TuneToStation extends RadioCommand
{
    /**
     * Filled from the constructor's stationId parameter. It has no getter, yet it takes part in
     * equals, hashCode and toString.
     */
    private final String stationName;

    private final TrackState2 mostRecentTrack;

    private final List<String> radioUris;

    public final TrackState2 getMostRecentTrack()
    {
        return mostRecentTrack;
    }

    public final List<String> getRadioUris()
    {
        return radioUris;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object obj)
    {
        // Objects.equal treats two null tracks as equal and a null against a non-null as unequal,
        // so a command without a track never throws here.
        return (obj == this) ? true : ((obj instanceof TuneToStation)) ? ((TuneToStation)obj).stationName.equals(stationName) && Objects.equal(((TuneToStation)obj).mostRecentTrack, mostRecentTrack) && ((TuneToStation)obj).radioUris.equals(radioUris) : false;
    }

    @java.lang.Override
    public int hashCode()
    {
        int result = 0;
        result = result * 31 + stationName.hashCode();
        // A null track contributes 0, matching Objects.equal in equals. For example, with station
        // hash 5, a null track and an empty list (hash 1) the steps are 5, then 5*31+0=155, then
        // 155*31+1=4806.
        result = result * 31 + ((mostRecentTrack != null) ? mostRecentTrack.hashCode() : 0);
        result = result * 31 + radioUris.hashCode();
        return result;
    }

    @java.lang.Override
    public java.lang.String toString()
    {
        return new StringBuilder().append("TuneToStation{").append("stationName=").append(stationName).append(", ").append("mostRecentTrack=").append(mostRecentTrack).append(", ").append("radioUris=").append(radioUris).append('}').toString();
    }

    TuneToStation(final String stationId, final TrackState2 mostRecentTrack, final List<String> radioUris)
    {
        this.stationName = Preconditions.checkNotNull(stationId);
        this.mostRecentTrack = mostRecentTrack;
        // The list is kept by reference, so later changes to the caller's list alter equality and
        // hash.
        this.radioUris = Preconditions.checkNotNull(radioUris);
    }

    @java.lang.Override
    public final void accept(final Consumer<LoadRadioState> consumerLoadRadioState, final Consumer<TuneToStation> consumerTuneToStation, final Consumer<StopPlayback> consumerStopPlayback, final Consumer<ResumePlayback> consumerResumePlayback, final Consumer<NotifyAudioFocusManager> consumerNotifyAudioFocusManager, final Consumer<AddToFavorites> consumerAddToFavorites, final Consumer<RemoveFromFavorites> consumerRemoveFromFavorites, final Consumer<SaveStationsList> consumerSaveStationsList)
    {
        consumerTuneToStation.accept(this);
    }
}
