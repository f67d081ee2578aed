package com.spotify.zerotap.app.service.radio.model;

import com.spotify.zerotap.radio.model.Station;

import java.util.List;

import unnamed.FavoritesEvent;

/**
 * Events for the newer radio loop, as the favourites loop sends them: add stations, or hand on a
 * favourites event. The program's own unnamed.RadioEvent (home events) is another class. No radio
 * loop of that version is built, so nothing takes these yet.
 */
public abstract class RadioEvent {
  RadioEvent() {
  }

  public static RadioEvent addStations(List<Station> stations, RadioSpec.AddPosition position, boolean play) {
    return new AddStations(stations, position, play);
  }

  public static RadioEvent forward(FavoritesEvent event) {
    return new Forward(event);
  }

  public static final class AddStations extends RadioEvent {
    public final List<Station> stations;
    public final RadioSpec.AddPosition position;
    public final boolean play;

    AddStations(List<Station> stations, RadioSpec.AddPosition position, boolean play) {
      this.stations = stations;
      this.position = position;
      this.play = play;
    }
  }

  public static final class Forward extends RadioEvent {
    public final FavoritesEvent event;

    Forward(FavoritesEvent event) {
      this.event = event;
    }
  }
}
