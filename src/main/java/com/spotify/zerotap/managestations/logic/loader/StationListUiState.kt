package com.spotify.zerotap.managestations.logic.loader

import com.google.common.collect.ImmutableList
import com.spotify.zerotap.managestations.logic.model.StationUiModel

/**
 * Written for RadioModelStationsLoader: the stations to show, in the user's order (equal lists
 * give equal states).
 */
data class StationListUiState(val stations: ImmutableList<StationUiModel>)
