package unnamed;

/** Written for the artist search of another version: one artist of the results. */
public final class ArtistItem {
  private final String uri;
  private final String name;

  public ArtistItem(String uri, String name) {
    this.uri = uri;
    this.name = name;
  }

  public String getUri() {
    return uri;
  }

  public String getName() {
    return name;
  }
}
