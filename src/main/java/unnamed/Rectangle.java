/*
 * Immutable rectangle value with four int edges, equal to any RectBase whose four edges match.
 */
package unnamed;

final class Rectangle extends RectBase {

  Rectangle(int left, int right, int top, int bottom) {
    this.left = left;
    this.right = right;
    this.top = top;
    this.bottom = bottom;
  }

  @Override
  public int getLeft() {
    return left;
  }

  @Override
  public int getRight() {
    return right;
  }

  @Override
  public int getTop() {
    return top;
  }

  @Override
  public int getBottom() {
    return bottom;
  }

  private final int left;

  private final int right;

  private final int top;

  private final int bottom;

  @Override
  public String toString() {
    return "Rectangle{"
        + "left=" + left + ", "
        + "right=" + right + ", "
        + "top=" + top + ", "
        + "bottom=" + bottom
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepting any RectBase lets another RectBase implementation compare equal when all four
    // getters match.
    if (o instanceof RectBase) {
      RectBase that = (RectBase) o;
      return (this.left == that.getLeft())
          && (this.right == that.getRight())
          && (this.top == that.getTop())
          && (this.bottom == that.getBottom());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds left, right, top and bottom in that order with multiply-then-xor; e.g. all edges 0
    // leaves 1000003 to the fourth power, wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= this.left;
    h *= 1000003;
    h ^= this.right;
    h *= 1000003;
    h ^= this.top;
    h *= 1000003;
    h ^= this.bottom;
    return h;
  }
}
