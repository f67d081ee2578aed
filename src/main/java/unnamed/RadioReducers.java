/*
 * Reduces each radio event to the next radio model and the commands that carry it out, dispatching
 * on the event's kind. Play requests only ask for audio focus; tuning or resuming happens later,
 * when a focus-granted event arrives. Focus losses stop playback, and a transient loss keeps the
 * user's paused choice so that regaining focus can resume. Likes, station lists and loading errors
 * are kept in the model together with the commands that save them.
 */
package unnamed;

import com.spotify.zerotap.app.service.radio.model.AudioFocusRequestReason;
import com.spotify.zerotap.app.service.radio.model.RadioModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The radio loop: each player, user or network event gives the next radio model and the commands
 * that carry it out. Playing a station first asks for audio focus; the station tunes when focus is
 * granted.
 */
public final class RadioReducers {
    private RadioReducers() {
    }

    /**
     * The stations and likes are loaded as soon as the radio starts.
     */
    public static Next<RadioModel, RadioCommand> initialState(RadioModel model) {
        return Next.<RadioModel, RadioCommand>next(model).withEffects(RadioCommand.loadRadioState());
    }

    public static Next<RadioModel, RadioCommand> reduce(RadioModel model, PlaybackEvent event) {
        // Track and player-state events are ignored when nothing plays or focus is not held;
        // otherwise the player stopping during a transient focus loss would mark the model paused,
        // and focusRegained would not resume. Station up steps -1 and down +1. A disconnect pauses
        // but keeps focus, unlike play/pause.
        return event.accept(
                connectivity -> Next.next(model.withOnline(connectivity.getConnected())),
                loadRequest -> Next.<RadioModel, RadioCommand>next(model.withLoadingError(null))
                        .withEffects(RadioCommand.loadRadioState()),
                loaded -> stationsLoaded(model, loaded.getRadioStateResponse()),
                loadError -> Next.next(model.withLoadingError(loadError.getLoadingError())),
                selected -> selectStation(model, selected.getStationId()),
                focusGained -> focusRegained(model),
                focusGranted -> focusGranted(model, focusGranted.getReason()),
                focusLost -> focusLost(model, focusLost.getTransientLoss()),
                trackChanged -> model.getCurrentlyPlayingStation() == null
                        ? Next.none()
                        : Next.next(model.withTrackState(trackChanged.getTrack(), trackChanged.getPositionInMs(), trackChanged.getTimestamp())),
                playbackState -> model.getAudioFocusState().isAcquired()
                        ? Next.next(model.withPaused(!playbackState.isPlaying()))
                        : Next.none(),
                playPause -> playPause(model),
                heart -> toggleHeart(model),
                stationUp -> stationAtOffset(model, -1),
                stationDown -> stationAtOffset(model, 1),
                replace -> replaceStations(model, replace.getStations(), replace.getPlayIndex()),
                disconnected -> pause(model));
    }

    /**
     * The loaded list replaces the stations; the station that plays stays current when it is
     * still in the list, otherwise the list's start station is.
     */
    private static Next<RadioModel, RadioCommand> stationsLoaded(RadioModel model, RadioStationGroup group) {
        List<RadioStation> stations = group.getStations();
        // An empty list gives no current station; an out-of-range start index falls back to 0,
        // e.g. 3 stations with index 5 give 0.
        Integer index = stations.isEmpty() ? null
                : group.getInitialStationIndex() >= 0 && group.getInitialStationIndex() < stations.size() ? group.getInitialStationIndex() : 0;
        RadioStation playing = model.getCurrentlyPlayingStation();
        // The playing station's position in the new list, or -1 when nothing plays or it is gone;
        // a match overrides the start index.
        int kept = playing == null ? -1 : indexOf(stations, playing.getUri());
        if (kept >= 0) {
            index = kept;
        }
        return Next.next(model.toBuilder()
                .setStations(stations)
                .setCurrentStationIndex(index)
                .getModel()
                .withLikedTrackUris(group.getLikedTrackUris())
                .withLoadingError(null));
    }

    private static Next<RadioModel, RadioCommand> selectStation(RadioModel model, String stationUri) {
        // Uris not in the station list, or no list at all, leave the model unchanged.
        if (model.getStations() == null || indexOf(model.getStations(), stationUri) < 0) {
            return Next.none();
        }
        // Marks the station as buffering and unpaused, but only requests focus; focusGranted does
        // the tuning.
        return Next.<RadioModel, RadioCommand>next(model.withBufferingStation(stationUri).withPaused(false))
                .withEffects(requestFocus(AudioFocusRequestReason.SELECTED_STATION));
    }

    private static Next<RadioModel, RadioCommand> focusGranted(RadioModel model, AudioFocusRequestReason reason) {
        RadioModel acquired = model.withAudioFocusState(AudioFocusState.acquired());
        RadioStation station = acquired.getCurrentlyPlayingStation();
        // With no current station, only the focus state changes.
        if (station == null) {
            return Next.next(acquired);
        }
        // Only a play/pause request on an active radio resumes; a station choice, or a radio in
        // another state, tunes the station from the start.
        boolean resume = reason == AudioFocusRequestReason.PLAY_PAUSE_REQUESTED
                && acquired.getState() == RadioModel.State.ACTIVE;
        return Next.<RadioModel, RadioCommand>next(acquired.withPaused(false))
                .withEffects(resume ? RadioCommand.resumePlayback() : tuneTo(acquired, station));
    }

    /**
     * Focus that comes back after a short loss resumes what the user had not paused.
     */
    private static Next<RadioModel, RadioCommand> focusRegained(RadioModel model) {
        AudioFocusState before = model.getAudioFocusState();
        RadioModel acquired = model.withAudioFocusState(AudioFocusState.acquired());
        // Resumes only after a transient loss the user had not paused over. focusLost leaves
        // paused false for a transient loss and sets it true for a lasting one, so only the
        // transient case resumes here.
        boolean resume = before.isLost() && before.asLost().getTransientLoss() && !model.isPaused()
                && model.getCurrentlyPlayingStation() != null;
        return resume
                ? Next.<RadioModel, RadioCommand>next(acquired).withEffects(RadioCommand.resumePlayback())
                : Next.next(acquired);
    }

    /**
     * A short loss pauses the player and keeps the user's choice; a lasting loss pauses for good.
     */
    private static Next<RadioModel, RadioCommand> focusLost(RadioModel model, boolean transientLoss) {
        RadioModel lost = model.withAudioFocusState(AudioFocusState.lost(transientLoss));
        return Next.<RadioModel, RadioCommand>next(transientLoss ? lost : lost.withPaused(true))
                .withEffects(RadioCommand.stopPlayback());
    }

    private static Next<RadioModel, RadioCommand> playPause(RadioModel model) {
        if (model.getCurrentlyPlayingStation() == null) {
            return Next.none();
        }
        // Paused: nothing changes until focus is granted, which then resumes.
        if (model.isPaused()) {
            return Next.effects(requestFocus(AudioFocusRequestReason.PLAY_PAUSE_REQUESTED));
        }
        // Playing: pauses and gives up focus, so other apps may take audio.
        return pause(model).withEffects(RadioCommand.notifyAudioFocusManager(AudioFocusRequest.abandon()));
    }

    private static Next<RadioModel, RadioCommand> pause(RadioModel model) {
        // Already paused or nothing current: no change and no stop command.
        if (model.isPaused() || model.getCurrentlyPlayingStation() == null) {
            return Next.none();
        }
        return Next.<RadioModel, RadioCommand>next(model.withPaused(true)).withEffects(RadioCommand.stopPlayback());
    }

    /**
     * Likes or unlikes the track that plays, at once in the model and then on the server.
     */
    private static Next<RadioModel, RadioCommand> toggleHeart(RadioModel model) {
        TrackState2 trackState = model.getCurrentlyPlayingTrackState();
        if (trackState == null) {
            return Next.none();
        }
        String uri = trackState.getTrack().getUri();
        // The copy keeps the model's own set unchanged.
        Set<String> liked = new HashSet<>(model.getLikedTrackUris());
        // add returns false when the uri was already liked, so the same press unlikes it.
        boolean like = liked.add(uri);
        if (!like) {
            liked.remove(uri);
        }
        return Next.<RadioModel, RadioCommand>next(model.withLikedTrackUris(liked))
                .withEffects(like ? RadioCommand.addToFavorites(uri) : RadioCommand.removeFromFavorites(uri));
    }

    private static Next<RadioModel, RadioCommand> stationAtOffset(RadioModel model, int offset) {
        // Without a list or a current station there is no position to step from.
        if (model.getStations() == null || model.getStations().isEmpty() || model.getCurrentStationIndex() == null) {
            return Next.none();
        }
        return selectStation(model, model.getStationIdAtOffset(offset));
    }

    /**
     * The edited station list is saved, becomes the radio's list, and the chosen station plays.
     */
    private static Next<RadioModel, RadioCommand> replaceStations(RadioModel model, List<RadioStation> stations, int playIndex) {
        // Uris kept in list order for the saved list.
        List<String> ids = new ArrayList<>();
        for (RadioStation station : stations) {
            ids.add(station.getUri());
        }
        // The current index is cleared; selectStation then marks the chosen station as buffering.
        RadioModel replaced = model.toBuilder()
                .setStations(Collections.unmodifiableList(new ArrayList<>(stations)))
                .setCurrentStationIndex(null)
                .getModel();
        // playIndex must be a valid index of stations; an empty list plays nothing.
        Next<RadioModel, RadioCommand> next = stations.isEmpty()
                ? Next.next(replaced)
                : selectStation(replaced, stations.get(playIndex).getUri());
        // The save command is added whether or not a station was selected, so an emptied list is
        // saved too.
        return next.withEffects(RadioCommand.saveStationsList(ids));
    }

    private static RadioCommand tuneTo(RadioModel model, RadioStation station) {
        // Passes the current track state along, with a one-station list of the uri being tuned.
        return RadioCommand.tuneToStation(station.getUri(), model.getCurrentlyPlayingTrackState(),
                Collections.singletonList(station.getUri()));
    }

    private static RadioCommand requestFocus(AudioFocusRequestReason reason) {
        return RadioCommand.notifyAudioFocusManager(AudioFocusRequest.acquire(reason));
    }

    /**
     * Linear search by uri; returns the first match, or -1 when there is none.
     */
    private static int indexOf(List<RadioStation> stations, String uri) {
        for (int i = 0; i < stations.size(); i++) {
            if (stations.get(i).getUri().equals(uri)) {
                return i;
            }
        }
        return -1;
    }
}
