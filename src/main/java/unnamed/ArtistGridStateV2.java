package unnamed;

import java.util.List;

/**
 * Written for the artist grid of another version: the grid's items, and whether the placeholder
 * shows instead of them.
 */
public final class ArtistGridStateV2 {
  private final List<ArtistGridAdapterV2.Item> items;
  private final boolean showPlaceholder;

  public ArtistGridStateV2(List<ArtistGridAdapterV2.Item> items, boolean showPlaceholder) {
    this.items = items;
    this.showPlaceholder = showPlaceholder;
  }

  public List<ArtistGridAdapterV2.Item> getItems() {
    return items;
  }

  public boolean shouldShowPlaceholder() {
    return showPlaceholder;
  }
}
