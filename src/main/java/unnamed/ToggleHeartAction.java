/*
 * Action that runs the toggle-heart service action; all instances are equal and share hash 0.
 */
package unnamed;

public final class ToggleHeartAction extends NowPlayingAction {
    ToggleHeartAction() {
        super();
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof ToggleHeartAction);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "ToggleHeart{}";
    }
}
