package com.spotify.cosmos.router;

/**
 * Stand-in for the maker's cosmos router library (not in the tree), written from its one caller:
 * the Java handle of the native core's router, which CoreRunner.start hands to the core. The caller
 * only passes it on, so it has no members here.
 */
public class NativeRouter {
}
