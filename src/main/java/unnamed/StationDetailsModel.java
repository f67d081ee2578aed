package unnamed;

/**
 * Written for the artist station details view of another version: the station name being edited
 * (with a hint while none is given), the switch, the background colour and whether the content is
 * shown yet.
 */
public final class StationDetailsModel {

  private final String query;
  private final String hint;
  private final boolean switchChecked;
  private final int backgroundColor;
  private final boolean contentVisible;

  public StationDetailsModel(String query, String hint, boolean switchChecked, int backgroundColor,
      boolean contentVisible) {
    this.query = query;
    this.hint = hint;
    this.switchChecked = switchChecked;
    this.backgroundColor = backgroundColor;
    this.contentVisible = contentVisible;
  }

  public String query() {
    return query;
  }

  public String hint() {
    return hint;
  }

  public boolean switchChecked() {
    return switchChecked;
  }

  public int backgroundColor() {
    return backgroundColor;
  }

  public boolean contentVisible() {
    return contentVisible;
  }
}
