/*
 * Passes a value through only when it is true.
 */
package com.spotify.libs.connect.nudge

import io.reactivex.functions.Predicate

object NudgeEnabledPredicate: Predicate<Boolean> {
    override fun test(t: Boolean) = t
}
