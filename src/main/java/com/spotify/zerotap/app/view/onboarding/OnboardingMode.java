/*
 * Two onboarding presentation modes: highlight with bubble, or bubble only.
 */
package com.spotify.zerotap.app.view.onboarding;

public enum OnboardingMode {
    HIGHLIGHT_AND_BUBBLE,
    BUBBLE_ONLY
}
