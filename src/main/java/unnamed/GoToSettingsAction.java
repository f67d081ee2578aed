/*
 * Field-less RadioAction emitted for an edit-settings click. All instances are equal and hash to
 * 0.
 */
package unnamed;

public final class GoToSettingsAction extends RadioAction {
  GoToSettingsAction() {
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof GoToSettingsAction;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    return "GoToSettings{}";
  }

}
