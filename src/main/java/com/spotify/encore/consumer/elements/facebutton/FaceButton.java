/*
 * Declares the face button element contract; its DefaultImpls.onEvent rejects a null event
 * callback, then hands the call to Element's default onEvent.
 */
package com.spotify.encore.consumer.elements.facebutton;

import com.spotify.encore.Element;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface FaceButton extends Element {

    final class DefaultImpls {
        public static void onEvent(FaceButton faceButton, Function1<?, Unit> event) {
            Intrinsics.checkNotNullParameter(event, "event");
            Element.DefaultImpls.onEvent(faceButton, event);
        }
    }
}
