package unnamed;

/**
 * An overlay menu offering two ways to add a station.
 */
public interface AddStationMenu {
    void setListener(AddStationMenuListener listener);

    void show();

    void hide();

    boolean isShowing();

    void setPanelColor(int color);
}
