package unnamed;

/**
 * A click on the home screen's top bar: the menu (add stations), action (side menu), first
 * (inbox) or selectable (connect) control.
 */
public enum StationEvent {
  MENU_CLICKED, ACTION_CLICKED, FIRST_CLICKED, SELECTABLE_CLICKED;

  public static StationEvent menuClicked() {
    return MENU_CLICKED;
  }

  public static StationEvent actionClicked() {
    return ACTION_CLICKED;
  }

  public static StationEvent firstClicked() {
    return FIRST_CLICKED;
  }

  public static StationEvent selectableClicked() {
    return SELECTABLE_CLICKED;
  }
}
