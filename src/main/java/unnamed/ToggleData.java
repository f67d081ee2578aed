/*
 * Immutable value holder behind Toggle.create, with value-based equality, hashing and a readable
 * string form.
 */
package unnamed;

final class ToggleData extends Toggle {

  private final int title;
  private final int subtitle;
  private final boolean checked;
  private final Runnable onToggled;

  ToggleData(int title, int subtitle, boolean checked, Runnable onToggled) {
    this.title = title;
    this.subtitle = subtitle;
    this.checked = checked;
    // The callback must be non-null; the ids accept any int and the flag takes either value.
    if (onToggled == null) {
      throw new NullPointerException("Null onToggled");
    }
    this.onToggled = onToggled;
  }

  @Override
  int getTitle() {
    return title;
  }

  @Override
  int getSubtitle() {
    return subtitle;
  }

  @Override
  boolean isChecked() {
    return checked;
  }

  @Override
  Runnable getOnToggled() {
    return onToggled;
  }

  @Override
  public String toString() {
    return "Toggle{"
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "checked=" + checked + ", "
        + "onToggled=" + onToggled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality includes the checked flag, so the same row checked and unchecked gives two unequal
    // items.
    if (o instanceof Toggle) {
      Toggle that = (Toggle) o;
      return (this.title == that.getTitle())
           && (this.subtitle == that.getSubtitle())
           && (this.checked == that.isChecked())
           && (this.onToggled.equals(that.getOnToggled()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title;
    h$ *= 1000003;
    h$ ^= subtitle;
    h$ *= 1000003;
    // The checked flag contributes 1231 for true and 1237 for false, the same values
    // Boolean.hashCode uses.
    h$ ^= (checked) ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= onToggled.hashCode();
    return h$;
  }
}
