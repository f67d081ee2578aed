package com.spotify.encore.consumer.elements.actionbutton;

/**
 * Stand-in for the maker's encore library (not in the tree): the two sizes of an action button, in
 * the order of the actionButtonSize attribute's values.
 */
public enum ButtonSize {
    LARGE,
    SMALL
}
