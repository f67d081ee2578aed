package unnamed;

/**
 * A station row that animates into and out of the selected (centred) look.
 */
public interface SelectionAnimatable {
    void animateSelection(int durationMillis);

    void deselectAnimated(int durationMillis);
}
