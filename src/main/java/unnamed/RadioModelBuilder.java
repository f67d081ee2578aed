/*
 * A mutable builder for RadioModel that starts either empty or from an existing model, and
 * getModel produces a RadioModelValue. The setters for state, track states, liked URIs and audio
 * focus reject null immediately. Station index, stations and loading error may stay null. getModel
 * collects every required property still unset and throws once naming all of them, so a caller
 * sees the whole gap in one message.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.spotify.zerotap.app.service.radio.model.RadioModel;

import java.util.List;
import java.util.Set;

public final class RadioModelBuilder extends RadioModelBuilder2 {

  private Integer stationIndex;
  private RadioModel.State state;
  private List<RadioStation> stations;
  private NetworkError error;
  private ImmutableMap<String, TrackState2> trackStates;
  private Set<String> likedTrackUris;
  /**
   * Boxed so that null means "never set". setPaused and setOnline take primitives, so once either
   * is set it cannot go back to null.
   */
  private Boolean paused;
  private Boolean online;
  private AudioFocusState audioFocusState;

  public RadioModelBuilder() {}

  /**
   * Copies every field from the source, so changing one field and calling getModel keeps all the
   * others as they were in the source.
   */
  RadioModelBuilder(RadioModel source) {
    stationIndex = source.getCurrentStationIndex();
    state = source.getState();
    stations = source.getStations();
    error = source.getLoadingError();
    trackStates = source.getTrackStates();
    likedTrackUris = source.getLikedTrackUris();
    paused = source.isPaused();
    online = source.isOnline();
    audioFocusState = source.getAudioFocusState();
  }

  @Override
  public RadioModelBuilder2 setCurrentStationIndex(Integer currentStationIndex) {
    this.stationIndex = currentStationIndex;
    return this;
  }

  @Override
  public RadioModelBuilder2 setState(RadioModel.State state) {
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    return this;
  }

  @Override
  public RadioModelBuilder2 setStations(List<RadioStation> stations) {
    this.stations = stations;
    return this;
  }

  @Override
  public RadioModelBuilder2 setLoadingError(NetworkError error) {
    this.error = error;
    return this;
  }

  @Override
  public RadioModelBuilder2 setTrackStates(ImmutableMap<String, TrackState2> trackStateByStationId) {
    if (trackStateByStationId == null) {
      throw new NullPointerException("Null trackStateByStationId");
    }
    this.trackStates = trackStateByStationId;
    return this;
  }

  @Override
  public RadioModelBuilder2 setLikedTrackUris(Set<String> likedTrackUris) {
    if (likedTrackUris == null) {
      throw new NullPointerException("Null likedTrackUris");
    }
    this.likedTrackUris = likedTrackUris;
    return this;
  }

  @Override
  public RadioModelBuilder2 setPaused(boolean paused) {
    this.paused = paused;
    return this;
  }

  @Override
  public RadioModelBuilder2 setOnline(boolean online) {
    this.online = online;
    return this;
  }

  @Override
  public RadioModelBuilder2 setAudioFocusState(AudioFocusState audioFocusState) {
    if (audioFocusState == null) {
      throw new NullPointerException("Null audioFocusState");
    }
    this.audioFocusState = audioFocusState;
    return this;
  }

  @Override
  public RadioModel getModel() {
    // For example, with only state and online set the message reads "Missing required properties:
    // trackStateByStationId likedTrackUris paused audioFocusState", with the names in the order
    // checked.
    String missing = "";
    if (this.state == null) {
      missing += " state";
    }
    if (this.trackStates == null) {
      missing += " trackStateByStationId";
    }
    if (this.likedTrackUris == null) {
      missing += " likedTrackUris";
    }
    if (this.paused == null) {
      missing += " paused";
    }
    if (this.online == null) {
      missing += " online";
    }
    if (this.audioFocusState == null) {
      missing += " audioFocusState";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The model receives the builder's list, map and set instances directly, not copies. Unboxing
    // paused and online cannot throw here because the checks above already rejected null.
    return new RadioModelValue(
        this.stationIndex,
        this.state,
        this.stations,
        this.error,
        this.trackStates,
        this.likedTrackUris,
        this.paused,
        this.online,
        this.audioFocusState);
  }
}
