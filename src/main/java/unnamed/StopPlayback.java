/*
 * Field-less RadioCommand variant built by RadioCommand.stopPlayback. All instances are equal and
 * hash to 0, and accept calls the third of eight consumers.
 */
package unnamed;

public final class StopPlayback extends RadioCommand
{
    @java.lang.Override
    public boolean equals(java.lang.Object obj)
    {
        // instanceof is false for null, so no null check is needed.
        return (obj instanceof StopPlayback);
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
        return "StopPlayback{}";
    }

    StopPlayback()
    {
    }

    @java.lang.Override
    public final void accept(final Consumer<LoadRadioState> consumerLoadRadioState, final Consumer<TuneToStation> consumerTuneToStation, final Consumer<StopPlayback> consumerStopPlayback, final Consumer<ResumePlayback> consumerResumePlayback, final Consumer<NotifyAudioFocusManager> consumerNotifyAudioFocusManager, final Consumer<AddToFavorites> consumerAddToFavorites, final Consumer<RemoveFromFavorites> consumerRemoveFromFavorites, final Consumer<SaveStationsList> consumerSaveStationsList)
    {
        consumerStopPlayback.accept(this);
    }
}
