package unnamed;

/**
 * Clicks on the car-mode now-playing controls.
 */
public interface NowPlayingListener {

  void onPlayPauseClicked();

  void onThumbsUpClicked();

  void onThumbsDownClicked();

  void onSkipForwardClicked();

  void onSkipBackClicked();

  void onSeekBackwardsClicked();

  void onSeekForwardClicked();
}
