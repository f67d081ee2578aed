/*
 * Action that runs the toggle-play-pause service action; any two instances are equal and hash to
 * 0.
 */
package unnamed;

public final class TogglePlayPauseAction extends NowPlayingAction {
    TogglePlayPauseAction() {
        super();
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof TogglePlayPauseAction);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "TogglePlayPause{}";
    }
}
