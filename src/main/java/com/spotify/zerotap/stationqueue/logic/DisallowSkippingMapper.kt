package com.spotify.zerotap.stationqueue.logic

import io.reactivex.functions.Function
import unnamed.PlaybackState2

object DisallowSkippingMapper : Function<PlaybackState2, Boolean> {
    override fun apply(state: PlaybackState2): Boolean? {
        // When the state has no restrictions, this returns null instead of false.
        return state.restrictions()?.disallowSkippingToQueueItem()
    }
}
