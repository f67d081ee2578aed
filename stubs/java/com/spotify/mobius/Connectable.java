package com.spotify.mobius;

import com.spotify.mobius.functions.Consumer;

/**
 * Stand-in for the maker's Mobius loop library, written from this project's callers only.
 * Something the loop links to: a view (takes models, sends events) or an effect handler (takes
 * effects, sends events). Each connect gets the consumer for what it sends and returns the
 * connection that takes what it receives.
 */
public interface Connectable<I, O> {
  Connection<I> connect(Consumer<O> output) throws ConnectionLimitExceededException;
}
