package unnamed;

import java.io.Serializable;

/**
 * Written for the genre station details view of another version: what its header shows. The
 * colour is the station's colour as the backend sends it ("#rrggbb"); the subtitle may be empty.
 */
public final class GenreDetails implements Serializable {

  private final String title;
  private final String subtitle;
  private final String color;

  public GenreDetails(String title, String subtitle, String color) {
    this.title = title;
    this.subtitle = subtitle;
    this.color = color;
  }

  public String title() {
    return title;
  }

  public String subtitle() {
    return subtitle;
  }

  public String color() {
    return color;
  }
}
