/*
 * Lets a radio model through only when likedTrackUris() returns a non-null value.
 */
package com.spotify.zerotap.stationqueue.logic

import com.spotify.zerotap.radio.model.RadioModel
import io.reactivex.functions.Predicate

object HasLikedTracksFilter : Predicate<RadioModel> {
    override fun test(it: RadioModel): Boolean {
        return it.likedTrackUris() != null
    }
}
