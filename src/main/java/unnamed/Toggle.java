/*
 * Switch row with title and subtitle resource ids, a checked flag and a callback run on change. It
 * reports view type 1.
 */
package unnamed;

public abstract class Toggle implements ListItem2 {

  Toggle() {
  }

  @Override
  public int getViewType() {
    return 1;
  }

  public static Toggle create(int title, int subtitle, boolean isChecked,
                              Runnable onToggled) {
    return new ToggleData(title, subtitle, isChecked, onToggled);
  }

  abstract int getTitle();

  abstract int getSubtitle();

  abstract boolean isChecked();

  abstract Runnable getOnToggled();
}
