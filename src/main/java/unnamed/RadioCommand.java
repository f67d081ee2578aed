/*
 * Base of the radio commands, with a package-private constructor and one static factory per
 * variant. Its accept takes eight consumers, and each subclass shown calls exactly one of them.
 * Unlike PlaybackEvent.accept it returns nothing, so handlers act through side effects.
 */
package unnamed;

import java.util.List;

public abstract class RadioCommand
{
    RadioCommand()
    {
    }

    public static RadioCommand loadRadioState()
    {
        return new LoadRadioState();
    }

    /**
     * mostRecentTrack may be null, since TuneToStation stores it unchecked. stationId and
     * radioUris must be non-null.
     */
    public static RadioCommand tuneToStation(final String stationId, final TrackState2 mostRecentTrack, final List<String> radioUris)
    {
        return new TuneToStation(stationId, mostRecentTrack, radioUris);
    }

    public static RadioCommand stopPlayback()
    {
        return new StopPlayback();
    }

    public static RadioCommand resumePlayback()
    {
        return new ResumePlayback();
    }

    public static RadioCommand notifyAudioFocusManager(final AudioFocusRequest command)
    {
        return new NotifyAudioFocusManager(command);
    }

    public static RadioCommand addToFavorites(final String trackUri)
    {
        return new AddToFavorites(trackUri);
    }

    public static RadioCommand removeFromFavorites(final String trackUri)
    {
        return new RemoveFromFavorites(trackUri);
    }

    public static RadioCommand saveStationsList(final List<String> stationIds)
    {
        return new SaveStationsList(stationIds);
    }

    public abstract void accept(final Consumer<LoadRadioState> consumerLoadRadioState, final Consumer<TuneToStation> consumerTuneToStation, final Consumer<StopPlayback> consumerStopPlayback, final Consumer<ResumePlayback> consumerResumePlayback, final Consumer<NotifyAudioFocusManager> consumerNotifyAudioFocusManager, final Consumer<AddToFavorites> consumerAddToFavorites, final Consumer<RemoveFromFavorites> consumerRemoveFromFavorites, final Consumer<SaveStationsList> consumerSaveStationsList);
}
