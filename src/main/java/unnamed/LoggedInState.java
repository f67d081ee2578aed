/*
 * Immutable holder for the feature that the logged-in host shows, built through its Builder.
 * build() does not check the field, so a state built without setFeatureState carries a null
 * FeatureState, which getFeatureState() returns as is.
 */
package unnamed;

/**
 * The logged-in host's state: the feature it shows.
 */
public final class LoggedInState {
  private final FeatureState featureState;

  private LoggedInState(FeatureState featureState) {
    this.featureState = featureState;
  }

  public FeatureState getFeatureState() {
    return featureState;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FeatureState featureState;

    public Builder setFeatureState(FeatureState featureState) {
      this.featureState = featureState;
      return this;
    }

    public LoggedInState build() {
      return new LoggedInState(featureState);
    }
  }
}
