/*
 * Defines a follow button Element whose Model holds the follow state, with Boolean as its second
 * type argument.
 */
package com.spotify.encore.consumer.elements.follow

import com.spotify.encore.Element

interface FollowButton : Element<FollowButton.Model, Boolean> {
    data class Model(val isFollowed: Boolean, val contentDescContext: String? = null)
}
