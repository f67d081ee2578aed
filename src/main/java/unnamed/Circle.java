/*
 * Immutable circle value holding a float center and radius, with equality and hashing based on
 * those three floats.
 */
package unnamed;

final class Circle extends CircleBase {

  Circle(float centerX, float centerY, float radius) {
    this.centerX = centerX;
    this.centerY = centerY;
    this.radius = radius;
  }

  @Override
  public float getCenterX() {
    return centerX;
  }

  @Override
  public float getCenterY() {
    return centerY;
  }

  @Override
  public float getRadius() {
    return radius;
  }

  private final float centerX;

  private final float centerY;

  private final float radius;

  @Override
  public String toString() {
    return "Circle{"
        + "centerX=" + centerX + ", "
        + "centerY=" + centerY + ", "
        + "radius=" + radius
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any CircleBase, not only Circle, and compares floats by bit pattern, so NaN
    // equals NaN while 0.0f and -0.0f differ.
    if (o instanceof CircleBase) {
      CircleBase that = (CircleBase) o;
      return (Float.floatToIntBits(this.centerX) == Float.floatToIntBits(that.getCenterX()))
          && (Float.floatToIntBits(this.centerY) == Float.floatToIntBits(that.getCenterY()))
          && (Float.floatToIntBits(this.radius) == Float.floatToIntBits(that.getRadius()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-xor over each float's bits in field order, starting from 1; e.g. all fields 0f
    // leaves 1000003 cubed, wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= Float.floatToIntBits(this.centerX);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.centerY);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.radius);
    return h;
  }
}
