package com.spotify.mobius.disposables;

/**
 * Stand-in for the maker's Mobius loop library, written from this project's callers only.
 * Something that can be released: a connection, a subscription, a running loop.
 */
public interface Disposable {
  void dispose();
}
