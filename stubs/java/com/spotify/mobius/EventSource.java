package com.spotify.mobius;

import com.spotify.mobius.disposables.Disposable;
import com.spotify.mobius.functions.Consumer;

/**
 * Stand-in for the maker's Mobius loop library, written from this project's callers only.
 * Events from outside the loop (player state, connectivity ...): they go to the consumer until the
 * returned subscription is disposed.
 */
public interface EventSource<E> {
  Disposable subscribe(Consumer<E> eventConsumer);
}
