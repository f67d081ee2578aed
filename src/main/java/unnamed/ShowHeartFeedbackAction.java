/*
 * Action that makes the controller show hearted feedback; all instances are equal and hash to 0,
 * so a set holds at most one.
 */
package unnamed;

public final class ShowHeartFeedbackAction extends NowPlayingAction {
    ShowHeartFeedbackAction() {
        super();
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof ShowHeartFeedbackAction);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "ShowHeartFeedback{}";
    }
}
