/*
 * Holds the picker's pure loop functions: init and update turn a model and event into the next
 * model and effects, the view-model mapper derives what the screen shows, and the logging mapper
 * turns user taps into log text. The model's state field decides which taps act, and the
 * previewPlaying flag that update flips tracks preview playback.
 */
package unnamed

import com.spotify.mobius.Effects.effects
import com.spotify.mobius.First
import com.spotify.mobius.Next
import com.spotify.mobius.Next.dispatch
import com.spotify.mobius.Next.next

/**
 * Written for the inbox station picker of another version (imported there as i96): the start loads
 * the stations; a station or "new station" saves the artist there (once, while not saving); the
 * preview button starts or stops the preview; back stops the preview and closes; a save closes.
 */
object StationPickerLogic {

    /**
     * Whatever state the incoming model holds, the loop starts in LOADING and asks for the
     * stations.
     */
    @JvmStatic
    fun init(model: StationPickerModel): First<StationPickerModel, StationPickerEffect> =
        First.first(model.copy(state = StationPickerState.LOADING), effects<StationPickerEffect>(StationPickerEffect.LoadStations))

    /**
     * Taps on a station or on new station act only in LOADED, so a second tap while SAVING, or a
     * tap while LOADING or in ERROR, changes nothing. SaveFailed returns to LOADED so the user can
     * pick again, while Saved leaves the state at SAVING and closes. RetryClicked reloads from any
     * state.
     */
    @JvmStatic
    fun update(model: StationPickerModel, event: StationPickerEvent): Next<StationPickerModel, StationPickerEffect> =
        when (event) {
            is StationPickerEvent.StationsLoaded ->
                next(model.copy(stations = event.stations, state = StationPickerState.LOADED))
            is StationPickerEvent.StationsLoadFailed -> next(model.copy(state = StationPickerState.ERROR))
            is StationPickerEvent.RetryClicked ->
                next(model.copy(state = StationPickerState.LOADING), effects<StationPickerEffect>(StationPickerEffect.LoadStations))
            is StationPickerEvent.NewStationClicked ->
                if (model.state != StationPickerState.LOADED) Next.noChange()
                else next(
                    model.copy(state = StationPickerState.SAVING),
                    effects<StationPickerEffect>(
                        StationPickerEffect.CreateStation(model.artistItemId, model.artistUri, model.includeRelated)
                    )
                )
            is StationPickerEvent.StationClicked ->
                if (model.state != StationPickerState.LOADED) Next.noChange()
                else next(
                    model.copy(state = StationPickerState.SAVING),
                    effects<StationPickerEffect>(
                        StationPickerEffect.AddToStation(model.artistItemId, event.station.id, model.artistUri)
                    )
                )
            is StationPickerEvent.PreviewClicked -> {
                // Read into a local so the null check below carries into PlayPreview.
                val previewUri = model.artistPreviewUri
                when {
                    // A playing preview stops even if its uri is gone; when nothing plays and
                    // there is no uri, the tap does nothing.
                    model.previewPlaying ->
                        next(model.copy(previewPlaying = false), effects<StationPickerEffect>(StationPickerEffect.StopPreview))
                    previewUri != null ->
                        next(model.copy(previewPlaying = true), effects<StationPickerEffect>(StationPickerEffect.PlayPreview(previewUri)))
                    else -> Next.noChange()
                }
            }
            is StationPickerEvent.BackClicked ->
                dispatch(effects(StationPickerEffect.StopPreview, StationPickerEffect.Close))
            is StationPickerEvent.Saved ->
                next(
                    model.copy(savedStationId = event.stationId, previewPlaying = false),
                    effects(StationPickerEffect.StopPreview, StationPickerEffect.Close)
                )
            is StationPickerEvent.SaveFailed -> next(model.copy(state = StationPickerState.LOADED))
        }
}

/** Written for the station picker (imported there as s96): the view model of a picker model. */
object StationPickerViewModels {

    /**
     * Treats SAVING as loading too, so loading shows while the choice is saved, and gives an empty
     * station list while none are loaded.
     */
    @JvmStatic
    fun map(model: StationPickerModel): StationPickerViewModel =
        StationPickerViewModel(
            artistName = model.artistName,
            artistImageUri = model.artistImageUri,
            stations = model.stations ?: com.google.common.collect.ImmutableList.of(),
            loading = model.state == StationPickerState.LOADING || model.state == StationPickerState.SAVING,
            error = model.state == StationPickerState.ERROR,
            previewAvailable = model.artistPreviewUri != null,
            previewPlaying = model.previewPlaying
        )
}

/** Written for the station picker (imported there as f96): the log message of the user's actions. */
object StationPickerLogging {

    /**
     * Only the four user taps give a message, for example "station_picker add <artistUri>
     * <stationId>" for a station click; loop results such as StationsLoaded give null.
     */
    @JvmStatic
    fun mapEvents(model: StationPickerModel, event: StationPickerEvent): String? = when (event) {
        is StationPickerEvent.NewStationClicked -> "station_picker new_station ${model.artistUri}"
        is StationPickerEvent.StationClicked -> "station_picker add ${model.artistUri} ${event.station.id}"
        is StationPickerEvent.PreviewClicked -> "station_picker preview ${model.artistUri}"
        is StationPickerEvent.BackClicked -> "station_picker back"
        else -> null
    }
}
