/*
 * Declares the play button element, whose model carries playing state, a required style and
 * optional text for the content description.
 */
package com.spotify.encore.consumer.elements.playbutton

import com.spotify.encore.Element

interface PlayButton : Element<PlayButton.Model, Unit> {
    data class Model(
        val isPlaying: Boolean = false,
        val style: PlayButtonStyle,
        val contentDescContext: String? = null
    )
}
