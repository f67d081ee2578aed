/*
 * An immutable RadioModel value whose nine fields are set once in the constructor, with equality
 * and hashing over all of them. The constructor checks nothing; RadioModelBuilder.getModel rejects
 * missing required fields before calling it. stationIndex, stations and error are the optional
 * fields and are compared null-aware. toBuilder hands back a RadioModelBuilder seeded from this
 * model, which is how a changed copy is made.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.spotify.zerotap.app.service.radio.model.RadioModel;

import java.util.List;
import java.util.Set;

public final class RadioModelValue extends RadioModel {

  private final Integer stationIndex;
  private final RadioModel.State state;
  private final List<RadioStation> stations;
  private final NetworkError error;
  private final ImmutableMap<String, TrackState2> trackStates;
  private final Set<String> likedTrackUris;
  private final boolean paused;
  private final boolean online;
  private final AudioFocusState audioFocusState;

  RadioModelValue(
      Integer currentStationIndex,
      RadioModel.State state,
      List<RadioStation> stations,
      NetworkError error,
      ImmutableMap<String, TrackState2> trackStates,
      Set<String> likedTrackUris,
      boolean paused,
      boolean online,
      AudioFocusState audioFocusState) {
    stationIndex = currentStationIndex;
    this.state = state;
    this.stations = stations;
    this.error = error;
    this.trackStates = trackStates;
    this.likedTrackUris = likedTrackUris;
    this.paused = paused;
    this.online = online;
    this.audioFocusState = audioFocusState;
  }

  @Override
  public Integer getCurrentStationIndex() {
    return stationIndex;
  }

  @Override
  public RadioModel.State getState() {
    return state;
  }

  @Override
  public List<RadioStation> getStations() {
    return stations;
  }

  @Override
  public NetworkError getLoadingError() {
    return error;
  }

  @Override
  public ImmutableMap<String, TrackState2> getTrackStates() {
    return trackStates;
  }

  @Override
  public Set<String> getLikedTrackUris() {
    return likedTrackUris;
  }

  @Override
  public boolean isPaused() {
    return paused;
  }

  @Override
  public boolean isOnline() {
    return online;
  }

  @Override
  public AudioFocusState getAudioFocusState() {
    return audioFocusState;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof RadioModel) {
      RadioModel that = (RadioModel) object;
      // Equality holds against any RadioModel and is checked through its getters. Null-aware
      // comparison is used only for the three optional fields. The other fields are dereferenced
      // directly, which holds for models built by getModel because it rejects null for them. The
      // boolean fields are compared with ==.
      return ((this.stationIndex == null ? that.getCurrentStationIndex() == null : this.stationIndex.equals(that.getCurrentStationIndex()))
          && this.state.equals(that.getState())
          && ((this.stations == null) ? (that.getStations() == null) : this.stations.equals(that.getStations()))
          && ((this.error == null) ? (that.getLoadingError() == null) : this.error.equals(that.getLoadingError()))
          && this.trackStates.equals(that.getTrackStates())
          && this.likedTrackUris.equals(that.getLikedTrackUris())
          && this.paused == that.isPaused()
          && this.online == that.isOnline()
          && this.audioFocusState.equals(that.getAudioFocusState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in a fixed order by multiplying by 1000003 and XOR-ing each hash. A null
    // optional field contributes 0. Booleans contribute 1231 for true and 1237 for false, the same
    // values Boolean.hashCode uses, so the hash agrees with equals against other RadioModel
    // implementations.
    int h = 1;
    h *= 1000003;
    h ^= (stationIndex == null) ? 0 : this.stationIndex.hashCode();
    h *= 1000003;
    h ^= this.state.hashCode();
    h *= 1000003;
    h ^= (stations == null) ? 0 : this.stations.hashCode();
    h *= 1000003;
    h ^= (error == null) ? 0 : this.error.hashCode();
    h *= 1000003;
    h ^= this.trackStates.hashCode();
    h *= 1000003;
    h ^= this.likedTrackUris.hashCode();
    h *= 1000003;
    h ^= this.paused ? 1231 : 1237;
    h *= 1000003;
    h ^= this.online ? 1231 : 1237;
    h *= 1000003;
    h ^= this.audioFocusState.hashCode();
    return h;
  }

  @Override
  public RadioModelBuilder2 toBuilder() {
    // Each call returns a fresh builder, and reassigning fields on it leaves this model unchanged.
    return new RadioModelBuilder(this);
  }
}
