package com.spotify.zerotap.app.features.loggedin.home;

import android.content.Context;

import com.spotify.cosmos.connect.ConnectClient;
import com.spotify.zerotap.app.service.radio.model.RadioModel;

import io.reactivex.Observable;

import unnamed.AppConfiguration;
import unnamed.PlaybackController;
import unnamed.SessionManager;
import unnamed.StationCache;
import unnamed.StationEvent;
import unnamed.StationRepository;
import unnamed.StationsState;

/**
 * The source of the home screen's top bar state. The top bar's clicks lead elsewhere (they do not
 * change this state), so the state stays where it starts until the radio or Connect report
 * otherwise; this version has nothing that reports it (Connect is a stand-in here). (The refresh
 * job's unnamed.StationsSource is another class of that name.)
 */
public final class StationsSource {
  private StationsSource() {
  }

  public static EventSource<StationsState, StationEvent> create(
      Observable<RadioModel> radioModels, ConnectClient connectClient,
      StationRepository stationRepository, AppConfiguration appConfiguration,
      StationCache stationCache, SessionManager sessionManager,
      PlaybackController playbackController, Context context) {
    return events -> events.ignoreElements().toObservable();
  }

  public static StationsState defaultState() {
    return StationsState.builder().build();
  }
}
