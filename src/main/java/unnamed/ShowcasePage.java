package unnamed;

import java.io.Serializable;

/**
 * One page of a showcase: a title and a text.
 */
public final class ShowcasePage implements Serializable {

  private final String title;
  private final String description;

  public ShowcasePage(String title, String description) {
    this.title = title;
    this.description = description;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }
}
