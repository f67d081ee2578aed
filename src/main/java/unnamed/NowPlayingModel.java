/*
 * Holds an immutable snapshot of the now-playing loop's state, copied field by field from a
 * Builder in build(). A new builder starts with every flag false and tracks as an empty list, so a
 * model built without any setters is not loading, is offline and has no tracks. setConnectivity
 * and connected write the same field, so whichever is called last wins. A builder can be reused:
 * each build() copies the current values, and later setter calls leave models already built
 * unchanged.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The now-playing loop's model: loading or the tracks, connectivity, whether an ad shows, the
 * onboarding's state and which skip-education hints are to be shown. Built with {@link #builder()}.
 */
public final class NowPlayingModel {

  private final boolean loading;
  /**
   * The element type is a wildcard, so readers get the elements only as Object.
   */
  private final ImmutableList<?> tracks;
  private final boolean onboardingShown;
  private final boolean onboardingCompleted;
  private final boolean connected;
  private final boolean adShowing;
  private final boolean showFirstSkipEducation;
  private final boolean showSecondSkipEducation;

  private NowPlayingModel(Builder builder) {
    loading = builder.loading;
    // The list is taken by reference; an ImmutableList cannot change afterwards, so the model and
    // builder can share it without a copy.
    tracks = builder.tracks;
    onboardingShown = builder.onboardingShown;
    onboardingCompleted = builder.onboardingCompleted;
    connected = builder.connected;
    adShowing = builder.adShowing;
    showFirstSkipEducation = builder.showFirstSkipEducation;
    showSecondSkipEducation = builder.showSecondSkipEducation;
  }

  public static Builder builder() {
    return new Builder();
  }

  public boolean loading() {
    return loading;
  }

  public ImmutableList<?> tracks() {
    return tracks;
  }

  public boolean onboardingShown() {
    return onboardingShown;
  }

  public boolean onboardingCompleted() {
    return onboardingCompleted;
  }

  public boolean connected() {
    return connected;
  }

  public boolean adShowing() {
    return adShowing;
  }

  public boolean showFirstSkipEducation() {
    return showFirstSkipEducation;
  }

  public boolean showSecondSkipEducation() {
    return showSecondSkipEducation;
  }

  /**
   * The now-playing screen sets loading, tracks, onboarding, connected and ad; the bar sets the
   * skip-education flags and connectivity (the same value as connected).
   */
  public static final class Builder {

    private boolean loading;
    /**
     * Defaults to an empty list rather than null, so tracks() is non-null unless tracks(null) is
     * passed.
     */
    private ImmutableList<?> tracks = ImmutableList.of();
    private boolean onboardingShown;
    private boolean onboardingCompleted;
    private boolean connected;
    private boolean adShowing;
    private boolean showFirstSkipEducation;
    private boolean showSecondSkipEducation;

    public Builder loading(boolean loading) {
      this.loading = loading;
      return this;
    }

    public Builder tracks(ImmutableList<?> tracks) {
      // Null is not rejected here and passes straight through to the model.
      this.tracks = tracks;
      return this;
    }

    public Builder onboardingShown(boolean onboardingShown) {
      this.onboardingShown = onboardingShown;
      return this;
    }

    public Builder onboardingCompleted(boolean onboardingCompleted) {
      this.onboardingCompleted = onboardingCompleted;
      return this;
    }

    public Builder connected(boolean connected) {
      this.connected = connected;
      return this;
    }

    public Builder adShowing(boolean adShowing) {
      this.adShowing = adShowing;
      return this;
    }

    public Builder setConnectivity(boolean connected) {
      // Delegates to connected(), so connected(true).setConnectivity(false) builds a model whose
      // connected() is false.
      return connected(connected);
    }

    public Builder setShowFirstSkipEducation(boolean show) {
      this.showFirstSkipEducation = show;
      return this;
    }

    public Builder setShowSecondSkipEducation(boolean show) {
      this.showSecondSkipEducation = show;
      return this;
    }

    public NowPlayingModel build() {
      return new NowPlayingModel(this);
    }
  }
}
