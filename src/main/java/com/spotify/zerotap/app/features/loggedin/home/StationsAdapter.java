package com.spotify.zerotap.app.features.loggedin.home;

import unnamed.EventSourceFactory;
import unnamed.RequestBuilder;
import unnamed.StationAction;
import unnamed.StationsState;

/**
 * Adapts the stations of a request to the home screen's station view (the dial's row adapter
 * unnamed.StationsAdapter is another class of that name). The station actions lead elsewhere;
 * the state stays where it starts.
 */
public class StationsAdapter {

  public EventSource.Binding<StationsState, StationAction> createSource(RequestBuilder request) {
    return EventSourceFactory.create(
        events -> events.ignoreElements().toObservable(), StationsState.builder().build());
  }
}
