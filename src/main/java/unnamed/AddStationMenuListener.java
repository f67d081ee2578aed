package unnamed;

/**
 * Receives the choice made in an {@link AddStationMenu}.
 */
public interface AddStationMenuListener {
    void onFirstOptionClicked();

    void onSecondOptionClicked();
}
