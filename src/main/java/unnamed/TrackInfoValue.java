/*
 * An immutable PlaybackTrack value with seven fields, compared and hashed across all of them
 * against any PlaybackTrack implementation. The constructor stores its arguments without checks;
 * TrackInfoBuilder.build is where missing values are rejected.
 */
package unnamed;

final class TrackInfoValue extends PlaybackTrack {

  private final String artist;
  private final String title;
  private final String imageUri;
  private final long durationInMs;
  private final String uri;
  private final String sourceContextUri;
  private final int originalIndexInContext;

  TrackInfoValue(
      String artist,
      String title,
      String imageUri,
      long durationInMs,
      String uri,
      String sourceContextUri,
      int originalIndexInContext) {
    this.artist = artist;
    this.title = title;
    this.imageUri = imageUri;
    this.durationInMs = durationInMs;
    this.uri = uri;
    this.sourceContextUri = sourceContextUri;
    this.originalIndexInContext = originalIndexInContext;
  }

  @Override
  public String getArtist() {
    return artist;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getImageUri() {
    return imageUri;
  }

  @Override
  public long getDurationInMs() {
    return durationInMs;
  }

  @Override
  public String getUri() {
    return uri;
  }

  @Override
  public String getSourceContextUri() {
    return sourceContextUri;
  }

  @Override
  public int getOriginalIndexInContext() {
    return originalIndexInContext;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // The primitive fields are compared with ==, and the strings with equals on this side's
    // values. This assumes the string fields are non-null, as the builder ensures.
    if (object instanceof PlaybackTrack) {
      PlaybackTrack that = (PlaybackTrack) object;
      return (this.artist.equals(that.getArtist()))
          && (this.title.equals(that.getTitle()))
          && (this.imageUri.equals(that.getImageUri()))
          && (this.durationInMs == that.getDurationInMs())
          && (this.uri.equals(that.getUri()))
          && (this.sourceContextUri.equals(that.getSourceContextUri()))
          && (this.originalIndexInContext == that.getOriginalIndexInContext());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.artist.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.imageUri.hashCode();
    h *= 1000003;
    // The long is folded into an int the same way Long.hashCode does: the high 32 bits are XOR-ed
    // with the low 32, and the compound assignment keeps only the low 32 bits. For example,
    // 4294967297 ms (2^32 + 1) contributes 0, because both halves equal 1 and cancel.
    h ^= (this.durationInMs >>> 32) ^ this.durationInMs;
    h *= 1000003;
    h ^= this.uri.hashCode();
    h *= 1000003;
    h ^= this.sourceContextUri.hashCode();
    h *= 1000003;
    // The index is XOR-ed in as a plain int, so an index of 0 leaves h unchanged after the last
    // multiply.
    h ^= this.originalIndexInContext;
    return h;
  }
}
