package com.spotify.encore.consumer.elements.thumb;

/**
 * Stand-in for the maker's encore library (not in the tree): what a thumb button reports, a click.
 */
public enum ThumbButtonEvent {
    CLICKED
}
