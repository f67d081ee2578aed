/*
 * Converts a radio model into feedback URIs, pairing its liked track URIs with its banned track
 * URIs in that order.
 */
package com.spotify.zerotap.stationqueue.logic

import com.spotify.zerotap.radio.model.RadioModel
import io.reactivex.functions.Function
import unnamed.FeedbackUris

object FeedbackUrisMapper : Function<RadioModel, FeedbackUris> {
    override fun apply(it: RadioModel): FeedbackUris {
        return FeedbackUris(it.likedTrackUris(), it.bannedTrackUris())
    }
}
