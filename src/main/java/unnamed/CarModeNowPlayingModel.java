package unnamed;

/**
 * The car-mode now-playing loop's model. Its loop is made outside the screen (injected), and the
 * screen only hands it to {@link CarModeNowPlayingViewModelMapper}, so it shows no members here.
 */
public abstract class CarModeNowPlayingModel {

  protected CarModeNowPlayingModel() {
  }
}
