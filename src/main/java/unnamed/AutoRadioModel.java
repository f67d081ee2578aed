/*
 * Holds one immutable snapshot of the radio state: stations, per-track states keyed by string,
 * revision data, user props, the muted, undoable, liked and banned sets, undo track, volume, car
 * connection, and online and activity flags. Values enter through Builder. The list and set
 * setters copy their input into Guava immutable collections, while the map and every other value
 * are stored exactly as passed. toBuilder() seeds a new Builder with all fields of an existing
 * model, so a caller can change one value and build a new model while the original stays
 * unchanged. build() checks nothing, and equals and hashCode compare all twenty-one fields.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.spotify.zerotap.radio.model.Station;
import com.spotify.zerotap.radio.model.TrackState;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import com.spotify.zerotap.radio.model.RadioModel;

/**
 * The value class behind RadioModel (what AutoValue would generate for it: the fields, equals and hashCode, and a builder); null is kept where given. The builder's setMuted sets isMutedState and setActiveOnSameDevice sets isActive.
 */
public final class AutoRadioModel extends RadioModel {
  private final ImmutableList<Station> stations;
  private final ImmutableMap<String, TrackState> trackStates;
  private final RadioModel.State state;
  private final String revision;
  /**
   * Boxed, so it reads null when the builder never set it.
   */
  private final Integer revisionIndex;
  private final UserProps userPropsOrNull;
  private final ImmutableSet<String> mutedStations;
  private final ImmutableSet<String> undoableTracks;
  private final UndoTrack undoTrack;
  /**
   * Written by setMuted and returned by isMutedState; the two names differ but refer to this one
   * flag.
   */
  private final boolean muted;
  /**
   * Defaults to 0.0f when not set; compared by bit pattern in equals.
   */
  private final float volume;
  private final TrackState currentTrackStateOrNull;
  private final CarConnectionState carConnectionState;
  private final boolean online;
  /**
   * Written by setActiveOnSameDevice and read by isActive, and separate from the Optional
   * isActiveOnSameDevice field below.
   */
  private final boolean activeOnSameDevice;
  /**
   * Stored exactly as given; nothing here derives it from online and activeOnSameDevice, so it can
   * disagree with them if set that way.
   */
  private final boolean onlineAndActive;
  /**
   * The Optional itself is null when never set, not Optional.absent().
   */
  private final Optional<Boolean> hasPlayedOnSameDevice;
  private final Optional<Boolean> isActiveOnSameDevice;
  private final UserPropsDetails userProps;
  private final ImmutableSet<String> likedTrackUris;
  private final ImmutableSet<String> bannedTrackUris;

  /**
   * Takes the builder's references as they stand; the collections are already immutable copies
   * from the setters, and the map is immutable by its type.
   */
  private AutoRadioModel(Builder builder) {
    this.stations = builder.stations;
    this.trackStates = builder.trackStates;
    this.state = builder.state;
    this.revision = builder.revision;
    this.revisionIndex = builder.revisionIndex;
    this.userPropsOrNull = builder.userPropsOrNull;
    this.mutedStations = builder.mutedStations;
    this.undoableTracks = builder.undoableTracks;
    this.undoTrack = builder.undoTrack;
    this.muted = builder.muted;
    this.volume = builder.volume;
    this.currentTrackStateOrNull = builder.currentTrackStateOrNull;
    this.carConnectionState = builder.carConnectionState;
    this.online = builder.online;
    this.activeOnSameDevice = builder.activeOnSameDevice;
    this.onlineAndActive = builder.onlineAndActive;
    this.hasPlayedOnSameDevice = builder.hasPlayedOnSameDevice;
    this.isActiveOnSameDevice = builder.isActiveOnSameDevice;
    this.userProps = builder.userProps;
    this.likedTrackUris = builder.likedTrackUris;
    this.bannedTrackUris = builder.bannedTrackUris;
  }

  @Override
  public ImmutableList<Station> getStations() {
    return stations;
  }

  @Override
  public ImmutableMap<String, TrackState> getTrackStates() {
    return trackStates;
  }

  @Override
  public RadioModel.State getState() {
    return state;
  }

  @Override
  public String getRevision() {
    return revision;
  }

  @Override
  public Integer getRevisionIndex() {
    return revisionIndex;
  }

  @Override
  public UserProps getUserPropsOrNull() {
    return userPropsOrNull;
  }

  @Override
  public ImmutableSet<String> getMutedStations() {
    return mutedStations;
  }

  @Override
  public ImmutableSet<String> getUndoableTracks() {
    return undoableTracks;
  }

  @Override
  public UndoTrack getUndoTrack() {
    return undoTrack;
  }

  @Override
  public boolean isMutedState() {
    return muted;
  }

  @Override
  public float getVolume() {
    return volume;
  }

  @Override
  public TrackState getCurrentTrackStateOrNull() {
    return currentTrackStateOrNull;
  }

  @Override
  public CarConnectionState getCarConnectionState() {
    return carConnectionState;
  }

  @Override
  public boolean isOnline() {
    return online;
  }

  /**
   * Returns the boolean set through setActiveOnSameDevice, not the Optional from
   * getIsActiveOnSameDevice.
   */
  @Override
  public boolean isActive() {
    return activeOnSameDevice;
  }

  @Override
  public boolean isOnlineAndActive() {
    return onlineAndActive;
  }

  @Override
  public Optional<Boolean> getHasPlayedOnSameDevice() {
    return hasPlayedOnSameDevice;
  }

  @Override
  public Optional<Boolean> getIsActiveOnSameDevice() {
    return isActiveOnSameDevice;
  }

  @Override
  public UserPropsDetails getUserProps() {
    return userProps;
  }

  @Override
  public ImmutableSet<String> likedTrackUris() {
    return likedTrackUris;
  }

  @Override
  public ImmutableSet<String> bannedTrackUris() {
    return bannedTrackUris;
  }

  /**
   * Returns a builder preloaded with every field, so setting only the changed values and calling
   * build() yields an updated copy.
   */
  @Override
  public Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AutoRadioModel)) {
      return false;
    }
    AutoRadioModel that = (AutoRadioModel) o;
    // The ImmutableSet fields compare as sets, so order does not matter, while stations, a list,
    // must match element by element in order. volume goes through Float.floatToIntBits, so two NaN
    // volumes are equal, but 0.0f and -0.0f are not.
    return Objects.equals(stations, that.stations)
        && Objects.equals(trackStates, that.trackStates)
        && Objects.equals(state, that.state)
        && Objects.equals(revision, that.revision)
        && Objects.equals(revisionIndex, that.revisionIndex)
        && Objects.equals(userPropsOrNull, that.userPropsOrNull)
        && Objects.equals(mutedStations, that.mutedStations)
        && Objects.equals(undoableTracks, that.undoableTracks)
        && Objects.equals(undoTrack, that.undoTrack)
        && muted == that.muted
        && Float.floatToIntBits(volume) == Float.floatToIntBits(that.volume)
        && Objects.equals(currentTrackStateOrNull, that.currentTrackStateOrNull)
        && Objects.equals(carConnectionState, that.carConnectionState)
        && online == that.online
        && activeOnSameDevice == that.activeOnSameDevice
        && onlineAndActive == that.onlineAndActive
        && Objects.equals(hasPlayedOnSameDevice, that.hasPlayedOnSameDevice)
        && Objects.equals(isActiveOnSameDevice, that.isActiveOnSameDevice)
        && Objects.equals(userProps, that.userProps)
        && Objects.equals(likedTrackUris, that.likedTrackUris)
        && Objects.equals(bannedTrackUris, that.bannedTrackUris);
  }

  @Override
  public int hashCode() {
    // Primitives are boxed here; Float's hash is also based on floatToIntBits, which matches the
    // volume comparison in equals, so equal models hash alike.
    return Arrays.hashCode(new Object[] {stations, trackStates, state, revision, revisionIndex, userPropsOrNull, mutedStations, undoableTracks, undoTrack, muted, volume, currentTrackStateOrNull, carConnectionState, online, activeOnSameDevice, onlineAndActive, hasPlayedOnSameDevice, isActiveOnSameDevice, userProps, likedTrackUris, bannedTrackUris});
  }

  public static final class Builder extends RadioModel.RadioModelBuilder {
    private ImmutableList<Station> stations;
    private ImmutableMap<String, TrackState> trackStates;
    private RadioModel.State state;
    private String revision;
    private Integer revisionIndex;
    private UserProps userPropsOrNull;
    private ImmutableSet<String> mutedStations;
    private ImmutableSet<String> undoableTracks;
    private UndoTrack undoTrack;
    private boolean muted;
    private float volume;
    private TrackState currentTrackStateOrNull;
    private CarConnectionState carConnectionState;
    private boolean online;
    private boolean activeOnSameDevice;
    private boolean onlineAndActive;
    private Optional<Boolean> hasPlayedOnSameDevice;
    private Optional<Boolean> isActiveOnSameDevice;
    private UserPropsDetails userProps;
    private ImmutableSet<String> likedTrackUris;
    private ImmutableSet<String> bannedTrackUris;

    /**
     * Starts with every reference null, the booleans false and volume 0.0f.
     */
    public Builder() {
    }

    /**
     * Used only by toBuilder; it copies every field from an existing model, including its
     * already-immutable collections.
     */
    private Builder(AutoRadioModel source) {
      this.stations = source.stations;
      this.trackStates = source.trackStates;
      this.state = source.state;
      this.revision = source.revision;
      this.revisionIndex = source.revisionIndex;
      this.userPropsOrNull = source.userPropsOrNull;
      this.mutedStations = source.mutedStations;
      this.undoableTracks = source.undoableTracks;
      this.undoTrack = source.undoTrack;
      this.muted = source.muted;
      this.volume = source.volume;
      this.currentTrackStateOrNull = source.currentTrackStateOrNull;
      this.carConnectionState = source.carConnectionState;
      this.online = source.online;
      this.activeOnSameDevice = source.activeOnSameDevice;
      this.onlineAndActive = source.onlineAndActive;
      this.hasPlayedOnSameDevice = source.hasPlayedOnSameDevice;
      this.isActiveOnSameDevice = source.isActiveOnSameDevice;
      this.userProps = source.userProps;
      this.likedTrackUris = source.likedTrackUris;
      this.bannedTrackUris = source.bannedTrackUris;
    }

    @Override
    public Builder setStations(List<Station> stations) {
      // ImmutableList.copyOf takes a snapshot, so later edits to the caller's list do not reach
      // the model; a null element throws NullPointerException, and a null list is stored as null.
      this.stations = stations == null ? null : ImmutableList.copyOf(stations);
      return this;
    }

    @Override
    public Builder setTrackStates(ImmutableMap<String, TrackState> trackStates) {
      // Stored without copying, since the parameter is already an ImmutableMap.
      this.trackStates = trackStates;
      return this;
    }

    @Override
    public Builder setState(RadioModel.State state) {
      this.state = state;
      return this;
    }

    @Override
    public Builder setRevision(String revision) {
      this.revision = revision;
      return this;
    }

    @Override
    public Builder setRevisionIndex(Integer revisionIndex) {
      this.revisionIndex = revisionIndex;
      return this;
    }

    @Override
    public Builder setUserPropsOrNull(UserProps userPropsOrNull) {
      this.userPropsOrNull = userPropsOrNull;
      return this;
    }

    @Override
    public Builder setMutedStations(Set<String> mutedStations) {
      // Copies into an ImmutableSet that keeps the source's iteration order; null elements throw
      // NullPointerException, and a null set stays null.
      this.mutedStations = mutedStations == null ? null : ImmutableSet.copyOf(mutedStations);
      return this;
    }

    @Override
    public Builder setUndoableTracks(Set<String> undoableTracks) {
      this.undoableTracks = undoableTracks == null ? null : ImmutableSet.copyOf(undoableTracks);
      return this;
    }

    @Override
    public Builder setUndoTrack(UndoTrack undoTrack) {
      this.undoTrack = undoTrack;
      return this;
    }

    /**
     * Sets the field that isMutedState returns.
     */
    @Override
    public Builder setMuted(boolean muted) {
      this.muted = muted;
      return this;
    }

    @Override
    public Builder setVolume(float volume) {
      this.volume = volume;
      return this;
    }

    @Override
    public Builder setCurrentTrackStateOrNull(TrackState currentTrackStateOrNull) {
      this.currentTrackStateOrNull = currentTrackStateOrNull;
      return this;
    }

    @Override
    public Builder setCarConnectionState(CarConnectionState carConnectionState) {
      this.carConnectionState = carConnectionState;
      return this;
    }

    @Override
    public Builder setOnline(boolean online) {
      this.online = online;
      return this;
    }

    /**
     * Sets the flag that isActive returns, not the Optional set by setIsActiveOnSameDevice.
     */
    @Override
    public Builder setActiveOnSameDevice(boolean activeOnSameDevice) {
      this.activeOnSameDevice = activeOnSameDevice;
      return this;
    }

    /**
     * Not checked against setOnline or setActiveOnSameDevice; any combination is accepted.
     */
    @Override
    public Builder setOnlineAndActive(boolean onlineAndActive) {
      this.onlineAndActive = onlineAndActive;
      return this;
    }

    /**
     * Stores the Optional as given; passing null is accepted and kept.
     */
    @Override
    public Builder setHasPlayedOnSameDevice(Optional<Boolean> hasPlayedOnSameDevice) {
      this.hasPlayedOnSameDevice = hasPlayedOnSameDevice;
      return this;
    }

    @Override
    public Builder setIsActiveOnSameDevice(Optional<Boolean> isActiveOnSameDevice) {
      this.isActiveOnSameDevice = isActiveOnSameDevice;
      return this;
    }

    @Override
    public Builder setUserProps(UserPropsDetails userProps) {
      this.userProps = userProps;
      return this;
    }

    @Override
    public Builder setLikedTrackUris(Set<String> likedTrackUris) {
      // Like the other set setters, this makes an immutable copy, so the model's liked set does
      // not follow later changes to the passed set.
      this.likedTrackUris = likedTrackUris == null ? null : ImmutableSet.copyOf(likedTrackUris);
      return this;
    }

    @Override
    public Builder setBannedTrackUris(Set<String> bannedTrackUris) {
      this.bannedTrackUris = bannedTrackUris == null ? null : ImmutableSet.copyOf(bannedTrackUris);
      return this;
    }

    @Override
    public RadioModel build() {
      return new AutoRadioModel(this);
    }
  }
}
