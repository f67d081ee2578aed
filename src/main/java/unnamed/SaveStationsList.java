/*
 * RadioCommand variant wrapping a non-null list of station ids. Equality and hash come from
 * List.equals and List.hashCode, so order and duplicates matter. Its accept calls the last of the
 * eight consumers.
 */
package unnamed;

import java.util.List;
import com.google.common.base.Preconditions;

public final class SaveStationsList extends RadioCommand
{
    private final List<String> stationIds;

    public final List<String> getStationIds()
    {
        return stationIds;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object obj)
    {
        return (obj == this) ? true : ((obj instanceof SaveStationsList)) ? ((SaveStationsList)obj).stationIds.equals(stationIds) : false;
    }

    @java.lang.Override
    public int hashCode()
    {
        int result = 0;
        // The hash is the list's hash. An empty list gives 1 by List.hashCode's contract, so two
        // commands with empty lists are equal and hash alike.
        result += stationIds.hashCode();
        return result;
    }

    @java.lang.Override
    public java.lang.String toString()
    {
        return new StringBuilder().append("SaveStationsList{").append("stationIds=").append(stationIds).append('}').toString();
    }

    SaveStationsList(final List<String> stationIds)
    {
        // checkNotNull returns its argument, so the caller's list is kept by reference. Later
        // changes to that list show up in equals, hashCode and getStationIds.
        this.stationIds = Preconditions.checkNotNull(stationIds);
    }

    @java.lang.Override
    public final void accept(final Consumer<LoadRadioState> consumerLoadRadioState, final Consumer<TuneToStation> consumerTuneToStation, final Consumer<StopPlayback> consumerStopPlayback, final Consumer<ResumePlayback> consumerResumePlayback, final Consumer<NotifyAudioFocusManager> consumerNotifyAudioFocusManager, final Consumer<AddToFavorites> consumerAddToFavorites, final Consumer<RemoveFromFavorites> consumerRemoveFromFavorites, final Consumer<SaveStationsList> consumerSaveStationsList)
    {
        consumerSaveStationsList.accept(this);
    }
}
