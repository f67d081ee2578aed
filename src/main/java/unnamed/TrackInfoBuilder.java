/*
 * Accumulates the seven required PlaybackTrack properties and builds a TrackInfoValue from them.
 * The string setters reject null immediately. Duration and index arrive as primitives but are
 * stored boxed, so null in those two fields only means the setter was never called. build reports
 * every unset property together in one IllegalStateException.
 */
package unnamed;

final class TrackInfoBuilder extends TrackBuilder {

  private String artist;
  private String title;
  private String imageUri;
  private Long durationInMs;
  private String uri;
  private String sourceContextUri;
  private Integer originalIndexInContext;

  TrackInfoBuilder() {
  }

  @Override
  public TrackBuilder setArtist(String artist) {
    if (artist == null) {
      throw new NullPointerException("Null artist");
    }
    this.artist = artist;
    return this;
  }

  @Override
  public TrackBuilder setTitle(String title) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    return this;
  }

  @Override
  public TrackBuilder setImageUri(String imageUri) {
    if (imageUri == null) {
      throw new NullPointerException("Null imageUri");
    }
    this.imageUri = imageUri;
    return this;
  }

  @Override
  public TrackBuilder setDurationInMs(long durationInMs) {
    // The value is autoboxed to Long, and zero or negative durations are accepted as given.
    this.durationInMs = durationInMs;
    return this;
  }

  @Override
  public TrackBuilder setUri(String uri) {
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    this.uri = uri;
    return this;
  }

  @Override
  public TrackBuilder setSourceContextUri(String sourceContextUri) {
    if (sourceContextUri == null) {
      throw new NullPointerException("Null sourceContextUri");
    }
    this.sourceContextUri = sourceContextUri;
    return this;
  }

  @Override
  public TrackBuilder setOriginalIndexInContext(int originalIndexInContext) {
    // The value is autoboxed to Integer, and any int, including a negative one, is accepted.
    this.originalIndexInContext = originalIndexInContext;
    return this;
  }

  @Override
  public PlaybackTrack build() {
    // For example, a builder given everything except setOriginalIndexInContext fails with "Missing
    // required properties: originalIndexInContext"; when several are unset they appear in the
    // order checked.
    String missing = "";
    if (this.artist == null) {
      missing += " artist";
    }
    if (this.title == null) {
      missing += " title";
    }
    if (this.imageUri == null) {
      missing += " imageUri";
    }
    if (this.durationInMs == null) {
      missing += " durationInMs";
    }
    if (this.uri == null) {
      missing += " uri";
    }
    if (this.sourceContextUri == null) {
      missing += " sourceContextUri";
    }
    if (this.originalIndexInContext == null) {
      missing += " originalIndexInContext";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Unboxing durationInMs and originalIndexInContext cannot throw here because the checks above
    // have already excluded null.
    return new TrackInfoValue(
        this.artist,
        this.title,
        this.imageUri,
        this.durationInMs,
        this.uri,
        this.sourceContextUri,
        this.originalIndexInContext);
  }

}
