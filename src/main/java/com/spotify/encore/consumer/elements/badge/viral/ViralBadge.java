package com.spotify.encore.consumer.elements.badge.viral;

import com.spotify.encore.Element;

import unnamed.vn8;
import unnamed.wl8;

public interface ViralBadge extends Element<Boolean, Void> {
  /**
   * Badges emit no events of their own (the event type is Void), so this only forwards to the
   * shared Element handling.
   */
  public static final class DefaultImpls {
    public static void onEvent(ViralBadge badge, vn8<? super Void, wl8> event) {
      Element.DefaultImpls.onEvent(badge, event);
    }
  }
}
