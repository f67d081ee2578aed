/*
 * An element that renders a text model and reports bare clicks.
 */
package com.spotify.encore.consumer.elements.actionbutton;

import com.spotify.encore.Element;

import kotlin.Unit;

public interface ActionButton extends Element<String, Unit> {}
