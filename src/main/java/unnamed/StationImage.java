package unnamed;

public abstract class StationImage {

  public abstract String getUrl();

  public abstract String getThumbnailUrl();

  public abstract String getAltText();

  /**
   * Arguments pass through in the same order: url, thumbnail url, alt text.
   */
  public static StationImage create(String url, String thumbnailUrl, String altText) {
    return new ColorConfigurationValue(url, thumbnailUrl, altText);
  }
}
