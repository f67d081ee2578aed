package com.spotify.encore.consumer.elements.facebutton;

import com.spotify.encore.Element;

import unnamed.po8;
import unnamed.vn8;
import unnamed.wl8;

public interface FaceButton extends Element {

    /**
     * Routes a face button's events through the Element defaults, so both share one handling path.
     */
    final class DefaultImpls {
        public static void onEvent(FaceButton faceButton, vn8<?, wl8> event) {
            po8.e(event, "event");
            Element.DefaultImpls.onEvent(faceButton, event);
        }
    }
}
