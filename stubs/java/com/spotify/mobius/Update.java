package com.spotify.mobius;

/**
 * Stand-in for the maker's Mobius loop library, written from this project's callers only.
 * The loop's logic: from the current model and an event to the next model and effects.
 */
public interface Update<M, E, F> {
  Next<M, F> update(M model, E event);
}
