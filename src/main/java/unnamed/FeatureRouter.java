package unnamed;

/**
 * Routes navigation requests to the navigator registered last (the logged-in host).
 */
public class FeatureRouter {
  private FeatureNavigator navigator;

  public void register(FeatureNavigator navigator) {
    this.navigator = navigator;
  }
}
