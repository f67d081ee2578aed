/*
 * An immutable SeedSet holding a seed list and an active flag. Its constructor is private, so
 * instances come only from the nested Builder. The builder stores active as a boxed Boolean so
 * that an unset flag can be told apart from false, and build names every missing property at once.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.spotify.zerotap.logging.model.ZeroTapModifyStation;

/**
 * The generated value class of logging/model/ZeroTapModifyStation.SeedSet (written as the tree's
 * generated value classes are; the build runs no annotation processor): fields, accessors,
 * equals/hashCode/toString and a builder that refuses missing values.
 */
public final class SeedSetValue extends ZeroTapModifyStation.SeedSet {

  private final ImmutableList<Seed> seeds;
  private final boolean active;

  private SeedSetValue(
      ImmutableList<Seed> seeds,
      boolean active) {
    this.seeds = seeds;
    this.active = active;
  }

  @Override
  public ImmutableList<Seed> getSeeds() {
    return seeds;
  }

  @Override
  public boolean isActive() {
    return active;
  }

  @Override
  public String toString() {
    return "SeedSet{"
        + "seeds=" + seeds + ", "
        + "active=" + active
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any SeedSet through its accessors, not only SeedSetValue, so another
    // implementation with equal seeds and the same flag counts as equal.
    if (o instanceof ZeroTapModifyStation.SeedSet) {
      ZeroTapModifyStation.SeedSet that = (ZeroTapModifyStation.SeedSet) o;
      return this.seeds.equals(that.getSeeds())
          && this.active == that.isActive();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields with the multiplier 1000003 and XOR. The values 1231 and 1237 are what
    // Boolean.hashCode gives for true and false.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= seeds.hashCode();
    h$ *= 1000003;
    h$ ^= active ? 1231 : 1237;
    return h$;
  }

  public static final class Builder implements ZeroTapModifyStation.SeedSet.Builder {
    private ImmutableList<Seed> seeds;
    /**
     * Boxed so that null means not set; a primitive would default to false and hide a missing
     * setActive call.
     */
    private Boolean active;

    public Builder() {
    }

    @Override
    public ZeroTapModifyStation.SeedSet.Builder setSeeds(ImmutableList<Seed> value) {
      // Null is rejected here, so in build a null seeds field can only mean setSeeds was never
      // called.
      if (value == null) {
        throw new NullPointerException("Null seeds");
      }
      this.seeds = value;
      return this;
    }

    @Override
    public ZeroTapModifyStation.SeedSet.Builder setActive(boolean value) {
      this.active = value;
      return this;
    }

    @Override
    public ZeroTapModifyStation.SeedSet build() {
      // Collects every missing name, e.g. with neither value set the message is "Missing required
      // properties: seeds active".
      String missing = "";
      if (this.seeds == null) {
        missing += " seeds";
      }
      if (this.active == null) {
        missing += " active";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // active is unboxed here; the null check above guarantees it holds a value.
      return new SeedSetValue(
          this.seeds,
          this.active);
    }
  }
}
