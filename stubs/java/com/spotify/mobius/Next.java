package com.spotify.mobius;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the maker's Mobius loop library, written from this project's callers only.
 * The outcome of {@link Update}: a new model or none (the model stays), and the effects to run.
 */
public final class Next<M, F> {
  private final M model;
  private final Set<F> effects;

  private Next(M model, Set<F> effects) {
    this.model = model;
    this.effects = effects;
  }

  public static <M, F> Next<M, F> next(M model) {
    return next(model, Collections.<F>emptySet());
  }

  public static <M, F> Next<M, F> next(M model, Set<? extends F> effects) {
    if (model == null) {
      throw new NullPointerException("model");
    }
    return new Next<>(model, Collections.unmodifiableSet(new LinkedHashSet<F>(effects)));
  }

  public static <M, F> Next<M, F> dispatch(Set<? extends F> effects) {
    return new Next<>(null, Collections.unmodifiableSet(new LinkedHashSet<F>(effects)));
  }

  public static <M, F> Next<M, F> noChange() {
    return new Next<>(null, Collections.<F>emptySet());
  }

  public boolean hasModel() {
    return model != null;
  }

  /**
   * The new model; only call it when {@link #hasModel()} is true.
   */
  public M modelUnsafe() {
    if (model == null) {
      throw new IllegalStateException("this Next has no model");
    }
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
    return "Next{model=" + model + ", effects=" + effects + "}";
  }
}
