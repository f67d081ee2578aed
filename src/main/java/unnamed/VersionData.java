/*
 * Immutable value holder for Version, with equality and hashing based on the text.
 */
package unnamed;

final class VersionData extends Version {

  private final String text;

  VersionData(String text) {
    // A null text fails here, so equals and hashCode can call text methods without a null check.
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  @Override
  String getText() {
    return text;
  }

  @Override
  public String toString() {
    return "Version{"
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Version) {
      Version that = (Version) o;
      return (this.text.equals(that.getText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= text.hashCode();
    return h$;
  }
}
