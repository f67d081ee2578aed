/*
 * Abstract circle shape that derives an integer bounding box and point containment from center and
 * radius, with a factory that rejects non-positive radii.
 */
package unnamed;

import com.google.common.base.Preconditions;

abstract class CircleBase implements HighlightShape {

  public static CircleBase circle(float centerX, float centerY,  float radius) {
    // A radius of 0 or below, or NaN, throws IllegalArgumentException before any Circle is built.
    Preconditions.checkArgument(radius > 0, "radius should be > 0");
    return new Circle(centerX, centerY, radius);
  }

  /**
   * Center X of the circle
   */
  public abstract float getCenterX();

  /**
   * Center Y of the circle
   */
  public abstract float getCenterY();

  public abstract float getRadius();


  @Override
  public int getLeft() {
    // The int cast truncates toward zero; e.g. center 10.5 and radius 3 give left 7 and right 13.
    return (int) (getCenterX() - getRadius());
  }

  @Override
  public int getRight() {
    return (int) (getCenterX() + getRadius());
  }

  @Override
  public int getTop() {
    return (int) (getCenterY() - getRadius());
  }

  @Override
  public int getBottom() {
    return (int) (getCenterY() + getRadius());
  }

  @Override
  public boolean contains(float x, float y) {
    float diffX = getCenterX() - x;
    float diffY = getCenterY() - y;
    // Distance from (x, y) to the center; a point exactly on the edge counts as inside because of
    // the >= below.
    double distanceToCenterSqr = Math.sqrt(diffX * diffX + diffY * diffY);
    return getRadius() >= distanceToCenterSqr;
  }
}
