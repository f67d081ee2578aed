package com.spotify.mobius.functions;

/**
 * Stand-in for the maker's Mobius loop library, written from this project's callers only.
 * Maps one value to another (a model to a view model, a view-effect consumer to a loop factory).
 */
public interface Function<T, R> {
  R apply(T value);
}
