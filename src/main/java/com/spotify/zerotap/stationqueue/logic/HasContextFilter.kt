/*
 * Lets a radio model through only when its current station is non-null.
 */
package com.spotify.zerotap.stationqueue.logic

import com.spotify.zerotap.radio.model.RadioModel
import io.reactivex.functions.Predicate

object HasContextFilter : Predicate<RadioModel> {
    override fun test(it: RadioModel): Boolean {
        return it.currentStation != null
    }
}
