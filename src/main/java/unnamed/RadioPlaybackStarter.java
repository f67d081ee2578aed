/*
 * Turns tune-to-station requests into playback on the native player. Requests are debounced by 200
 * ms, and switchMap drops an older request's playback when a newer one arrives. With no recent
 * track, the first URI starts at a random index. Otherwise the recent track resumes where it would
 * now be: for a station URI it then continues into the station, and for other URIs the context
 * plays from the track's index.
 */
package unnamed;

import com.spotify.zerotap.esdk.NativePlayer;
import com.spotify.zerotap.esdk.bindings.PlayerEvent;

import java.util.Random;
import java.util.concurrent.TimeUnit;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class RadioPlaybackStarter implements ObservableTransformer<TuneToStation, PlaybackEvent> {
    private final NativePlayer player;
    private final Clock clock;
    private final Random random;

    public RadioPlaybackStarter(NativePlayer player, Clock clock, Random random) {
        this.player = player;
        this.clock = clock;
        this.random = random;
    }

    @Override
    public ObservableSource<PlaybackEvent> apply(Observable<TuneToStation> events) {
        return events.debounce(200, TimeUnit.MILLISECONDS)
                .switchMap(setRadioStation -> {
                    TrackState2 trackState = setRadioStation.getMostRecentTrack();
                    String uri = setRadioStation.getRadioUris().get(0);
                    Completable playback = trackState == null
                            ? playWithRandomOffset(uri, 0)
                            : playFromContext(trackState, uri);
                    return playback.compose(Operators.DEFAULT).toObservable();
                });
    }

    private Completable playFromContext(TrackState2 trackState, String uri) {
        PlaybackTrack track = trackState.getTrack();
        // For example, a track saved at position 30000 ms with a timestamp 5000 ms before now
        // gives an offset of 35000.
        int offset = computeSeekOffset(trackState.getTimestamp(), trackState.getPositionInMs());
        // If the elapsed time runs past the track's end, the track is skipped and the URI starts
        // fresh at a random index.
        if (offset >= track.getDurationInMs()) {
            return playWithRandomOffset(uri, 0);
        } else if (uri.startsWith("spotify:station:")) {
            // Completes on the first player event that reports that context playback finished.
            Completable contextFinished = Completable.fromObservable(player.getPlayerEvents()
                    .filter(PlayerEvent::isContextPlaybackFinished)
                    .take(1));
            // Plays the track at the computed offset and cuts it off when the context finishes.
            // The station URI then starts at a random index.
            return player.playUri(trackState.getTrack().getUri(), 0, offset)
                    .takeUntil(contextFinished)
                    .concatWith(playWithRandomOffset(uri, 0));
        } else {
            return playUriShuffled(uri, track.getIndex(), offset);
        }
    }

    private int computeSeekOffset(long timestamp, long positionInMs) {
        return (int)(clock.now() - timestamp + positionInMs);
    }

    private Completable playWithRandomOffset(String uri, int offset) {
        // The index is drawn from 0 to 19 inclusive, and the offset is passed through unchanged.
        return playUriShuffled(uri, random.nextInt(20), offset);
    }

    private Completable playUriShuffled(String uri, int index, int offset) {
        // station and track URIs are played without shuffle
        boolean shuffle = uri.startsWith("spotify:station:") || uri.startsWith("spotify:track:");
        // The flag is true for station and track URIs, so setShuffle gets false for them and true
        // for other URIs. concatWith starts each step only after the previous one completes.
        return player.becomeActiveDevice()
                .concatWith(player.setShuffle(!shuffle))
                .concatWith(player.playUri(uri, index, offset));
    }
}
