/*
 * Holds the artist picker's selected artist ids and its mode. The Builder's setters reject null
 * with a NullPointerException, and build() throws IllegalStateException until both values are set,
 * so a built model never holds null. equals compares against any ArtistPickerViewModel through its
 * getters, and hashCode and toString combine the same two values.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.spotify.zerotap.app.artistpicker.picker.view.ArtistPickerViewModel;

/**
 * Written for the artist picker's view state of another version, in the shape of the value class
 * that AutoValue generates: the selected artist ids and the mode, with equals and hashCode.
 */
public final class AutoValue_ArtistPickerViewModel extends ArtistPickerViewModel {

  private final ImmutableSet<String> artistIds;
  private final Mode mode;

  private AutoValue_ArtistPickerViewModel(ImmutableSet<String> artistIds, Mode mode) {
    this.artistIds = artistIds;
    this.mode = mode;
  }

  @Override
  public ImmutableSet<String> getArtistIds() {
    return artistIds;
  }

  @Override
  public Mode getMode() {
    return mode;
  }

  @Override
  public boolean equals(Object o) {
    // Checks against the abstract type rather than this class, so any ArtistPickerViewModel with
    // equal ids and mode counts as equal; null fails this test.
    if (!(o instanceof ArtistPickerViewModel)) {
      return false;
    }
    ArtistPickerViewModel that = (ArtistPickerViewModel) o;
    // Neither field can be null in a built instance, so calling equals on them directly cannot
    // throw here.
    return artistIds.equals(that.getArtistIds()) && mode.equals(that.getMode());
  }

  @Override
  public int hashCode() {
    // Example: an empty id set has hash 0, so the result is just mode.hashCode(); with a non-empty
    // set, the set's hash is multiplied and then XORed with the mode's hash.
    return artistIds.hashCode() * 1000003 ^ mode.hashCode();
  }

  @Override
  public String toString() {
    // Prints, for example, ArtistPickerViewModel{artistIds=[a, b], mode=M}, using the set's and
    // mode's own toString.
    return "ArtistPickerViewModel{artistIds=" + artistIds + ", mode=" + mode + "}";
  }

  public static final class Builder implements ArtistPickerViewModel.Builder {
    private ImmutableSet<String> artistIds;
    private Mode mode;

    @Override
    public ArtistPickerViewModel.Builder setMode(Mode mode) {
      if (mode == null) {
        throw new NullPointerException("Null mode");
      }
      this.mode = mode;
      return this;
    }

    @Override
    public ArtistPickerViewModel.Builder setArtistIds(ImmutableSet<String> selectedArtists) {
      // The message names the property artistIds even though the parameter is selectedArtists.
      if (selectedArtists == null) {
        throw new NullPointerException("Null artistIds");
      }
      this.artistIds = selectedArtists;
      return this;
    }

    @Override
    public ArtistPickerViewModel build() {
      // Catches a builder where either setter was never called, because the setters themselves
      // refuse null.
      if (artistIds == null || mode == null) {
        throw new IllegalStateException("Missing required properties");
      }
      return new AutoValue_ArtistPickerViewModel(artistIds, mode);
    }
  }
}
