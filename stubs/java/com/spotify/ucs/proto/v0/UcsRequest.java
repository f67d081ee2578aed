package com.spotify.ucs.proto.v0;

/**
 * Stand-in for the maker's customization-service message (not in the tree): the body of a
 * customization request. No caller reads or sets a member of it.
 */
public final class UcsRequest {
}
