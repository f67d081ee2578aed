package com.spotify.core;

/**
 * Stand-in for the maker's native core library (not in the tree), written from its one
 * implementation, NativeApplicationScope: the core's application scope, which hands out its logger.
 */
public interface ApplicationScope {
    Logger getLogger();
}
