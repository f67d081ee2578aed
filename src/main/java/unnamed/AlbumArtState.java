package unnamed;

/**
 * The album art to show when no decoded image is at hand: a primary image, else a secondary
 * (fallback) one, each a drawable resource.
 */
public final class AlbumArtState {

  private final Image primary;
  private final Image secondary;

  public AlbumArtState(Image primary, Image secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }

  public boolean hasPrimary() {
    return primary != null;
  }

  public Image primary() {
    return primary;
  }

  public boolean hasSecondary() {
    return secondary != null;
  }

  public Image secondary() {
    return secondary;
  }

  public static final class Image {

    private final int resId;

    public Image(int resId) {
      this.resId = resId;
    }

    public int resId() {
      return resId;
    }
  }
}
