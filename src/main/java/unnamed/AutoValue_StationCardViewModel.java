/*
 * Holds what a station card shows as an immutable value: four texts, the starred, loading and live
 * flags, the start button state and the station's tags. The nested Builder refuses null at each
 * object setter. In build() it names every value still unset before throwing, so a built card
 * never holds null. equals accepts any StationCardViewModel and compares all nine values through
 * its getters, and hashCode folds in the same nine values, so equal cards hash alike.
 */
package unnamed;

import com.spotify.zerotap.app.view.stationcard.StationCardViewModel;

import java.util.List;

/**
 * The generated value class of app/view/stationcard/StationCardViewModel (written as the tree's
 * other AutoValue_ classes are; the build runs no AutoValue processor). build() refuses a missing
 * value, as a generated builder does; the start button state is preset by StationCardViewModel.builder().
 */
public final class AutoValue_StationCardViewModel extends StationCardViewModel {

  private final String title;
  private final String subtitle;
  private final String imageUrl;
  private final String contentDescription;
  private final boolean starred;
  private final boolean loading;
  private final StartButtonState startButtonState;
  private final boolean live;
  /**
   * The list passed to the builder's setTags, kept as the same reference; equals and hashCode
   * follow its contents at the time they are called.
   */
  private final List<String> stationTags;

  /**
   * Private, so build() is the only way to create an instance, and it passes values it has already
   * checked.
   */
  private AutoValue_StationCardViewModel(
      String title,
      String subtitle,
      String imageUrl,
      String contentDescription,
      boolean starred,
      boolean loading,
      StartButtonState startButtonState,
      boolean live,
      List<String> stationTags) {
    this.title = title;
    this.subtitle = subtitle;
    this.imageUrl = imageUrl;
    this.contentDescription = contentDescription;
    this.starred = starred;
    this.loading = loading;
    this.startButtonState = startButtonState;
    this.live = live;
    this.stationTags = stationTags;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Override
  public String getContentDescription() {
    return contentDescription;
  }

  @Override
  public boolean isStarred() {
    return starred;
  }

  @Override
  public boolean isLoading() {
    return loading;
  }

  @Override
  public StartButtonState getStartButtonState() {
    return startButtonState;
  }

  @Override
  public boolean isLive() {
    return live;
  }

  @Override
  public List<String> getStationTags() {
    // Returns the same list object the builder was given.
    return stationTags;
  }

  @Override
  public String toString() {
    return "StationCardViewModel{"
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "imageUrl=" + imageUrl + ", "
        + "contentDescription=" + contentDescription + ", "
        + "starred=" + starred + ", "
        + "loading=" + loading + ", "
        + "startButtonState=" + startButtonState + ", "
        + "live=" + live + ", "
        + "stationTags=" + stationTags
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the abstract type, so a card of another StationCardViewModel subclass
    // with the same values also counts as equal.
    if (o instanceof StationCardViewModel) {
      StationCardViewModel that = (StationCardViewModel) o;
      // Strings, the button state and the tags are compared with equals, and the three flags with
      // ==. The first mismatch ends the check.
      return this.title.equals(that.getTitle())
          && this.subtitle.equals(that.getSubtitle())
          && this.imageUrl.equals(that.getImageUrl())
          && this.contentDescription.equals(that.getContentDescription())
          && this.starred == that.isStarred()
          && this.loading == that.isLoading()
          && this.startButtonState.equals(that.getStartButtonState())
          && this.live == that.isLive()
          && this.stationTags.equals(that.getStationTags());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each of the nine values in equals order, multiplies by 1000003 then
    // XORs in the value's hash. The flags use 1231 for true and 1237 for false. For example, with
    // a title hash of 7 the first step gives 1000003 ^ 7 = 1000004.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= contentDescription.hashCode();
    h$ *= 1000003;
    h$ ^= starred ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= loading ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= startButtonState.hashCode();
    h$ *= 1000003;
    h$ ^= live ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= stationTags.hashCode();
    return h$;
  }

  /**
   * Implements the builder interface rather than extending a class, and starts empty; each setter
   * returns this for chaining.
   */
  public static final class Builder implements StationCardViewModel.StationCardViewModelBuilder {
    private String title;
    private String subtitle;
    private String imageUrl;
    private String contentDescription;
    /**
     * The flags are boxed so that null marks one never set, which build() reports; once a setter
     * has run, the flag is never null.
     */
    private Boolean starred;
    private Boolean loading;
    private StartButtonState startButtonState;
    private Boolean live;
    private List<String> stationTags;

    public Builder() {
    }

    @Override
    public StationCardViewModel.StationCardViewModelBuilder setTitle(String title) {
      // Null is refused when set, so build() sees null only where the setter was never called.
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }

    @Override
    public StationCardViewModel.StationCardViewModelBuilder setSubtitle(String subtitle) {
      if (subtitle == null) {
        throw new NullPointerException("Null subtitle");
      }
      this.subtitle = subtitle;
      return this;
    }

    @Override
    public StationCardViewModel.StationCardViewModelBuilder setImageUrl(String imageUrl) {
      if (imageUrl == null) {
        throw new NullPointerException("Null imageUrl");
      }
      this.imageUrl = imageUrl;
      return this;
    }

    @Override
    public StationCardViewModel.StationCardViewModelBuilder setContentDescription(String description) {
      if (description == null) {
        throw new NullPointerException("Null contentDescription");
      }
      this.contentDescription = description;
      return this;
    }

    @Override
    public StationCardViewModel.StationCardViewModelBuilder setStarred(boolean starred) {
      this.starred = starred;
      return this;
    }

    @Override
    public StationCardViewModel.StationCardViewModelBuilder setLoading(boolean loading) {
      this.loading = loading;
      return this;
    }

    @Override
    public StationCardViewModel.StationCardViewModelBuilder setStartButtonState(StartButtonState startButtonEnabled) {
      if (startButtonEnabled == null) {
        throw new NullPointerException("Null startButtonState");
      }
      this.startButtonState = startButtonEnabled;
      return this;
    }

    @Override
    public StationCardViewModel.StationCardViewModelBuilder setLive(boolean live) {
      this.live = live;
      return this;
    }

    /**
     * Named setTags but fills stationTags, and the exception names the property stationTags.
     */
    @Override
    public StationCardViewModel.StationCardViewModelBuilder setTags(List<String> tags) {
      if (tags == null) {
        throw new NullPointerException("Null stationTags");
      }
      this.stationTags = tags;
      return this;
    }

    @Override
    public StationCardViewModel build() {
      // Collects a space and the name of each unset value, so one exception lists all gaps. With
      // only loading and live unset, the message is "Missing required properties: loading live".
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (this.subtitle == null) {
        missing += " subtitle";
      }
      if (this.imageUrl == null) {
        missing += " imageUrl";
      }
      if (this.contentDescription == null) {
        missing += " contentDescription";
      }
      if (this.starred == null) {
        missing += " starred";
      }
      if (this.loading == null) {
        missing += " loading";
      }
      if (this.startButtonState == null) {
        missing += " startButtonState";
      }
      if (this.live == null) {
        missing += " live";
      }
      if (this.stationTags == null) {
        missing += " stationTags";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed flags unbox here; the checks above have already ruled out null for each of them.
      return new AutoValue_StationCardViewModel(
          this.title,
          this.subtitle,
          this.imageUrl,
          this.contentDescription,
          this.starred,
          this.loading,
          this.startButtonState,
          this.live,
          this.stationTags);
    }
  }
}
