package unnamed;

/**
 * User actions from the home view; the fragment turns each into a RadioEvent.
 */
public interface HomeListener
{
    void onRefresh();

    void onStationClicked(Station station);

    void onPreviousClicked();

    void onNextClicked();

    void onLockToggled();
}
