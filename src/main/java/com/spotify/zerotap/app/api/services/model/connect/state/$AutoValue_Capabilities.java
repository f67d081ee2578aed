/*
 * Holds the single disableVolume flag and the Builder that creates it. build constructs
 * AutoValue_Capabilities, not this abstract class. equals accepts any Capabilities and compares
 * the flag through disableVolume().
 */
package com.spotify.zerotap.app.api.services.model.connect.state;

/**
 * The generated value base of Capabilities (written as the tree's other AutoValue_ classes are; the build
 * runs no AutoValue processor): fields, accessors, equals/hashCode/toString and the builder.
 * AutoValue_Capabilities adds the Gson adapter.
 */
abstract class $AutoValue_Capabilities extends Capabilities {

  private final boolean disableVolume;

  $AutoValue_Capabilities(
      boolean disableVolume) {
    this.disableVolume = disableVolume;
  }

  @Override
  public boolean disableVolume() {
    return disableVolume;
  }

  @Override
  public String toString() {
    return "Capabilities{"
        + "disableVolume=" + disableVolume
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Capabilities) {
      Capabilities that = (Capabilities) o;
      return this.disableVolume == that.disableVolume();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked value: 1 * 1000003 = 1000003; XOR 1231 then gives 1001100 for true, and XOR 1237
    // gives 1001110 for false.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= disableVolume ? 1231 : 1237;
    return h$;
  }

  static final class Builder implements Capabilities.Builder {
    /**
     * Boxed so that build can tell an unset flag (null) from false.
     */
    private Boolean disableVolume;

    Builder() {
    }

    @Override
    public Capabilities.Builder disableVolume(boolean disableVolume) {
      this.disableVolume = disableVolume;
      return this;
    }

    @Override
    public Capabilities build() {
      // Collects the names of unset properties, each with a leading space; with the flag unset,
      // the message reads Missing required properties: disableVolume.
      String missing = "";
      if (this.disableVolume == null) {
        missing += " disableVolume";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Capabilities(
          this.disableVolume);
    }
  }
}
