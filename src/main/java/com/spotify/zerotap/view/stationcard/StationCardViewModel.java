/*
 * Immutable data for one station card, built through a generated builder, plus the rule that picks
 * the card's start button state from which item is currently playing. builder() presets the button
 * state and the station count, so callers set the remaining properties before build(), and
 * resolveState yields a value of the same enum that setStartButtonState takes.
 */
package com.spotify.zerotap.view.stationcard;

import com.google.common.base.Optional;

import java.util.List;

import unnamed.AutoValue_StationCardViewModel;
import unnamed.Constants;

public abstract class StationCardViewModel {

  public enum StartButtonState {
    LOADING,
    ENABLED,
    DISABLED;

    /**
     * Compares the unboxed playing id with itemId, so equal values match even when the Integer
     * objects differ. Example: playing 5 and item 5 gives LOADING, playing 5 and item 7 gives
     * DISABLED, and an absent id gives ENABLED.
     */
    public static StartButtonState resolveState(
        Optional<Integer> currentlyPlayingId, int itemId) {
      StartButtonState startButtonState;
      if (currentlyPlayingId.isPresent() && currentlyPlayingId.get().intValue() == itemId) {
        startButtonState = LOADING;
      } else if (currentlyPlayingId.isPresent() && currentlyPlayingId.get().intValue() != itemId) {
        startButtonState = DISABLED;
      } else {
        startButtonState = ENABLED;
      }

      return startButtonState;
    }
  }

  public abstract String getTitle();
  public abstract String getImageUrl();
  public abstract String getSubtitle();
  public abstract int getStationCount();
  public abstract List<String> getStationNames();
  public abstract String getLabel();
  public abstract boolean isCollapsed();
  public abstract boolean isPlaying();
  public abstract boolean isSelected();
  public abstract StartButtonState getStartButtonState();

  /**
   * The defaults are set first, so any later setStartButtonState or setStationCount call from the
   * caller overwrites them.
   */
  public static Builder builder() {
    AutoValue_StationCardViewModel.Builder builder = new AutoValue_StationCardViewModel.Builder();
    builder.setStartButtonState(StartButtonState.ENABLED);
    builder.setStationCount(Constants.DEFAULT_STATION_COUNT);
    return builder;
  }

  public interface Builder {
    Builder setTitle(String title);
    Builder setImageUrl(String imageUrl);
    Builder setSubtitle(String subtitle);
    Builder setStationCount(int stationCount);
    Builder setStationNames(List<String> stationNames);
    Builder setLabel(String label);
    Builder setCollapsed(boolean isCollapsed);
    Builder setPlaying(boolean playing);
    Builder setStartButtonState(StartButtonState startButtonState);
    Builder setSelected(boolean selected);
    StationCardViewModel build();

  }
}
