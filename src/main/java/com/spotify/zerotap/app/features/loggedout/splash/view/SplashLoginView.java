/*
 * Splash panel with login, sign-up, browse and retry buttons, whose visibility follows a
 * SplashLoginViewModel state. Each constructor inflates the layout and caches the four buttons, so
 * setModel and the click setters can be used only after construction. Callers attach their own
 * handler to each button.
 */
package com.spotify.zerotap.app.features.loggedout.splash.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SplashLoginView extends ConstraintLayout {
    private Button loginButton;
    private Button signUpButton;
    private Button browseButton;
    private Button retryButton;

    public SplashLoginView(Context context) {
        this(context, null);
    }

    public SplashLoginView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SplashLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), 2131624206, this);
        loginButton = findViewById(2131428792);
        signUpButton = findViewById(2131429011);
        browseButton = findViewById(2131427623);
        retryButton = findViewById(2131428950);
    }

    public void setModel(SplashLoginViewModel model) {
        // Only LOGIN_BUTTONS shows the three login buttons. RETRY and LOADING make them INVISIBLE,
        // which keeps their space in the layout.
        int visibility = model == SplashLoginViewModel.LOGIN_BUTTONS ? View.VISIBLE : View.INVISIBLE;
        loginButton.setVisibility(visibility);
        signUpButton.setVisibility(visibility);
        browseButton.setVisibility(visibility);
        // Retry uses GONE instead, so it takes no space outside RETRY. In LOADING, none of the
        // four buttons is visible.
        retryButton.setVisibility(model == SplashLoginViewModel.RETRY ? View.VISIBLE : View.GONE);
    }

    /**
     * Each of these setters replaces any listener the button already had.
     */
    public void setLoginClickListener(OnClickListener listener) {
        loginButton.setOnClickListener(listener);
    }

    public void setSignUpClickListener(OnClickListener listener) {
        signUpButton.setOnClickListener(listener);
    }

    public void setBrowseClickListener(OnClickListener listener) {
        browseButton.setOnClickListener(listener);
    }

    public void setRetryClickListener(OnClickListener listener) {
        retryButton.setOnClickListener(listener);
    }

}
