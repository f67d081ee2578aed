package com.spotify.cosmos.connect;

import com.spotify.cosmos.connect.model.ConnectState;

import io.reactivex.Observable;

/**
 * Stand-in for the maker's Connect client (cosmos library), written from its callers
 * (service/media/MediaSessionEventSources): the Connect state as a stream. Nothing in the program
 * builds one.
 */
public interface ConnectClient {

  Observable<ConnectState> getConnectState(boolean includeSelf);
}
