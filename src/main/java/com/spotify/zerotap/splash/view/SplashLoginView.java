/*
 * Inflates the splash login layout and keeps references to its four buttons. updateForModel
 * switches between the three sign-in buttons and the retry button, and the setters pass click
 * listeners to the matching button.
 */
package com.spotify.zerotap.splash.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.SplashLoginIds;
import unnamed.SplashLoginLayouts;

public class SplashLoginView extends ConstraintLayout {

    public Button loginButton;
    public Button signupButton;
    public Button facebookButton;
    public Button retryButton;

    public SplashLoginView(Context context,
                           AttributeSet attrs)
    {
        this(context, attrs, -1);
    }

    public SplashLoginView(Context context,
                           AttributeSet attrs,
                           int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Buttons stay null until this runs, so the visibility and listener setters depend on
        // construction having finished.
        initViews();
    }

    public void updateForModel(SplashLoginViewModel model) {
        // The three sign-in buttons use INVISIBLE, which keeps their space in the layout, while
        // retry uses GONE and takes none. For example, RETRY hides the sign-in buttons and shows
        // retry. LOGIN_BUTTONS shows the three and removes retry. Any other model value hides all
        // four.
        int visibility = model == SplashLoginViewModel.LOGIN_BUTTONS ? View.VISIBLE : View.INVISIBLE;
        loginButton.setVisibility(visibility);
        signupButton.setVisibility(visibility);
        facebookButton.setVisibility(visibility);
        retryButton.setVisibility(model == SplashLoginViewModel.RETRY ? View.VISIBLE : View.GONE);
    }

    public final void initViews() {
        inflate(getContext(), SplashLoginLayouts.splashLoginView, this);
        loginButton = findViewById(SplashLoginIds.loginButton);
        signupButton = findViewById(SplashLoginIds.signupButton);
        facebookButton = findViewById(SplashLoginIds.facebookButton);
        retryButton = findViewById(SplashLoginIds.retryButton);
    }

    public void setFacebookOnClickListener(OnClickListener clickListener) {
        facebookButton.setOnClickListener(clickListener);
    }

    public void setLoginOnClickListener(OnClickListener clickListener) {
        loginButton.setOnClickListener(clickListener);
    }

    public void setRetryButtonOnClickListener(OnClickListener clickListener) {
        retryButton.setOnClickListener(clickListener);
    }

    public void setSignupOnClickListener(OnClickListener clickListener) {
        signupButton.setOnClickListener(clickListener);
    }
}
