/*
 * Immutable value holder behind the Link factories. It carries the view type chosen there, with
 * value-based equality and hashing.
 */
package unnamed;

final class LinkData extends Link {

  private final int viewType;
  private final int titleRes;
  private final int textColor;
  private final Runnable onClicked;

  LinkData(int viewType, int titleRes, int textColor, Runnable onClicked) {
    this.viewType = viewType;
    this.titleRes = titleRes;
    this.textColor = textColor;
    // The click action must be non-null, so a null fails here with NullPointerException at
    // construction rather than on a later click.
    if (onClicked == null) {
      throw new NullPointerException("Null onClicked");
    }
    this.onClicked = onClicked;
  }

  @Override
  public int getViewType() {
    return viewType;
  }

  @Override
  int getTitleRes() {
    return titleRes;
  }

  @Override
  int getTextColor() {
    return textColor;
  }

  @Override
  Runnable getOnClicked() {
    return onClicked;
  }

  @Override
  public String toString() {
    return "Link{"
        + "viewType=" + viewType + ", "
        + "titleRes=" + titleRes + ", "
        + "textColor=" + textColor + ", "
        + "onClicked=" + onClicked
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality includes the view type, so a primary and a secondary link with the same title,
    // colour and action are not equal.
    if (o instanceof Link) {
      Link that = (Link) o;
      return (this.viewType == that.getViewType())
           && (this.titleRes == that.getTitleRes())
           && (this.textColor == that.getTextColor())
           && (this.onClicked.equals(that.getOnClicked()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in order by multiplying by 1000003 and xoring, and int overflow wraps. For
    // a link of view type 2, the first two steps give 1000003 ^ 2 = 1000001.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= viewType;
    h$ *= 1000003;
    h$ ^= titleRes;
    h$ *= 1000003;
    h$ ^= textColor;
    h$ *= 1000003;
    h$ ^= onClicked.hashCode();
    return h$;
  }
}
