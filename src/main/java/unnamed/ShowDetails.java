package unnamed;

/**
 * Written for the show station details view of another version: its title and background colour
 * (a colour value, not a resource id).
 */
public final class ShowDetails {

  private final String title;
  private final int backgroundColor;

  public ShowDetails(String title, int backgroundColor) {
    this.title = title;
    this.backgroundColor = backgroundColor;
  }

  public String title() {
    return title;
  }

  public int backgroundColor() {
    return backgroundColor;
  }
}
