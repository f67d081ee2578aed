/*
 * Callback interface for the debug screen: methods without parameters are one-shot actions,
 * boolean methods get a toggle's new state, and onArtistStationsModeChanged gets the chosen mode.
 */
package unnamed;

import com.spotify.zerotap.app.features.debug.store.ArtistStationsMode;

/**
 * Receives the debug screen's actions, toggles and choices.
 */
public interface DebugViewListener {
    void onResetTooltipOnboarding();

    void onForceOnboardingChanged(boolean enabled);

    void onUseBrazilStationsChanged(boolean enabled);

    void onResetNotifications();

    void onForceDiscoverWeeklyNewChanged(boolean enabled);

    void onForceReleaseRadarNewChanged(boolean enabled);

    void onRestartApp();

    void onRefreshRadioState();

    void onBrowseSections();

    void onOpenCreateArtistStation();

    void onArtistStationsModeChanged(ArtistStationsMode mode);
}
