package unnamed;

/**
 * Told when the user has gone through the whole showcase.
 */
public interface ShowcaseCompletionListener {

  void onShowcaseCompleted();
}
