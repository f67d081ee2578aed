package unnamed;

/**
 * Holds the current TrackState and can be told to show the hearted feedback.
 */
public interface NowPlayingController extends ModelHolder<TrackState> {
    void showHeartedFeedback();

    void addListener(ModelListener modelListener);
}
