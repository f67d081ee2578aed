/*
 * Defines a follow button group Element whose Model adds an error flag to the follow state.
 */
package com.spotify.encore.consumer.elements.follow

import com.spotify.encore.Element

interface FollowButtonGroup : Element<FollowButtonGroup.Model, Boolean> {
    /**
     * Both later fields have defaults, so Model(isFollowed) alone builds a model with a null
     * context and no error.
     */
    data class Model(
            val isFollowed: Boolean,
            val contentDescContext: String? = null,
            val isError: Boolean = false
    )
}
