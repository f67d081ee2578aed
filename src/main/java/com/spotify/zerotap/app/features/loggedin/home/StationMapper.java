package com.spotify.zerotap.app.features.loggedin.home;

import unnamed.EventCallback;
import unnamed.EventConsumer;

/**
 * Makes the consumer of a binding's states S, given the callback for its events E (the inbox's
 * unnamed.StationMapper is another class of that name).
 */
public interface StationMapper<S, E> {
  EventConsumer<S> create(EventCallback<E> callback);
}
