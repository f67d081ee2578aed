/*
 * Pairs an add-to button with the state it reports in an event.
 */
package com.spotify.encore.consumer.elements.addtobutton

data class AddToButtonEvent(
    val button: AddToButton,
    val state: AddToButtonState
)
