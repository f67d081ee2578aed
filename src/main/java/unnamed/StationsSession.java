package unnamed;

import io.reactivex.ObservableTransformer;

/**
 * The logged-in session: {@link #loggedInGate()} lets items through only while a user is logged in.
 */
public interface StationsSession {

  <T> ObservableTransformer<T, T> loggedInGate();
}
