/*
 * An overlay menu that slides a panel up from below its resting place while fading a dark
 * background in, and reverses both to hide. Two option buttons report clicks to an optional
 * AddStationMenuListener, and tapping the overlay or the close button hides the menu. show and
 * hide share the hideAnimator field: hide stores its animation so that a later show can cancel it
 * before its end listener sets the view to GONE.
 */
package com.spotify.zerotap.app.features.loggedin.editstations.menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.spotify.zerotap.R;

import unnamed.AddStationMenu;
import unnamed.AddStationMenuListener;
import unnamed.ColorAnimations;

public class AddStationMenuView extends FrameLayout implements AddStationMenu {
    private View closeButton;
    private View menuPanel;
    private View firstOptionButton;
    private View secondOptionButton;

    private AddStationMenuListener listener;
    private Animator hideAnimator;

    public AddStationMenuView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public AddStationMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public AddStationMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        inflate(context, R.layout.view_add_stations_menu, this);
        // The overlay starts with the full dark color, the same value show's background animation
        // ends on.
        setBackgroundColor(getResources().getColor(R.color.overlay_menu_dark));

        menuPanel = findViewById(R.id.add_menu_panel);
        firstOptionButton = findViewById(R.id.add_menu_option_region_artist_button);
        secondOptionButton = findViewById(R.id.add_menu_option_favorite_artists_button);
        closeButton = findViewById(R.id.add_menu_close_button);

        firstOptionButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFirstOptionClicked();
            }
        });
        secondOptionButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSecondOptionClicked();
            }
        });

        setOnClickListener(v -> hide());
        closeButton.setOnClickListener(v -> hide());
    }

    @Override
    public void setListener(AddStationMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // Cancelling an Animator also fires its end listener, which sets GONE, so the cancel must
        // come before setVisibility(VISIBLE) below.
        if (hideAnimator != null) {
            hideAnimator.cancel();
            hideAnimator = null;
        }
        setVisibility(VISIBLE);

        Animator backgroundAnimator = ColorAnimations.create(
                Color.TRANSPARENT,
                getResources().getColor(R.color.overlay_menu_dark),
                200,
                this::setBackgroundColor);

        // Measuring with 0, 0 (unspecified for both dimensions) gives the panel a measured height
        // even before its first layout. That height is the start offset, so the panel begins one
        // full height below where it rests.
        menuPanel.measure(0, 0);
        Animator yAnimator = ObjectAnimator.ofFloat(
                menuPanel,
                View.TRANSLATION_Y,
                menuPanel.getMeasuredHeight(),
                0);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(backgroundAnimator, yAnimator);
        animatorSet.start();
    }

    @Override
    public void hide() {
        Animator backgroundAnimator = ColorAnimations.create(
                getResources().getColor(R.color.overlay_menu_dark),
                Color.TRANSPARENT,
                200,
                this::setBackgroundColor);

        // hide reuses the height from the last measure pass as the end offset, moving the panel
        // down by its own height.
        Animator yAnimator = ObjectAnimator.ofFloat(
                menuPanel,
                View.TRANSLATION_Y,
                0,
                menuPanel.getMeasuredHeight());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(backgroundAnimator, yAnimator);
        hideAnimator = animatorSet;
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view becomes GONE only when the whole set ends, so the overlay stays visible
                // and clickable while it fades.
                setVisibility(GONE);
            }
        });
        animatorSet.start();
    }

    @Override
    public boolean isShowing() {
        // This still returns true while the hide animation runs, because visibility changes to
        // GONE only when that animation ends.
        return getVisibility() == VISIBLE;
    }

    @Override
    public void setPanelColor(int color) {
        menuPanel.setBackgroundColor(color);
    }
}
