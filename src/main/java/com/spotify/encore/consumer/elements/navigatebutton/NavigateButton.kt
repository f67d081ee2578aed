/*
 * Declares a navigation button element whose model holds a circle color.
 */
package com.spotify.encore.consumer.elements.navigatebutton

import com.spotify.encore.Element

interface NavigateButton : Element<NavigateButton.Model, Unit> {
    data class Model(val circleColor: Int)
}
