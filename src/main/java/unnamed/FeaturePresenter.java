package unnamed;

import io.reactivex.Observable;

/**
 * Works out which feature the logged-in host shows, starting from the given state; the track uri
 * (may be null) is a station to play once logged in.
 */
public interface FeaturePresenter {
  Observable<LoggedInState> present(LoggedInState defaultState, String trackUri);
}
