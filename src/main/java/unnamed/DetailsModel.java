package unnamed;

import java.util.List;

/**
 * Written for the favourites details view of another version: its background colour, title,
 * subtitle and rows.
 */
public final class DetailsModel {

  private final int backgroundColor;
  private final String title;
  private final String subtitle;
  private final List<Item> items;

  public DetailsModel(int backgroundColor, String title, String subtitle, List<Item> items) {
    this.backgroundColor = backgroundColor;
    this.title = title;
    this.subtitle = subtitle;
    this.items = items;
  }

  public int backgroundColor() {
    return backgroundColor;
  }

  public String title() {
    return title;
  }

  public String subtitle() {
    return subtitle;
  }

  public List<Item> items() {
    return items;
  }

  /** One row: a track title and its artist. */
  public static final class Item {
    private final String title;
    private final String subtitle;

    public Item(String title, String subtitle) {
      this.title = title;
      this.subtitle = subtitle;
    }

    public String title() {
      return title;
    }

    public String subtitle() {
      return subtitle;
    }
  }
}
