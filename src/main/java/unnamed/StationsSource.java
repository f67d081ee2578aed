package unnamed;

import android.content.Context;

import com.spotify.cosmos.connect.ConnectClient;
import com.spotify.zerotap.app.features.loggedin.home.EventSource;
import com.spotify.zerotap.app.service.radio.model.RadioModel;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The stations list as StationsListRefreshJob loads it (nothing in the tree implements it), and,
 * for the app HomeFeature, the source of the home screen's top bar state. The top bar's clicks lead
 * elsewhere (they do not change this state), so the state stays where it starts until the radio or
 * Connect report otherwise; this version has nothing that reports it (Connect is a stand-in here).
 */
public interface StationsSource {
  /**
   * Loads the stations list once; the flag is the caller's (false in its one call).
   */
  Single<List<Station>> load(boolean force);

  static EventSource<StationsState, StationEvent> create(
      Observable<RadioModel> radioModels, ConnectClient connectClient,
      StationRepository stationRepository, AppConfiguration appConfiguration,
      StationCache stationCache, SessionManager sessionManager,
      PlaybackController playbackController, Context context) {
    return events -> events.ignoreElements().toObservable();
  }

  static StationsState defaultState() {
    return StationsState.builder().build();
  }
}
