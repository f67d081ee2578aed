/*
 * Holds radio playback state: the station list, the current station index, per-station track
 * states keyed by station name, liked track URIs, and the paused, online, focus and loading flags.
 * Concrete subclasses supply the abstract getters and toBuilder. Each with* method copies the
 * current values into a builder, changes one part and builds a new model, so callers must use the
 * returned model. The derived lookups combine the index, the station list and the track states.
 * Stations must be loaded before withBufferingStation or getStationIdAtOffset is called, and a
 * station must be current before withTrackState is called.
 */
package com.spotify.zerotap.app.service.radio.model;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import unnamed.AudioFocusState;
import unnamed.NetworkError;
import unnamed.RadioModelBuilder;
import unnamed.RadioModelBuilder2;
import unnamed.RadioStation;
import unnamed.PlaybackTrack;
import unnamed.TrackState2;

public abstract class RadioModel {
    /**
     * Built from defaultBuilder, so it starts paused, offline and buffering, with focus lost and
     * no liked tracks or track states; stations and the current index are never set there.
     */
    public static final RadioModel DEFAULT = RadioModel.defaultBuilder().getModel();

    /**
     * Position in getStations(); when it is null, getCurrentlyPlayingStation returns null.
     */
    public abstract Integer getCurrentStationIndex();

    /**
     * Returns the currently playing station. It is <code>null</code> if there's nothing playing,
     * or the stations have not been loaded.
     */
    public RadioStation getCurrentlyPlayingStation() {
        Integer i = getCurrentStationIndex();
        List<RadioStation> stations = getStations();
        // No bounds check is done, so the index must lie inside the list or List.get throws.
        return (i != null && stations != null) ? stations.get(i) : null;
    }

    public TrackState2 getCurrentlyPlayingTrackState() {
        RadioStation station = getCurrentlyPlayingStation();
        if (station != null) {
            Map<String, TrackState2> trackStates = getTrackStates();
            // Looked up by station name, the same key withTrackState writes under.
            return trackStates != null ? trackStates.get(station.getName()) : null;
        }
        return null;
    }

    public abstract NetworkError getLoadingError();

    public abstract List<RadioStation> getStations();

    /**
     * Keyed by station name, not station URI.
     */
    public abstract ImmutableMap<String, TrackState2> getTrackStates();

    public abstract Set<String> getLikedTrackUris();

    public abstract State getState();

    public abstract boolean isPaused();

    public abstract boolean isOnline();

    public abstract AudioFocusState getAudioFocusState();

    @Override
    public String toString() {
        // Leaves out the liked URIs, the loading error and the State value.
        return "RadioModel{" +
            "stations=" + getStations() +
            ", currentlyPlayingStation=" + getCurrentlyPlayingStation() +
            ", currentlyPlayingTrackState=" + getCurrentlyPlayingTrackState() +
            ", paused=" + isPaused() +
            ", online=" + isOnline() +
            ", audioFocusState=" + getAudioFocusState() +
            '}';
    }

    /**
     * Linear search by URI, so the first station with a matching URI wins. It throws
     * IllegalStateException before stations are loaded and IllegalArgumentException when nothing
     * matches; a null uri throws NullPointerException from equals.
     */
    private int indexOfStation(String uri) {
        List<RadioStation> stations = getStations();
        if (stations == null) {
            throw new IllegalStateException("Stations have not been loaded yet");
        }

        for (int i = 0; i < stations.size(); i++) {
            if (uri.equals(stations.get(i).getUri())) {
                return i;
            }
        }
        throw new IllegalArgumentException(String.format(Locale.getDefault(), "Station %s does not exist", uri));
    }

    /**
     * Moves the index and resets the state to BUFFERING but keeps every stored track state. The
     * exceptions from indexOfStation reach the caller.
     */
    public RadioModel withBufferingStation(String newStationUri) {
        return toBuilder()
            .setCurrentStationIndex(indexOfStation(newStationUri))
            .setState(State.BUFFERING)
            .getModel();
    }

    public RadioModel withPaused(boolean paused) {
        return toBuilder().setPaused(paused).getModel();
    }

    public RadioModel withAudioFocusState(AudioFocusState newAudioFocusState) {
        return toBuilder().setAudioFocusState(newAudioFocusState).getModel();
    }

    public RadioModel withOnline(boolean isOnline) {
        return toBuilder().setOnline(isOnline).getModel();
    }

    public RadioModel withLoadingError(NetworkError error) {
        return toBuilder().setLoadingError(error).getModel();
    }

    /**
     * Stations and the current index are left unset, so callers add them on the returned builder
     * before getModel.
     */
    public static RadioModelBuilder2 defaultBuilder() {
        return new RadioModelBuilder()
            .setAudioFocusState(AudioFocusState.lost(false))
            .setOnline(false)
            .setLikedTrackUris(Collections.<String>emptySet())
            .setTrackStates(ImmutableMap.<String, TrackState2>of())
            .setState(State.BUFFERING)
            .setPaused(true);
    }

    public boolean isLiked(PlaybackTrack track) {
        Set<String> likedTrackUris = getLikedTrackUris();

        // A null liked set means no track counts as liked.
        return likedTrackUris != null && likedTrackUris.contains(track.getUri());
    }

    /**
     * True when the current track state holds a track with the same URI, or when the current
     * station itself matches the track; false when nothing is playing.
     */
    public boolean isCurrentlyPlaying(PlaybackTrack track) {
        TrackState2 trackState2 = getCurrentlyPlayingTrackState();
        RadioStation currentStation = getCurrentlyPlayingStation();
        return (trackState2 != null && trackState2.getTrack().getUri().equals(track.getUri())) ||
            (currentStation != null && currentStation.matchesTrack(track));
    }

    /**
     * Returns the URI of the station at the given offset from the current station, wrapping
     * around at either end of the station list.
     */
    public String getStationIdAtOffset(int offset) {
        Integer i = getCurrentStationIndex();
        List<RadioStation> stations = getStations();
        if (i == null || stations == null) {
            throw new IllegalStateException("Cannot increment station if there's nothing playing, or we don't have stations");
        }
        // Only an overshoot of exactly one step wraps around. With five stations, index 4 and
        // offset 1 give 5, which becomes 0, and index 0 and offset -1 give 4; index 4 and offset 2
        // give 6, and get throws.
        int newOffset = i + offset;
        if (newOffset == -1) {
            newOffset = stations.size() - 1;
        } else if (newOffset == stations.size()) {
            newOffset = 0;
        }
        return stations.get(newOffset).getUri();
    }

    public RadioModel withTrackState(PlaybackTrack track, long positionMs, long timestampMs) {
        RadioStation radioStation = getCurrentlyPlayingStation();
        if (radioStation == null) {
            throw new IllegalStateException("Cannot set track when nothing is currently playing");
        }

        // copy the map to set this new track state
        Map<String, TrackState2> tracks = new HashMap<>();
        ImmutableMap<String, TrackState2> map = getTrackStates();
        if (map != null) {
            // The stored map is immutable, so its entries go into a mutable copy first; entries
            // for other stations are kept and this station's entry is replaced.
            tracks.putAll(map);
        }
        tracks.put(radioStation.getName(), TrackState2.create(track, positionMs, timestampMs));

        return toBuilder()
            .setTrackStates(ImmutableMap.copyOf(tracks))
            .setState(State.ACTIVE)
            .getModel();
    }

    public RadioModel withLikedTrackUris(Set<String> set) {
        // ImmutableSet.copyOf takes a snapshot, so later changes to the caller's set don't reach
        // the model; a null set or a null element throws.
        return toBuilder().setLikedTrackUris(ImmutableSet.copyOf(set)).getModel();
    }

    /**
     * Returns a builder that already holds this model's values, which every with* method relies
     * on.
     */
    public abstract RadioModelBuilder2 toBuilder();

    /**
     * BUFFERING is set when a station is selected and by default; ACTIVE is set once a track state
     * arrives for the current station.
     */
    public enum State {
        BUFFERING,
        ACTIVE
    }
}
