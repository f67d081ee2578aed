package com.spotify.encore.consumer.elements.playbutton;

/**
 * Stand-in for the maker's encore library (not in the tree): the style a play button is drawn
 * in. No built caller uses a member of it, so it has none.
 */
public interface PlayButtonStyle {
}
