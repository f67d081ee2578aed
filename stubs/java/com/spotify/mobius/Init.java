package com.spotify.mobius;

/**
 * Stand-in for the maker's Mobius loop library, written from this project's callers only.
 * Runs when a loop starts: from the starting model to the first model and effects.
 */
public interface Init<M, F> {
  First<M, F> init(M model);
}
