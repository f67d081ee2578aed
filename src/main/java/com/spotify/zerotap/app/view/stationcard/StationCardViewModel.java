/*
 * Value type holding what a station card shows: texts, image URL, starred, loading and live flags,
 * tags, and the start button's state. It is made through a builder interface that the generated
 * implementation fulfils.
 */
package com.spotify.zerotap.app.view.stationcard;

import com.google.common.base.Optional;

import java.util.List;

import unnamed.AutoValue_StationCardViewModel;

public abstract class StationCardViewModel {
    public static StationCardViewModelBuilder builder() {
        // The start button defaults to ENABLED, so callers only need to set it when it should be
        // LOADING or DISABLED.
        return new AutoValue_StationCardViewModel.Builder()
                .setStartButtonState(StartButtonState.ENABLED);
    }

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getImageUrl();

    public abstract String getContentDescription();

    public abstract boolean isStarred();

    public abstract boolean isLoading();

    public abstract StartButtonState getStartButtonState();

    public abstract boolean isLive();

    public enum StartButtonState {
        LOADING, ENABLED, DISABLED;

        /**
         * When s holds this index the result is LOADING, when s holds any other index it is
         * DISABLED, and when s is absent it is ENABLED. For example, with s = Optional.of(2),
         * index 2 gives LOADING and index 0 gives DISABLED, while an absent s gives ENABLED for
         * every index. The Integer is unboxed for the == comparison.
         */
        public static StartButtonState resolve(Optional<Integer> s, int index) {
            if (s.isPresent() && s.get() == index) {
                return LOADING;
            } else if (s.isPresent() && s.get() != index) {
                return DISABLED;
            } else {
                return ENABLED;
            }
        }
    }

    public abstract List<String> getStationTags();

    public interface StationCardViewModelBuilder {
        StationCardViewModelBuilder setStartButtonState(StartButtonState startButtonEnabled);

        StationCardViewModelBuilder setTitle(String title);

        StationCardViewModelBuilder setTags(List<String> tags);

        StationCardViewModelBuilder setStarred(boolean starred);

        StationCardViewModel build();

        StationCardViewModelBuilder setSubtitle(String subtitle);

        StationCardViewModelBuilder setLoading(boolean loading);

        StationCardViewModelBuilder setImageUrl(String imageUrl);

        StationCardViewModelBuilder setLive(boolean live);

        StationCardViewModelBuilder setContentDescription(String description);
    }
}
