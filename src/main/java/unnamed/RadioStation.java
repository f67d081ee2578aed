package unnamed;

import java.util.List;

public abstract class RadioStation {

  /** Defines the name of this station */
  public abstract String getName();

  public abstract String getSubtitle();

  /** Specifies the seeds for the radio station */
  public abstract List<String> getSeedIds();

  /** Specifies the image for the radio station */
  public abstract StationImage getColors();

  /** Specifies the uri for the radio station */
  public abstract String getUri();

  /** Get a builder for this station type */
  public static RadioStationBuilder builder() {
    return new StationBuilder();
  }

  /**
   * Returns only the name, leaving out subtitle, seeds, image and uri.
   */
  @Override public String toString() {
    return this.getName();
  }

  /**
   * True only when the track id is one of the seed ids. The track must be non-null.
   */
  public boolean matchesTrack(PlaybackTrack track) {
    return this.getSeedIds().contains(track.getId());
  }

}
