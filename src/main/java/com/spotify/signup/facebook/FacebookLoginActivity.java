package com.spotify.signup.facebook;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity a Facebook login is started from (FacebookLoginClient.logIn). Its own screen is not
 * in the tree; nothing starts it.
 */
public class FacebookLoginActivity extends AppCompatActivity {
}
