/*
 * Holds a null attribute-set value and a zero style id.
 */
package com.spotify.encore.consumer.elements.addtobutton;

public final class AddToButtonViewKt {

    final static Void NO_ATTRS = null;
    private final static int NO_STYLE = 0;

}
