package com.spotify.encore.consumer.elements.thumb;

/**
 * Stand-in for the maker's encore library (not in the tree): whether a thumb button is activated.
 */
public enum ThumbButtonState {
    ACTIVATED,
    NOT_ACTIVATED
}
