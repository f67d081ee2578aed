/*
 * Read-only section of station items, with builder-based copying.
 */
package unnamed;

import java.util.List;

public abstract class Section {
  public abstract String getName();
  public abstract List<SectionItem> getItems();

  /**
   * Copies the name and replaces the items; the builder throws NullPointerException for null
   * items.
   */
  public Section withItems(List<SectionItem> items) {
    return toBuilder().setItems(items).build();
  }

  public static SectionBuilder builder() {
    return new SectionBuilderImpl();
  }
  public abstract SectionBuilder toBuilder();
}
