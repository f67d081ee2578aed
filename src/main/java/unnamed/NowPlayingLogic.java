/*
 * Pure update function for the now-playing loop.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class NowPlayingLogic {

    /**
     * Switches on both the current state and the event. ModelChanged always replaces the model.
     * TogglePlayPause always emits the toggle action and keeps the model. ToggleHeart does nothing
     * when there is no track and flips the heart when there is one.
     */
    public static Effects<TrackState, NowPlayingAction> reduce(TrackState currentModel, NowPlayingEvent event) {
        return currentModel.map(
                noTrack -> event.accept(
                        onToggleHeart -> Effects.noChange(),
                        onTogglePlayPause -> Effects.dispatch(NowPlayingAction.togglePlayPause()),
                        onModelChanged -> Effects.next(onModelChanged.model())
                ),
                hasTrack -> event.accept(
                        onToggleHeart -> effectsForTrack(hasTrack),
                        onTogglePlayPause -> Effects.dispatch(NowPlayingAction.togglePlayPause()),
                        onModelChanged -> Effects.next(onModelChanged.model())
                )
        );
    }

    /**
     * Always emits ToggleHeart and adds ShowHeartFeedback only when the track becomes hearted. For
     * example, hearted false yields a model with hearted true plus both actions, while hearted
     * true yields hearted false and ToggleHeart alone. The HashSet keeps at most one of each,
     * since actions of the same class are equal.
     */
    private static Effects<TrackState, NowPlayingAction> effectsForTrack(HasTrack currentModel) {
        final Set<NowPlayingAction> actions = new HashSet<>();
        actions.add(NowPlayingAction.toggleHeart());

        final boolean newFavorite = !currentModel.track().hearted();

        if (newFavorite) {
            actions.add(NowPlayingAction.showHeartFeedback());
        }

        final TrackState newModel = TrackState.hasTrack(currentModel.track().withHearted(newFavorite));

        return Effects.<TrackState, NowPlayingAction>next(newModel).withEffects(actions);
    }
}
