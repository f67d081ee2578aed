package com.spotify.zerotap.app.features.stationslist.logic

import com.spotify.zerotap.radio.Metadata
import io.reactivex.functions.Function
import unnamed.Event

object AdStateMapper : Function<Metadata, Event> {
    override fun apply(metadata: Metadata): Event {
        // Metadata without a track counts as not being an ad.
        return Event.adStateReceived(metadata.track?.type == Metadata.Track.Type.AD)
    }
}
