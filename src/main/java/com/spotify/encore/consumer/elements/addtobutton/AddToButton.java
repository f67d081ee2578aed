/*
 * An element rendered from an add-state model that emits add-state events.
 */
package com.spotify.encore.consumer.elements.addtobutton;

import com.spotify.encore.Element;

public interface AddToButton extends Element<AddToButtonModel, AddToButtonEvent> {}
