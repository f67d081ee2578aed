package unnamed

import com.google.common.collect.ImmutableList

/*
 * Written for the inbox station picker of another version (inbox/v2/stationpicker): its loop types,
 * imported there under the obfuscated names j96 (model), l96 (state), e96 (events), b96 (effects),
 * t96 (view model). The picker adds a recommended artist to one of the user's stations or to a new
 * station, and can play the artist's preview.
 */

/** Where the picker is: loading the user's stations, showing them, saving the choice, or failed. */
enum class StationPickerState {
    LOADING,
    LOADED,
    SAVING,
    ERROR
}

/** The recommended artist (from the inbox item), the user's stations once loaded, and the state. */
data class StationPickerModel(
    val artistItemId: String,
    val artistUri: String,
    val artistName: String,
    val artistImageUri: String?,
    val includeRelated: Boolean,
    val artistPreviewUri: String?,
    val stations: ImmutableList<Station>?,
    val previewPlaying: Boolean,
    val state: StationPickerState,
    val savedStationId: String?
)

sealed class StationPickerEvent {
    object NewStationClicked : StationPickerEvent()

    data class StationClicked(val station: Station) : StationPickerEvent()

    object BackClicked : StationPickerEvent()

    object PreviewClicked : StationPickerEvent()

    object RetryClicked : StationPickerEvent()

    data class StationsLoaded(val stations: ImmutableList<Station>) : StationPickerEvent()

    object StationsLoadFailed : StationPickerEvent()

    data class Saved(val stationId: String?) : StationPickerEvent()

    object SaveFailed : StationPickerEvent()
}

sealed class StationPickerEffect {
    object LoadStations : StationPickerEffect()

    data class CreateStation(val artistItemId: String, val artistUri: String, val includeRelated: Boolean) :
        StationPickerEffect()

    data class AddToStation(val artistItemId: String, val stationId: String, val artistUri: String) :
        StationPickerEffect()

    data class PlayPreview(val previewUri: String) : StationPickerEffect()

    object StopPreview : StationPickerEffect()

    object Close : StationPickerEffect()
}

/** What the picker's views show. */
data class StationPickerViewModel(
    val artistName: String,
    val artistImageUri: String?,
    val stations: ImmutableList<Station>,
    val loading: Boolean,
    val error: Boolean,
    val previewAvailable: Boolean,
    val previewPlaying: Boolean
)
