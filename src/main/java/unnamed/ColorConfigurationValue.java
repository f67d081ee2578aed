/*
 * Holds three non-null color strings as an immutable StationImage value, with value equality
 * against any StationImage implementation.
 */
package unnamed;

/**
 * The first null argument throws before later ones are checked.
 */
final class ColorConfigurationValue extends StationImage {

  private final String backgroundColor;
  private final String fabColor;
  private final String npbColor;

  ColorConfigurationValue(
      String backgroundColor, String fabColor, String npbColor) {
    if (backgroundColor == null) {
      throw new NullPointerException("Null backgroundColor");
    }
    this.backgroundColor = backgroundColor;
    if (fabColor == null) {
      throw new NullPointerException("Null fabColor");
    }
    this.fabColor = fabColor;
    if (npbColor == null) {
      throw new NullPointerException("Null npbColor");
    }
    this.npbColor = npbColor;
  }

  @Override
  public String getBackgroundColor() {
    return backgroundColor;
  }

  @Override
  public String getFabColor() {
    return fabColor;
  }

  /**
   * The player color is stored in the field npbColor, and toString prints it under that field
   * name.
   */
  @Override
  public String getPlayerColor() {
    return npbColor;
  }

  @Override
  public String toString() {
    return "ColorConfiguration{"
        + "backgroundColor=" + backgroundColor + ", "
        + "fabColor=" + fabColor + ", "
        + "npbColor=" + npbColor
        + "}";
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // Any StationImage counts, compared through its getters, so a different implementation with
    // the same three colors is equal; hashCode reads only these three fields, which keeps it
    // consistent with equals.
    if (object instanceof StationImage) {
      StationImage that = (StationImage) object;
      return (this.backgroundColor.equals(that.getBackgroundColor()))
          && (this.fabColor.equals(that.getFabColor()))
          && (this.npbColor.equals(that.getPlayerColor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, with int
    // overflow wrapping; the result is ((1*1000003 ^ a)*1000003 ^ b)*1000003 ^ c for field hashes
    // a, b, c, so swapping two colors normally changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.backgroundColor.hashCode();
    h *= 1000003;
    h ^= this.fabColor.hashCode();
    h *= 1000003;
    h ^= this.npbColor.hashCode();
    return h;
  }
}
