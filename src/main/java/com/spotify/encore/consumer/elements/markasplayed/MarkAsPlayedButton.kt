/*
 * Declares a button element whose model holds only an episode name.
 */
package com.spotify.encore.consumer.elements.markasplayed

import com.spotify.encore.Element

interface MarkAsPlayedButton : Element<MarkAsPlayedButton.Model, Unit> {
    data class Model(val episodeName: String)
}
