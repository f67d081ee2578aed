package com.spotify.encore.consumer.elements.thumb;

/**
 * Stand-in for the maker's encore library (not in the tree): a thumb-up or a thumb-down button.
 */
public enum ThumbButtonType {
    UP,
    DOWN
}
