/*
 * Yields true only when nudges are available (t1) and not suppressed (t2).
 */
package com.spotify.libs.connect.nudge

import io.reactivex.functions.BiFunction

object NudgeVisibilityCombiner : BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(t1: Boolean, t2: Boolean): Boolean = t1 && !t2
}
