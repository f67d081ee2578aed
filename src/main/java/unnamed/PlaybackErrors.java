package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * A player command that fails is reported and dropped, so later commands still reach the player.
 */
public final class PlaybackErrors implements Function<Throwable, ObservableSource<PlaybackEvent>> {
    public static final PlaybackErrors INSTANCE = new PlaybackErrors();

    private PlaybackErrors() {
    }

    @Override
    public ObservableSource<PlaybackEvent> apply(Throwable error) {
        ErrorReporter.onError(error);
        return Observable.empty();
    }
}
