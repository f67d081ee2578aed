package com.spotify.encore.consumer.elements.addtobutton;

/**
 * Stand-in for the maker's encore library (not in the tree): whether the add-to button offers to
 * add the item or shows it as added.
 */
public enum AddToButtonState {
    ADD,
    ADDED
}
