package com.spotify.zerotap.managestations.ui

/**
 * Written for the manage-stations list of another version: one station row (what the adapter
 * diffs and the view holder shows).
 */
data class StationViewModel(
    val id: String,
    val uri: String,
    val name: String,
    val title: String,
    val subtitle: String?,
    val backgroundColor: Int,
    val isCurrent: Boolean,
    val isMuted: Boolean,
    val isEnabled: Boolean,
    val isRemovable: Boolean
)
