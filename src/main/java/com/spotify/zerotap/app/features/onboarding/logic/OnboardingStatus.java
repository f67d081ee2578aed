/*
 * Lists the three stages an onboarding flow can be in.
 */
package com.spotify.zerotap.app.features.onboarding.logic;

public enum OnboardingStatus {PENDING, SHOWING, COMPLETED}
