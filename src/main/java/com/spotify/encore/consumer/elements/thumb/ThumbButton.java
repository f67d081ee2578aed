/*
 * Element contract for a thumb button that takes ThumbButtonState, emits ThumbButtonEvent, and
 * exposes swing animations.
 */
package com.spotify.encore.consumer.elements.thumb;

import com.spotify.encore.Element;

public interface ThumbButton extends Element<ThumbButtonState, ThumbButtonEvent> {

    void swing(boolean activated);

    void swing();
}
