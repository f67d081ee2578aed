/*
 * Describes what an add-to button shows; animation is off, and item and context are null unless
 * given.
 */
package com.spotify.encore.consumer.elements.addtobutton

data class AddToButtonModel constructor(
    val state: AddToButtonState,
    val animate: Boolean = false,
    val item: String? = null,
    val context: String? = null
)
