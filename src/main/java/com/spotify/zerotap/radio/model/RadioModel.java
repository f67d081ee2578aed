package com.spotify.zerotap.radio.model;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import unnamed.AutoRadioModel;
import unnamed.CarConnectionState;
import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;
import unnamed.StationLimit;
import unnamed.UndoTrack;
import unnamed.UserProps;
import unnamed.UserPropsDetails;

/**
 * Snapshot of radio state. Each with... method returns a model built from toBuilder() with only
 * the named fields replaced, so callers must keep the returned value.
 */
public abstract class RadioModel {
  public static final RadioModel DEFAULT = defaultBuilder().build();

  /**
   * Models start BUFFERING. withTrackStateForStation and withActiveTrackState switch them to
   * ACTIVE.
   */
  public enum State {
    BUFFERING,
    ACTIVE,
  }

  public abstract String getRevision();

  /**
   * Returns the revision index, not getRevision(), and fails the null check when no index is set.
   */
  public int requireRevision() {
    final Integer index = getRevisionIndex();
    Preconditions.checkNotNull(index);
    return index;
  }

  public Station requireCurrentStation() {
    final Station station = getCurrentStation();
    Preconditions.checkNotNull(station, "No currently playing station!");
    return station;
  }

  public ImmutableList<Station> requireStations() {
    final ImmutableList<Station> stations = getStations();
    Preconditions.checkNotNull(stations);
    return stations;
  }

  public abstract State getState();

  /**
   * True only when stations are loaded and empty. An unloaded (null) list gives false.
   */
  public boolean hasNoStations() {
    final List<Station> stations = getStations();
    return stations != null && stations.isEmpty();
  }

  public boolean hasStationsAndPlayState() {
    return getStations() != null && getUserProps() != null;
  }

  public abstract ImmutableList<Station> getStations();

  /**
   * Null when stations are unloaded or no station has this URI. A null element in the list fails
   * the precondition rather than being skipped.
   */
  public Station findStationByUri(final String uri) {
    final ImmutableList<Station> stations = getStations();
    final Optional<Station> firstMatch = (stations == null)
            ? null
            : Iterables.tryFind(stations, station -> {
              Preconditions.checkNotNull(station);
              return station.getUri().equals(uri);
            });
    return (firstMatch == null) ? null : firstMatch.orNull();
  }

  public String findStationUriForTrack(final Track track) {
    final ImmutableList<Station> stations = getStations();
    if (stations == null) {
      return null;
    }

    for (final Station station : stations) {
      if (station.containsTrack(track)) {
        return station.getUri();
      }
    }
    return null;
  }

  /**
   * Reads the UserProps field. Station limits and hasStationsAndPlayState use the separate
   * UserPropsDetails field from getUserProps().
   */
  public boolean isUserPropsEnabled() {
    final UserProps userProps = getUserPropsOrNull();
    return userProps != null && userProps.isEnabled();
  }

  /**
   * @return image URI
   */
  public String getTrackStateForStation(final String stationUri) {
    // Returns the image URI of the station's saved track, not the track state, and null when the
    // station has no entry.
    final TrackState state = getTrackStates().get(stationUri);
    return (state == null)
            ? null
            : state.getTrack().getImageUri();
  }

  public abstract Integer getRevisionIndex();

  public abstract UserProps getUserPropsOrNull();

  public abstract ImmutableSet<String> getMutedStations();

  public abstract ImmutableSet<String> getUndoableTracks();

  public boolean isMuted(final String stationUri) {
    return getMutedStations().contains(stationUri);
  }

  /**
   * Undoable tracks start null in setDefaults, so every URI reports false until a set is given.
   */
  public boolean isUndoable(final String trackUri) {
    return (getUndoableTracks() != null) && getUndoableTracks().contains(trackUri);
  }

  public RadioModel withMutedStations(final Set<String> stations) {
    final RadioModelBuilder builder = toBuilder();
    builder.setMutedStations(stations);
    return builder.build();
  }

  public abstract float getVolume();

  public abstract CarConnectionState getCarConnectionState();

  public abstract Optional<Boolean> getIsActiveOnSameDevice();

  public RadioModel withCarConnectionState(final CarConnectionState carConnectionState) {
    final RadioModelBuilder builder = toBuilder();
    builder.setCarConnectionState(carConnectionState);
    return builder.build();
  }

  public RadioModel withRevisionIndex(final int revisionIndex) {
    final RadioModelBuilder builder = toBuilder();
    builder.setRevisionIndex(revisionIndex);
    return builder.build();
  }

  public RadioModel withMuted(final boolean muted) {
    final RadioModelBuilder builder = toBuilder();
    builder.setMuted(muted);
    return builder.build();
  }

  public RadioModel withUndoableTracks(final Set<String> trackUris) {
    final RadioModelBuilder builder = toBuilder();
    builder.setUndoableTracks(trackUris);
    return builder.build();
  }

  public RadioModel withUserPropsOrNull(final UserProps userProps) {
    final RadioModelBuilder builder = toBuilder();
    builder.setUserPropsOrNull(userProps);
    return builder.build();
  }

  /**
   * The station's list position becomes the revision index. indexOfStation throws when stations
   * are unloaded or the URI is unknown. Clearing the current track state makes
   * getCurrentTrackState fall back to the new station's saved entry.
   */
  public RadioModel withCurrentStation(final String stationUri) {
    final RadioModelBuilder builder = toBuilder();
    builder.setRevisionIndex(indexOfStation(stationUri));
    builder.setCurrentTrackStateOrNull(null);
    return builder.build();
  }

  public RadioModel withCurrentTrackState(
          final Track track,
          final long durationMs,
          final long playbackState,
          final String entityUri) {
    // A current station is required, and its URI keys the stored entry.
    final Station station = getCurrentStation();
    if (station == null) {
      throw new IllegalStateException("Cannot set track when nothing is currently playing");
    }
    return withTrackStateForStation(
            station.getUri(),
            TrackState.create(track, durationMs, playbackState, entityUri));
  }

  /**
   * Sets the override rather than a per-station entry. startedAtMs goes into the playback-state
   * argument of TrackState.create, and no entity URI is kept.
   */
  public RadioModel withActiveTrackState(final Track track, final long durationMs, final long startedAtMs) {
    RadioModelBuilder builder = toBuilder();
    builder.setCurrentTrackStateOrNull(TrackState.create(track, durationMs, startedAtMs, null));
    builder.setState(State.ACTIVE);
    return builder.build();
  }

  public RadioModel withOnline(final boolean online) {
    RadioModelBuilder builder = toBuilder();
    builder.setOnline(online);
    return builder.build();
  }

  public RadioModel withActiveOnSameDevice(final boolean mActiveOnSameDevice) {
    RadioModelBuilder builder = toBuilder();
    builder.setActiveOnSameDevice(mActiveOnSameDevice);
    return builder.build();
  }

  /**
   * Sets only the combined onlineAndActive flag. The online flag is left unchanged.
   */
  public RadioModel withIsPlaying(final boolean playing) {
    RadioModelBuilder builder = toBuilder();
    builder.setOnlineAndActive(playing);
    return builder.build();
  }

  public RadioModel withRevision(final String revision) {
    final RadioModelBuilder builder = toBuilder();
    builder.setRevision(revision);
    return builder.build();
  }

  public RadioModel withState(final State state) {
    final RadioModelBuilder builder = toBuilder();
    builder.setState(state);
    return builder.build();
  }

  public RadioModel withStations(final List<Station> stationList) {
    final RadioModelBuilder builder = toBuilder();
    builder.setStations(stationList);
    return builder.build();
  }

  /**
   * The station must already be in the list, otherwise IllegalArgumentException. Existing entries
   * are copied first so other stations keep theirs, and the put then replaces any earlier entry
   * for this URI.
   */
  public RadioModel withTrackStateForStation(final String stationUri, final TrackState trackState) {
    final ImmutableList<Station> stations = getStations();
    if ((stations == null) || !Iterables.tryFind(stations, station -> station.getUri().equals(stationUri)).isPresent()) {
      throw new IllegalArgumentException(stationUri + " station not found for track state set attempt " + trackState);
    }

    final Map<String, TrackState> states = new HashMap<>();
    final ImmutableMap<String, TrackState> originalTrackStates = getTrackStates();
    if (originalTrackStates != null) {
      states.putAll(originalTrackStates);
    }
    states.put(stationUri, trackState);

    final RadioModelBuilder builder = toBuilder();
    builder.setTrackStates(ImmutableMap.copyOf(states));
    builder.setState(State.ACTIVE);
    // The stored entry only shows through getCurrentTrackState once this override is cleared.
    builder.setCurrentTrackStateOrNull(null);

    return builder.build();
  }

  public RadioModel withUndoTrack(UndoTrack undoTrack) {
    final RadioModelBuilder builder = toBuilder();
    builder.setUndoTrack(undoTrack);
    return builder.build();
  }

  /**
   * The revision index is the current station's position in the list. Null when the index is
   * unset, stations are unloaded or the index is past the end, e.g. index 3 with 3 stations.
   */
  public Station getCurrentStation() {
    final Integer revisionIndex = getRevisionIndex();
    final List<Station> stations = getStations();
    return ((revisionIndex == null) || (stations == null) || (revisionIndex >= stations.size()))
            ? null
            : stations.get(revisionIndex);
  }

  public RadioModel withUserProps(UserPropsDetails userProps) {
    final RadioModelBuilder builder = toBuilder();
    builder.setUserProps(userProps);
    return builder.build();
  }

  /**
   * What track is being played
   */
  public TrackState getCurrentTrackState() {
    // An explicit current track state wins. Otherwise the current station's entry in the
    // track-state map is used.
    final TrackState currentTrackState = getCurrentTrackStateOrNull();
    if (currentTrackState != null) {
      return currentTrackState;
    }

    final Station station = getCurrentStation();

    if (station == null) {
      return null;
    }

    final Map<String, TrackState> trackStates = getTrackStates();

    return (trackStates == null) ? null : trackStates.get(station.getUri());
  }

  /**
   * Throws IllegalStateException when stations are unloaded and IllegalArgumentException for an
   * unknown URI, where positionOfStation returns -1 instead. A null stationUri throws
   * NullPointerException here.
   */
  public final int indexOfStation(final String stationUri) {
    final List<Station> stations = getStations();
    if (stations == null) {
      throw new IllegalStateException("Stations have not been loaded yet");
    }
    for (int i = 0; i < stations.size(); ++i) {
      if (stationUri.equals(stations.get(i).getUri())) {
        return i;
      }
    }
    throw new IllegalArgumentException(
            String.format(Locale.getDefault(), "Station %s does not exist", stationUri));
  }

  /**
   * Without user props there is no cap.
   */
  public int getRevisionLimit() {
    return (getUserProps() == null) ? Integer.MAX_VALUE : getUserProps().getStationLimit();
  }

  /**
   * Null until stations load, and unlimited when user props exist but are not station-limited.
   * Otherwise the slot count is compared with getRevisionLimit(): with a limit of 5, 4 slots is
   * under, 5 at and 6 over.
   */
  public StationLimit getStationCount() {
    final List<Station> allStations = getStations();
    return allStations == null
            ? null
            : ((getUserProps() != null) && !getUserProps().isStationLimited())
            ? StationLimit.unlimited()
            : FluentIterable.from(requireStations())
            .transform(Station::getSlot)
            .size() < getRevisionLimit()
            ? StationLimit.underLimit(getRevisionLimit())
            : FluentIterable.from(requireStations())
            .transform(Station::getSlot)
            .size() == getRevisionLimit()
            ? StationLimit.atLimit(getRevisionLimit())
            : StationLimit.overLimit(getRevisionLimit());
  }

  public abstract boolean isOnlineAndActive();

  public abstract boolean isOnline();

  public abstract boolean isActive();

  public abstract boolean isMutedState();

  public abstract UserPropsDetails getUserProps();

  public abstract UndoTrack getUndoTrack();

  public abstract Optional<Boolean> getHasPlayedOnSameDevice();

  public abstract ImmutableMap<String, TrackState> getTrackStates();

  public abstract TrackState getCurrentTrackStateOrNull();

  public boolean containsStation(final String stationUri) {
    return positionOfStation(stationUri) != -1;
  }

  /**
   * Returns -1 when stations are unloaded or none has this URI. The first match in list order
   * wins.
   */
  public int positionOfStation(final String stationUri) {
    final List<Station> stations = getStations();
    if (stations == null) {
      return -1;
    }
    for (int i = 0; i < stations.size(); ++i) {
      if (stations.get(i).getUri().equals(stationUri)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Online starts false while onlineAndActive starts true, as separate flags. setDefaults runs
   * after the explicit setters but only touches other fields, apart from user props and undo
   * track, which both set to null.
   */
  public static RadioModelBuilder defaultBuilder() {
    return new AutoRadioModel.Builder()
            .setOnline(false)
            .setState(State.BUFFERING)
            .setOnlineAndActive(true)
            .setVolume(1.0f)
            .setHasPlayedOnSameDevice(Optional.absent())
            .setIsActiveOnSameDevice(Optional.absent())
            .setActiveOnSameDevice(false)
            .setDefaults()
            .setUserProps(null)
            .setUndoTrack(null);
  }

  public abstract RadioModelBuilder toBuilder();

  @Override
  public String toString() {
    return "RadioModel{" +
            "state=" + getState() +
            ", stations=" + getStations() +
            ", revision=" + getRevision() +
            ", currentlyPlayingStation=" + getCurrentStation() +
            ", currentlyPlayingTrackState=" + getCurrentTrackState() +
            ", muted=" + isMutedState() +
            ", online=" + isOnline() +
            ", carConnectionState=" + getCarConnectionState() +
            ", activeOnSameDevice=" + getIsActiveOnSameDevice() +
            ", undoTrack()=" + getUndoTrack() +
            "userProps()=" + getUserProps() +
            '}';
  }

  public abstract static class RadioModelBuilder {

    public abstract RadioModelBuilder setStations(List<Station> stationList);

    public abstract RadioModelBuilder setTrackStates(ImmutableMap<String, TrackState> trackStates);

    public abstract RadioModelBuilder setState(State state);

    public abstract RadioModelBuilder setRevision(String revision);

    public abstract RadioModelBuilder setRevisionIndex(Integer index);

    public abstract RadioModelBuilder setUserPropsOrNull(UserProps userProps);

    public abstract RadioModelBuilder setMutedStations(Set<String> stations);

    public abstract RadioModelBuilder setUndoableTracks(Set<String> trackUris);

    public abstract RadioModelBuilder setUndoTrack(UndoTrack undoTrack);

    public abstract RadioModelBuilder setMuted(boolean muted);

    public abstract RadioModelBuilder setVolume(float volume);

    public abstract RadioModelBuilder setCurrentTrackStateOrNull(TrackState currentTrackStateOrNull);

    public abstract RadioModelBuilder setCarConnectionState(CarConnectionState carConnectionState);

    public abstract RadioModelBuilder setOnline(boolean online);

    public abstract RadioModelBuilder setActiveOnSameDevice(boolean activeOnSameDevice);

    public abstract RadioModelBuilder setOnlineAndActive(boolean onlineAndActive);

    public abstract RadioModelBuilder setHasPlayedOnSameDevice(Optional<Boolean> hasPlayedOnSameDevice);

    public abstract RadioModelBuilder setIsActiveOnSameDevice(Optional<Boolean> isActiveOnSameDevice);

    /**
     * Muted stations and track states start empty rather than null, since isMuted and
     * getTrackStateForStation read them without a null check. Stations start null, which the rest
     * of the model reads as not yet loaded.
     */
    public RadioModelBuilder setDefaults() {
      return setUndoableTracks(null)
              .setMutedStations(Collections.emptySet())
              .setTrackStates(ImmutableMap.of())
              .setMuted(false)
              .setStations(null)
              .setRevision(null)
              .setRevisionIndex(null)
              .setCarConnectionState(CarConnectionState.unknown())
              .setUserProps(null)
              .setUndoTrack(null);
    }

    public abstract RadioModelBuilder setUserProps(UserPropsDetails userProps);

    public abstract RadioModel build();

    public abstract RadioModelBuilder setLikedTrackUris(Set<String> trackUris);

    public abstract RadioModelBuilder setBannedTrackUris(Set<String> trackUris);
  }

  /**
   * The uris of the current station's liked and banned tracks (the station queue's feedback);
   * null until the model is given them.
   */
  public abstract ImmutableSet<String> likedTrackUris();

  public abstract ImmutableSet<String> bannedTrackUris();
}
