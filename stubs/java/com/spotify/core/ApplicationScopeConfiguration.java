package com.spotify.core;

/**
 * Stand-in for the maker's native core library (not in the tree), written from its callers: the
 * settings passed to the native core when its application scope is created. The callers only pass
 * it on; it has no members of its own here.
 */
public class ApplicationScopeConfiguration {
}
