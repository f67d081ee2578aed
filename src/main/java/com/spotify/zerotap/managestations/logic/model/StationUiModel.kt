package com.spotify.zerotap.managestations.logic.model

import com.spotify.zerotap.radio.model.Station

/**
 * Written for RadioModelStationsLoader: one station of the list as the screen shows it (its id,
 * uri and name).
 */
data class StationUiModel(val id: String, val uri: String, val name: String)

fun Station.toStationUiModel(): StationUiModel = StationUiModel(id(), uri, name())
