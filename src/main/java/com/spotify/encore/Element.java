package com.spotify.encore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A renderable item that does not extend ViewProvider.
 */
public interface Element<Model, Event> extends Item<Model, Event> {

    /**
     * The default event handling of an element, for the interfaces that forward to it: like
     * {@link Item#onEvent}, it does nothing.
     */
    final class DefaultImpls {
        private DefaultImpls() {}

        public static <Model, Event> void onEvent(
                Element<Model, Event> element, Function1<? super Event, Unit> event) {}
    }
}
