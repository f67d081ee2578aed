/*
 * Immutable value holder for Space, with equality and hashing based on the size.
 */
package unnamed;

final class SpaceData extends Space {

  private final int sizePx;

  SpaceData(int sizePx) {
    this.sizePx = sizePx;
  }

  @Override
  int getSizePx() {
    return sizePx;
  }

  @Override
  public String toString() {
    return "Space{"
        + "sizePx=" + sizePx
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Space) {
      Space that = (Space) o;
      return (this.sizePx == that.getSizePx());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For sizePx 5, the hash is 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sizePx;
    return h$;
  }
}
