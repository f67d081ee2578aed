package unnamed;

/**
 * A section of browsable content the logged-in host can open, by its id.
 */
public final class FeatureSection {
  private final String id;

  public FeatureSection(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }
}
