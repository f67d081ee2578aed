package unnamed;

/**
 * Holds the current TrackState and can be told to refresh.
 */
public interface NowPlayingController extends ModelHolder<TrackState> {
    void refresh();

    void addListener(ModelListener modelListener);
}
