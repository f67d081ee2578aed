package com.spotify.mobius.functions;

/**
 * Stand-in for the maker's Mobius loop library, written from this project's callers only.
 * Receives values: events from a view, models for a view, effects for a handler.
 */
public interface Consumer<V> {
  void accept(V value);
}
