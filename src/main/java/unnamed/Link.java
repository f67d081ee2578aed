/*
 * Clickable text row with a title, an optional text colour and a click action. The factories pick
 * view type 2 for primary links and 3 for secondary ones, and a colour of 0 means no override.
 */
package unnamed;

public abstract class Link implements ListItem2 {

  Link() {
  }

  public static Link createLink(int titleRes, Runnable onClicked) {
    return new LinkData(2, titleRes, 0, onClicked);
  }

  public static Link createLinkWithColor(int titleRes, int color, Runnable onClicked) {
    return new LinkData(2, titleRes, color, onClicked);
  }

  public static Link createSecondaryLink(int titleRes, Runnable onClicked) {
    return new LinkData(3, titleRes, 0, onClicked);
  }

  abstract int getTitleRes();

  abstract int getTextColor();

  abstract Runnable getOnClicked();
}
