/*
 * States of the splash login panel; each selects which buttons are visible.
 */
package com.spotify.zerotap.app.features.loggedout.splash.view;

public enum SplashLoginViewModel {
    LOGIN_BUTTONS, RETRY, LOADING
}
