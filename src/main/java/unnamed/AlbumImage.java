/*
 * Describes album art to load as one of two closed cases: a placeholder drawable id, or a URL plus
 * the drawable to show until the image arrives. Callers branch with match, which runs exactly one
 * of its two consumers, in place of instanceof checks.
 */
package unnamed;

/**
 * Album art to load: a placeholder drawable, or an image URL with the drawable shown until it
 * has loaded.
 */
public abstract class AlbumImage {

  /**
   * The private constructor makes the nested Placeholder and Url the only subclasses, so match
   * always covers every case.
   */
  private AlbumImage() {
  }

  public static AlbumImage placeholder(int resId) {
    return new Placeholder(resId);
  }

  public static AlbumImage url(String url, int placeholderResId) {
    return new Url(url, placeholderResId);
  }

  public abstract void match(Consumer<Placeholder> placeholder, Consumer<Url> url);

  public static final class Placeholder extends AlbumImage {

    private final int resId;

    Placeholder(int resId) {
      this.resId = resId;
    }

    public int resId() {
      return resId;
    }

    @Override
    public void match(Consumer<Placeholder> placeholder, Consumer<Url> url) {
      placeholder.accept(this);
    }
  }

  public static final class Url extends AlbumImage {

    private final String url;
    private final int placeholderResId;

    Url(String url, int placeholderResId) {
      this.url = url;
      this.placeholderResId = placeholderResId;
    }

    public String url() {
      return url;
    }

    public int placeholderResId() {
      return placeholderResId;
    }

    @Override
    public void match(Consumer<Placeholder> placeholder, Consumer<Url> url) {
      url.accept(this);
    }
  }
}
