package com.spotify.mobius;

import com.spotify.mobius.disposables.Disposable;
import com.spotify.mobius.functions.Consumer;

/**
 * Stand-in for the maker's Mobius loop library, written from this project's callers only.
 * One live link made by a {@link Connectable}: it takes values until it is disposed.
 */
public interface Connection<I> extends Consumer<I>, Disposable {
}
