/*
 * Rectangle shape base deriving a float center and edge-inclusive containment from four int edges;
 * e.g. left 0 and right 5 give center 2.5.
 */
package unnamed;

abstract class RectBase implements HighlightShape {

  static RectBase rect(int left, int right, int top, int bottom) {
    return new Rectangle(left, right, top, bottom);
  }

  @Override
  public float getCenterX() {
    return (getRight() + getLeft()) / 2.0f;
  }

  @Override
  public float getCenterY() {
    return (getBottom() + getTop()) / 2.0f;
  }

  @Override
  public boolean contains(float x, float y) {
    return x >= getLeft() && x <= getRight() && y >= getTop() && y <= getBottom();
  }
}
