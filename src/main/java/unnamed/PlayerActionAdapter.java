package unnamed;

import io.reactivex.functions.Action;

/**
 * Adapts the controller to an Action: each run() calls showHeartedFeedback() once.
 */
final class PlayerActionAdapter implements Action {
    private final NowPlayingController controller;

    private PlayerActionAdapter(NowPlayingController controller) {
        this.controller = controller;
    }

    static Action of(NowPlayingController controller) {
        return new PlayerActionAdapter(controller);
    }

    @Override
    public void run() {
        controller.showHeartedFeedback();
    }
}
