package com.spotify.mobius;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the maker's Mobius loop library, written from this project's callers only.
 * Builds the effect set that {@link Next} and {@link First} take.
 */
public final class Effects {
  private Effects() {
  }

  @SafeVarargs
  public static <F> Set<F> effects(F... effects) {
    return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(effects)));
  }
}
