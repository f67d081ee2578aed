/*
 * Immutable implementation of ZeroTapModifyStation.StationOptions holding a tag list and an
 * enabled flag. It is reached through its Builder, which checks that both were set before build()
 * constructs it.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.spotify.zerotap.logging.model.ZeroTapModifyStation;

/**
 * The generated value class of logging/model/ZeroTapModifyStation.StationOptions (written as the tree's
 * generated value classes are; the build runs no annotation processor): fields, accessors,
 * equals/hashCode/toString and a builder that refuses missing values.
 */
public final class StationOptionsValue extends ZeroTapModifyStation.StationOptions {

  private final ImmutableList<String> tags;
  private final boolean enabled;

  private StationOptionsValue(
      ImmutableList<String> tags,
      boolean enabled) {
    this.tags = tags;
    this.enabled = enabled;
  }

  @Override
  public ImmutableList<String> getTags() {
    return tags;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public String toString() {
    return "StationOptions{"
        + "tags=" + tags + ", "
        + "enabled=" + enabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any StationOptions implementation through its getters, not only this class,
    // so equal values from another implementation also match.
    if (o instanceof ZeroTapModifyStation.StationOptions) {
      ZeroTapModifyStation.StationOptions that = (ZeroTapModifyStation.StationOptions) o;
      return this.tags.equals(that.getTags())
          && this.enabled == that.isEnabled();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= tags.hashCode();
    h$ *= 1000003;
    // Uses 1231 and 1237 for true and false, the same values Boolean.hashCode gives.
    h$ ^= enabled ? 1231 : 1237;
    return h$;
  }

  public static final class Builder implements ZeroTapModifyStation.StationOptions.Builder {
    private ImmutableList<String> tags;
    /**
     * Boxed so that null can mean setEnabled was never called, which build() reports as missing.
     */
    private Boolean enabled;

    public Builder() {
    }

    @Override
    public ZeroTapModifyStation.StationOptions.Builder setTags(ImmutableList<String> value) {
      // Rejects null at once, so tags can be null in build() only when setTags was never called.
      if (value == null) {
        throw new NullPointerException("Null tags");
      }
      this.tags = value;
      return this;
    }

    @Override
    public ZeroTapModifyStation.StationOptions.Builder setEnabled(boolean value) {
      this.enabled = value;
      return this;
    }

    @Override
    public ZeroTapModifyStation.StationOptions build() {
      // Collects every unset name before throwing, so with neither set the message reads "Missing
      // required properties: tags enabled".
      String missing = "";
      if (this.tags == null) {
        missing += " tags";
      }
      if (this.enabled == null) {
        missing += " enabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new StationOptionsValue(
          this.tags,
          this.enabled);
    }
  }
}
