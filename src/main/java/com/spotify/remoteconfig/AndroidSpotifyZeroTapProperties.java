/*
 * Describes the remote-configuration component "android-spotify-zero-tap" as one immutable value
 * with twelve settings: six booleans, two enum choices and four bounded integers. An instance
 * comes either from the all-defaults path (the no-argument constructor or defaults()) or from
 * parse(), which reads each setting from a PropertyParser with the same defaults and ranges.
 * models() turns the current values back into PropertyModel descriptions that carry the component
 * id, the property name, and either the allowed enum values or an integer range. Property names,
 * defaults and ranges are written out separately in the mask constructor, parseFrom and models(),
 * so a change to one setting must be made in all three.
 */
package com.spotify.remoteconfig;

import com.spotify.remoteconfig.runtime.EnumProperty;
import com.spotify.remoteconfig.runtime.Properties;
import com.spotify.remoteconfig.runtime.PropertyParser;
import com.spotify.remoteconfig.runtime.model.BooleanPropertyModel;
import com.spotify.remoteconfig.runtime.model.EnumPropertyModel;
import com.spotify.remoteconfig.runtime.model.IntegerPropertyModel;
import com.spotify.remoteconfig.runtime.model.PropertyModel;

import java.util.ArrayList;
import java.util.List;

import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AndroidSpotifyZeroTapProperties implements Properties {

    public final boolean enableAndroidArchitectureComponentNavigation;
    /**
     * models() reads the wire value through getValue(), so this field must be non-null whenever
     * models() is called; both defaulting paths set ONBOARDING_ONLY.
     */
    public final EnableBatchArtistStations enableBatchArtistStations;
    public final boolean enableFilterExplicitContent;
    public final boolean enableManageStations;
    public final boolean enableSideMenu;
    public final boolean enableSkippableAds;
    public final boolean enableStartupVolumeFadeIn;
    /**
     * Has the same non-null need in models() as enableBatchArtistStations; the defaulting paths
     * set SECOND_SESSION.
     */
    public final FeedbackModalTrigger feedbackModalTrigger;
    /**
     * This int and the next two share the range 0 to 1000 in both models() and parseFrom; their
     * defaults are 10, 10 and 5.
     */
    public final int maxNumberSelectedArtistsCreateStation;
    public final int maxNumberSelectedArtistsOnboarding;
    public final int playbackStartupConnectTimeUpSeconds;
    /**
     * Its range is 0 to 10000, ten times wider than the other ints, and its default is 3000.
     */
    public final int startupVolumeFadeInDuration;

    public static final Companion companion = new Companion(null);

    public final boolean getEnableAndroidArchitectureComponentNavigation() {
      return this.enableAndroidArchitectureComponentNavigation;
    }

    public final EnableBatchArtistStations getEnableBatchArtistStations() {
      return this.enableBatchArtistStations;
    }

    public final boolean getEnableFilterExplicitContent() {
      return this.enableFilterExplicitContent;
    }

    public final boolean getEnableManageStations() {
      return this.enableManageStations;
    }

    public final boolean getEnableSideMenu() {
      return this.enableSideMenu;
    }

    public final boolean getEnableSkippableAds() {
      return this.enableSkippableAds;
    }

    public final boolean getEnableStartupVolumeFadeIn() {
      return this.enableStartupVolumeFadeIn;
    }

    public final FeedbackModalTrigger getFeedbackModalTrigger() {
      return this.feedbackModalTrigger;
    }

    public final int getMaxNumberSelectedArtistsCreateStation() {
      return this.maxNumberSelectedArtistsCreateStation;
    }

    public final int getMaxNumberSelectedArtistsOnboarding() {
      return this.maxNumberSelectedArtistsOnboarding;
    }

    public final int getPlaybackStartupConnectTimeUpSeconds() {
      return this.playbackStartupConnectTimeUpSeconds;
    }

    public final int getStartupVolumeFadeInDuration() {
      return this.startupVolumeFadeInDuration;
    }

    @Override
    public String componentId() {
        // Must equal the literal component id passed to every getBool, getEnum and getInt call in
        // Companion.parseFrom, because both address the same properties.
        return "android-spotify-zero-tap";
    }

    /**
     * Builds one model per field, in field declaration order at indices 0 to 11, and returns them
     * as a fixed-size list backed by the array.
     */
    public final List<PropertyModel> models() {
        PropertyModel[] models = new PropertyModel[12];
        models[0] = new BooleanPropertyModel("enable_android_architecture_component_navigation", this.componentId(), this.enableAndroidArchitectureComponentNavigation);
        // Each enum model carries the selected wire string and every allowed wire string, gathered
        // in declaration order from values(); here the list is disabled,
        // onboarding_and_create_station, onboarding_only.
        String batchArtistStationsValue = this.enableBatchArtistStations.getValue();
        EnableBatchArtistStations[] batchArtistStations = EnableBatchArtistStations.values();
        ArrayList<String> batchArtistStationsValues = new ArrayList<>(batchArtistStations.length);
        for (EnableBatchArtistStations element : batchArtistStations) {
            batchArtistStationsValues.add(element.getValue());
        }
        models[1] = new EnumPropertyModel("enable_batch_artist_stations", this.componentId(), batchArtistStationsValue, batchArtistStationsValues);

        models[2] = new BooleanPropertyModel("enable_filter_explicit_content", this.componentId(), this.enableFilterExplicitContent);
        models[3] = new BooleanPropertyModel("enable_manage_stations", this.componentId(), this.enableManageStations);
        models[4] = new BooleanPropertyModel("enable_side_menu", this.componentId(), this.enableSideMenu);
        models[5] = new BooleanPropertyModel("enable_skippable_ads", this.componentId(), this.enableSkippableAds);
        models[6] = new BooleanPropertyModel("enable_startup_volume_fade_in", this.componentId(), this.enableStartupVolumeFadeIn);
        // Follows the same pattern as models[1], with the allowed list second_session, day2, day7,
        // day14.
        String feedbackModalTriggerValue = this.feedbackModalTrigger.getValue();
        FeedbackModalTrigger[] triggers = FeedbackModalTrigger.values();
        ArrayList<String> triggerValues = new ArrayList<>(triggers.length);
        for (FeedbackModalTrigger element : triggers) {
            triggerValues.add(element.getValue());
        }
        models[7] = new EnumPropertyModel("feedback_modal_trigger", this.componentId(), feedbackModalTriggerValue, triggerValues);

        // The last two arguments are the minimum and the maximum, and they repeat the bounds
        // passed to parser.getInt in parseFrom.
        models[8] = new IntegerPropertyModel("max_number_selected_artists_create_station", this.componentId(), this.maxNumberSelectedArtistsCreateStation, 0, 1000);
        models[9] = new IntegerPropertyModel("max_number_selected_artists_onboarding", this.componentId(), this.maxNumberSelectedArtistsOnboarding, 0, 1000);
        models[10] = new IntegerPropertyModel("playback_startup_connect_time_up_seconds", this.componentId(), this.playbackStartupConnectTimeUpSeconds, 0, 1000);
        models[11] = new IntegerPropertyModel("startup_volume_fade_in_duration", this.componentId(), this.startupVolumeFadeInDuration, 0, 10000);
        return Arrays.asList(models);
    }

    /**
     * Stores each argument unchanged and checks neither ranges nor nulls, so bounds depend on the
     * parser and the enum values on the caller.
     */
    public AndroidSpotifyZeroTapProperties(boolean enableAndroidArchitectureComponentNavigation, EnableBatchArtistStations enableBatchArtistStations, boolean enableFilterExplicitContent, boolean enableManageStations, boolean enableSideMenu, boolean enableSkippableAds, boolean enableStartupVolumeFadeIn, FeedbackModalTrigger feedbackModalTrigger, int maxNumberSelectedArtistsCreateStation, int maxNumberSelectedArtistsOnboarding, int playbackStartupConnectTimeUpSeconds, int startupVolumeFadeInDuration) {
        super();
        this.enableAndroidArchitectureComponentNavigation = enableAndroidArchitectureComponentNavigation;
        this.enableBatchArtistStations = enableBatchArtistStations;
        this.enableFilterExplicitContent = enableFilterExplicitContent;
        this.enableManageStations = enableManageStations;
        this.enableSideMenu = enableSideMenu;
        this.enableSkippableAds = enableSkippableAds;
        this.enableStartupVolumeFadeIn = enableStartupVolumeFadeIn;
        this.feedbackModalTrigger = feedbackModalTrigger;
        this.maxNumberSelectedArtistsCreateStation = maxNumberSelectedArtistsCreateStation;
        this.maxNumberSelectedArtistsOnboarding = maxNumberSelectedArtistsOnboarding;
        this.playbackStartupConnectTimeUpSeconds = playbackStartupConnectTimeUpSeconds;
        this.startupVolumeFadeInDuration = startupVolumeFadeInDuration;
    }

    /**
     * Gives the same result as the no-argument constructor, with every setting at its default.
     */
    public static final AndroidSpotifyZeroTapProperties defaults() {
        return companion.createDefault();
    }

    /**
     * Delegates to Companion.parseFrom, where the last argument of each parser call is the
     * fallback default handed to the parser.
     */
    public static final AndroidSpotifyZeroTapProperties parse(PropertyParser propertyParser) {
        return companion.parseFrom(propertyParser);
    }

    /**
     * Mask 4095 is binary 111111111111, with twelve set bits, so all twelve parameters take their
     * defaults and the placeholder nulls and zeros are ignored.
     */
    public AndroidSpotifyZeroTapProperties() {
        this(false, (EnableBatchArtistStations) null, false, false, false, false, false, (FeedbackModalTrigger) null, 0, 0, 0, 0, 4095, (DefaultConstructorMarker) null);
    }


    // Each set bit in mask replaces the matching parameter with its default value.
    public AndroidSpotifyZeroTapProperties(boolean enableAndroidArchitectureComponentNavigation, EnableBatchArtistStations enableBatchArtistStations, boolean enableFilterExplicitContent, boolean enableManageStations, boolean enableSideMenu, boolean enableSkippableAds, boolean enableStartupVolumeFadeIn, FeedbackModalTrigger feedbackModalTrigger, int maxNumberSelectedArtistsCreateStation, int maxNumberSelectedArtistsOnboarding, int playbackStartupConnectTimeUpSeconds, int startupVolumeFadeInDuration, int mask, DefaultConstructorMarker constructor_marker) {
        // Bit value 2 to the power n selects the n-th parameter. For example, mask 8 (bit 3) makes
        // enableManageStations true and mask 2048 makes startupVolumeFadeInDuration 3000, while
        // unset bits pass the argument through. These defaults must match those in parseFrom.
        this((mask & 1) != 0 ? false : enableAndroidArchitectureComponentNavigation, (mask & 2) != 0 ? EnableBatchArtistStations.ONBOARDING_ONLY : enableBatchArtistStations, (mask & 4) != 0 ? false : enableFilterExplicitContent, (mask & 8) != 0 ? true : enableManageStations, (mask & 16) != 0 ? false : enableSideMenu, (mask & 32) != 0 ? true : enableSkippableAds, (mask & 64) != 0 ? true : enableStartupVolumeFadeIn, (mask & 128) != 0 ? FeedbackModalTrigger.SECOND_SESSION : feedbackModalTrigger, (mask & 256) != 0 ? 10 : maxNumberSelectedArtistsCreateStation, (mask & 512) != 0 ? 10 : maxNumberSelectedArtistsOnboarding, (mask & 1024) != 0 ? 5 : playbackStartupConnectTimeUpSeconds, (mask & 2048) != 0 ? 3000 : startupVolumeFadeInDuration);
    }

    /**
     * Each constant carries the lowercase string used as the property's wire value, and value()
     * and getValue() return that same string.
     */
    public enum EnableBatchArtistStations implements EnumProperty {
        DISABLED("disabled"),
        ONBOARDING_AND_CREATE_STATION("onboarding_and_create_station"),
        ONBOARDING_ONLY("onboarding_only");

        private final String value;

        EnableBatchArtistStations(String value) {
            this.value = value;
        }

        @Override
        public String value() {
            return this.value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Uses the same wire-string scheme as EnableBatchArtistStations, with four trigger points.
     */
    public enum FeedbackModalTrigger implements EnumProperty {
        SECOND_SESSION("second_session"),
        DAY2("day2"),
        DAY7("day7"),
        DAY14("day14");

        private final String value;

        FeedbackModalTrigger(String value) {
            this.value = value;
        }

        @Override
        public String value() {
            return this.value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Holds the default and parsing factories that the static defaults() and parse() methods reach
     * through the static companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        public final AndroidSpotifyZeroTapProperties createDefault() {
            // Makes the same call as the no-argument constructor, with mask 4095 selecting every
            // default.
            return new AndroidSpotifyZeroTapProperties(false, (EnableBatchArtistStations) null, false, false, false, false, false, (FeedbackModalTrigger) null, 0, 0, 0, 0, 4095, (DefaultConstructorMarker) null);
        }

        public final AndroidSpotifyZeroTapProperties parseFrom(PropertyParser parser) {
            // Reads the twelve properties in constructor order. Each int call passes the minimum,
            // the maximum and then the default; startup_volume_fade_in_duration, for example, gets
            // 0, 10000 and 3000. PropertyParser decides what is returned for absent or
            // out-of-range values.
            return new AndroidSpotifyZeroTapProperties(parser.getBool("android-spotify-zero-tap", "enable_android_architecture_component_navigation", false), parser.getEnum("android-spotify-zero-tap", "enable_batch_artist_stations", EnableBatchArtistStations.ONBOARDING_ONLY), parser.getBool("android-spotify-zero-tap", "enable_filter_explicit_content", false), parser.getBool("android-spotify-zero-tap", "enable_manage_stations", true), parser.getBool("android-spotify-zero-tap", "enable_side_menu", false), parser.getBool("android-spotify-zero-tap", "enable_skippable_ads", true), parser.getBool("android-spotify-zero-tap", "enable_startup_volume_fade_in", true), parser.getEnum("android-spotify-zero-tap", "feedback_modal_trigger", FeedbackModalTrigger.SECOND_SESSION), parser.getInt("android-spotify-zero-tap", "max_number_selected_artists_create_station", 0, 1000, 10), parser.getInt("android-spotify-zero-tap", "max_number_selected_artists_onboarding", 0, 1000, 10), parser.getInt("android-spotify-zero-tap", "playback_startup_connect_time_up_seconds", 0, 1000, 5), parser.getInt("android-spotify-zero-tap", "startup_volume_fade_in_duration", 0, 10000, 3000));
        }

        /**
         * Takes a marker argument that it ignores and delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
