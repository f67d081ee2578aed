package unnamed;

/**
 * The section opened when no other feature is asked for.
 */
public final class DefaultFeature {
  private DefaultFeature() {
  }

  public static FeatureSection create() {
    return new FeatureSection("default");
  }
}
