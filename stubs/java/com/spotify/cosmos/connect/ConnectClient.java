package com.spotify.cosmos.connect;

/**
 * Stand-in for the maker's cosmos Connect client (not in the tree): the client of the Connect
 * (remote playback) service. Its one caller only passes it on.
 */
public interface ConnectClient {

  /**
   * The Connect state as a stream (added for service/media/MediaSessionEventSources, which reads
   * the devices).
   */
  io.reactivex.Observable<com.spotify.cosmos.connect.model.ConnectState> getConnectState(
      boolean includeSelf);
}
