/*
 * Contract for UI pieces that render a model and report events.
 */
package com.spotify.encore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Item<Model, Event> {

    void render(Model model);

    default void onEvent(Function1<? super Event, Unit> event) {}
}
