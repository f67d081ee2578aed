package unnamed;

/**
 * The now-playing screen as the loop sees it: its background colour, and the user's actions
 * reported to one {@link Listener}.
 */
public interface NowPlayingScreen {

  int getBackgroundColor();

  interface Listener {

    void onViewShown();

    void onLikeClicked();

    void onBarClicked();

    void onPlayPauseClicked();

    void onSkipClicked();

    void onSkipAdClicked();

    void onDislikeClicked();

    void onArtistClicked(String station, String artistUri);

    void onPreviousClicked();

    void onOnboardingDismissed();

    void onRetryClicked();
  }
}
