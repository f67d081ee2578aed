package com.spotify.mobius;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the maker's Mobius loop library, written from this project's callers only.
 * The outcome of {@link Init}: the model the loop starts with and the effects to run at once.
 */
public final class First<M, F> {
  private final M model;
  private final Set<F> effects;

  private First(M model, Set<F> effects) {
    if (model == null) {
      throw new NullPointerException("model");
    }
    this.model = model;
    this.effects = effects;
  }

  public static <M, F> First<M, F> first(M model) {
    return new First<>(model, Collections.<F>emptySet());
  }

  public static <M, F> First<M, F> first(M model, Set<? extends F> effects) {
    return new First<>(model, Collections.unmodifiableSet(new LinkedHashSet<F>(effects)));
  }

  public M model() {
    return model;
  }

  public Set<F> effects() {
    return effects;
  }

  public boolean hasEffects() {
    return !effects.isEmpty();
  }

  @Override
  public String toString() {
    return "First{model=" + model + ", effects=" + effects + "}";
  }
}
