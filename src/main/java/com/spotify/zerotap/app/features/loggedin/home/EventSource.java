package com.spotify.zerotap.app.features.loggedin.home;

import io.reactivex.Observable;

/**
 * A source of the home screen's states S, driven by the events E its view sends (the program's
 * own unnamed.EventSource is another class of that name).
 */
public interface EventSource<S, E> {
  Observable<S> states(Observable<E> events);

  /**
   * A source with the state it starts from.
   */
  final class Binding<S, E> {
    private final EventSource<S, E> source;
    private final S defaultState;

    public Binding(EventSource<S, E> source, S defaultState) {
      this.source = source;
      this.defaultState = defaultState;
    }

    public Observable<S> states(Observable<E> events) {
      return source.states(events).startWith(defaultState);
    }
  }
}
