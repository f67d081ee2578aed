package unnamed;

import com.google.common.base.Optional;
import com.spotify.zerotap.radio.Metadata;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Observable;

/**
 * Maps the player's metadata and the user's stations to the stations list loop's events.
 */
public final class StationsListEventMappers {
    private StationsListEventMappers() {
    }

    /**
     * The playing track's uri (absent when nothing plays), each time it changes. The metadata
     * names no context, so the context is unknown.
     */
    public static Observable<Optional<String>> toContextAndTrackUris(Flowable<Metadata> metadata) {
        return metadata
                .map(m -> m.getTrack() == null
                        ? Optional.<String>absent() : Optional.fromNullable(m.getTrack().getUri()))
                .distinctUntilChanged()
                .toObservable();
    }

    public static Event toStationsReceived(List<Station> stations, Optional<String> trackUri) {
        return Event.stationsReceived(stations, null, trackUri.orNull());
    }
}
