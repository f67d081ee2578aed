/*
 * Defines a filters button Element whose Model holds one content description context string, with
 * Unit as its second type argument.
 */
package com.spotify.encore.consumer.elements.filters

import com.spotify.encore.Element

interface FiltersButton : Element<FiltersButton.Model, Unit> {
    data class Model(val contentDescContext: String)
}
