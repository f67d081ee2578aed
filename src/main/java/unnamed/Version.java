/*
 * Text row showing a version string, reporting view type 5.
 */
package unnamed;

public abstract class Version implements ListItem2 {

  Version() {
  }

  @Override
  public int getViewType() {
    return 5;
  }

  public static Version create(String text) {
    return new VersionData(text);
  }

  abstract String getText();
}
