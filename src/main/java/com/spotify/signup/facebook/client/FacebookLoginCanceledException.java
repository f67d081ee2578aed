package com.spotify.signup.facebook.client;

/**
 * The user cancelled the Facebook login.
 */
public class FacebookLoginCanceledException extends Exception {
    public FacebookLoginCanceledException() {
        super("Facebook login cancelled");
    }
}
