package unnamed;

/**
 * A row that animates into and out of the selected look.
 */
public interface Selectable {
    void select(int duration);

    void deselect(int duration);
}
