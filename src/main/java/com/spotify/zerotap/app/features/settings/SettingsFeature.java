package com.spotify.zerotap.app.features.settings;

import unnamed.BaseFragment;

/**
 * The settings screen for the androidx hosts (the program's own settings screen is
 * unnamed.SettingsFragment, on the support library).
 */
public class SettingsFeature extends BaseFragment {
}
