package com.spotify.mobius.rx2;

import com.spotify.mobius.EventSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Stand-in for the maker's Mobius loop library, written from this project's callers only.
 * Event sources made of Rx streams.
 */
public final class RxEventSources {
  private RxEventSources() {
  }

  /**
   * The events of all the streams, merged (no fixed order between streams). Each subscribe
   * subscribes to the streams anew; an error in a stream goes to RxJava's error handler.
   */
  @SafeVarargs
  public static <E> EventSource<E> fromObservables(ObservableSource<? extends E>... sources) {
    final Observable<E> events = Observable.mergeArray(sources);
    return eventConsumer -> {
      io.reactivex.disposables.Disposable subscription =
          events.subscribe(eventConsumer::accept, RxJavaPlugins::onError);
      return subscription::dispose;
    };
  }
}
