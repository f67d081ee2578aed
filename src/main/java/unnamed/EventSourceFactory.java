package unnamed;

import com.spotify.zerotap.app.features.loggedin.home.EventSource;

/**
 * Binds a home screen source to the state it starts from.
 */
public final class EventSourceFactory {
  private EventSourceFactory() {
  }

  public static <S, E> EventSource.Binding<S, E> create(EventSource<S, E> source, S defaultState) {
    return new EventSource.Binding<>(source, defaultState);
  }
}
