package com.spotify.cosmos.connect;

/**
 * Stand-in for the maker's cosmos Connect client (not in the tree): the client of the Connect
 * (remote playback) service. Its one caller only passes it on.
 */
public interface ConnectClient {
}
