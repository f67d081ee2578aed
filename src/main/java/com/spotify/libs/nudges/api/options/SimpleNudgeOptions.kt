/*
 * Options for a simple nudge with text actions; addAction returns the same instance, so calls can
 * chain inside apply blocks.
 */
package com.spotify.libs.nudges.api.options

import android.annotation.SuppressLint
import com.spotify.encore.foundation.R
import unnamed.Nudge
import unnamed.NudgeOptions

class SimpleNudgeOptions: NudgeOptions() {
    /**
     * By default an action uses an accent colour resource and dismisses the nudge when clicked.
     */
    @SuppressLint("ThemeColorReference")
    data class Action(
        val text: String,
        val color: Int = R.color.light_invertedlight_text_brightaccent,
        val onClick: (Nudge) -> Unit = { it.dismiss() })

    /**
     * TODO - Support Action Params
     */
    fun addAction(action: Action) : SimpleNudgeOptions
    {
        return this
    }
}
