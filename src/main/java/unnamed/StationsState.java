/*
 * Immutable state that is built only through its Builder; toBuilder copies all three fields into a
 * fresh Builder, so a caller can change one value and build a new state while the old one stays as
 * it was. A bare builder().build() gives an absent name, an absent count and activated false,
 * which is what StationsSource.defaultState returns.
 */
package unnamed;

import com.google.common.base.Optional;

/**
 * The home screen's top bar state: the remote device's name (absent when playing here), whether
 * the connect control is activated, and the unread inbox count (absent when unknown).
 */
public final class StationsState {
  private final Optional<String> stationName;
  private final boolean activated;
  private final Optional<Integer> stationCount;

  private StationsState(Optional<String> stationName, boolean activated,
      Optional<Integer> stationCount) {
    this.stationName = stationName;
    this.activated = activated;
    this.stationCount = stationCount;
  }

  public Optional<String> stationName() {
    return stationName;
  }

  public boolean isActivated() {
    return activated;
  }

  public Optional<Integer> stationCount() {
    return stationCount;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every field must be copied here, or any new field would fall back to its Builder default in
   * each copy.
   */
  public Builder toBuilder() {
    return new Builder().stationName(stationName).activated(activated).stationCount(stationCount);
  }

  public static final class Builder {
    /**
     * These defaults hold for each field a caller never sets.
     */
    private Optional<String> stationName = Optional.absent();
    private boolean activated;
    private Optional<Integer> stationCount = Optional.absent();

    public Builder stationName(Optional<String> stationName) {
      this.stationName = stationName;
      return this;
    }

    public Builder activated(boolean activated) {
      this.activated = activated;
      return this;
    }

    public Builder stationCount(Optional<Integer> stationCount) {
      this.stationCount = stationCount;
      return this;
    }

    public StationsState build() {
      return new StationsState(stationName, activated, stationCount);
    }
  }
}
