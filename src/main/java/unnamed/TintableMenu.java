package unnamed;

/**
 * A menu whose buttons take one tint colour.
 */
public interface TintableMenu {
    void setTintColor(int color);
}
