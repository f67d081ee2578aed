/*
 * Defines a heart Element whose Model holds the liked state and an optional description context.
 */
package com.spotify.encore.consumer.elements.heart

import com.spotify.encore.Element

interface Heart : Element<Heart.Model, Boolean> {
    data class Model(val isLiked: Boolean, val contentDescContext: String? = null)
}
