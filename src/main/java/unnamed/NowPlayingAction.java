/*
 * Base of the three effect actions; the package-private constructor keeps subclasses in this
 * package, and each factory returns a new instance.
 */
package unnamed;

public abstract class NowPlayingAction {
    NowPlayingAction() {
    }

    public static NowPlayingAction togglePlayPause() {
        return new TogglePlayPauseAction();
    }

    public static NowPlayingAction toggleHeart() {
        return new ToggleHeartAction();
    }

    public static NowPlayingAction showHeartFeedback() {
        return new ShowHeartFeedbackAction();
    }
}
