/*
 * Declares the viral badge element, which renders a Boolean and emits no events; the helper
 * forwards onEvent to the shared Element default.
 */
package com.spotify.encore.consumer.elements.badge.viral;

import com.spotify.encore.Element;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ViralBadge extends Element<Boolean, Void> {
  public static final class DefaultImpls {
    public static void onEvent(ViralBadge badge, Function1<? super Void, Unit> event) {
      Element.DefaultImpls.onEvent(badge, event);
    }
  }
}
