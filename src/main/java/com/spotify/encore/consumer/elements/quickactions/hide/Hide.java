/*
 * Element contract for a hide control that takes and emits Boolean values.
 */
package com.spotify.encore.consumer.elements.quickactions.hide;

import com.spotify.encore.Element;

public interface Hide extends Element<Boolean, Boolean>{
}
