package unnamed;

/**
 * contains decides which touches pass through the overlay to the views beneath.
 */
public interface HighlightShape {
    /** Left coordinate */
    int getLeft();

    /** Right coordinate */
    int getRight();

    /** Top coordinate */
    int getTop();

    /** Bottom coordinate */
    int getBottom();

    /** Center X */
    float getCenterX();

    /** Center Y */
    float getCenterY();

    /** Are coordinates inside of the shape */
    boolean contains(float x, float y);
}
