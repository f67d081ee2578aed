/*
 * Immutable view model holding the picker's display Mode and its set of selected artist ids, built
 * through a generated builder.
 */
package com.spotify.zerotap.app.artistpicker.picker.view;

import com.google.common.collect.ImmutableSet;

import unnamed.AutoValue_ArtistPickerViewModel;

public abstract class ArtistPickerViewModel {
  public enum Mode {
    GRID,
    GRID_DONE,
    GRID_DONE_MAX_SELECTED,
    SEARCH
  }

  public abstract ImmutableSet<String> getArtistIds();

  public abstract Mode getMode();

  /**
   * Defaults are GRID and an empty id set, so a build() with no setters yields the starting picker
   * state.
   */
  public static Builder builder() {
    return new AutoValue_ArtistPickerViewModel.Builder()
        .setMode(Mode.GRID)
        .setArtistIds(ImmutableSet.of());
  }

  public interface Builder {
    Builder setMode(Mode mode);

    Builder setArtistIds(ImmutableSet<String> selectedArtists);

    ArtistPickerViewModel build();
  }
}
