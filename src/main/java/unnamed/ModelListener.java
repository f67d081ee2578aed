package unnamed;

/**
 * Clicks of the now-playing section.
 */
public interface ModelListener {
    void onHeartClicked();

    void onPlayPauseClicked();
}
