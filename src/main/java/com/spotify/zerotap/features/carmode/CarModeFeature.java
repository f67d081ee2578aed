/*
 * Fragment for car mode. It shows a pager that auto-scrolls from its first page to its second
 * after scrollDelay, plus an exit button. The button and the back key both ask for confirmation
 * before calling controller.confirm(). The public fields pagerAdapter, controller and scrollDelay
 * are read during view creation, so they must be assigned before onCreateView and onViewCreated
 * run. Auto-scroll restarts whenever page 0 is selected, and it is paused and resumed with the
 * fragment only while page 0 is current.
 */
package com.spotify.zerotap.features.carmode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.common.base.Preconditions;
import com.spotify.base.java.logging.Logger;
import com.spotify.zerotap.app.features.loggedin.stationdetails.confirmation.ConfirmationDialog;

import java.lang.reflect.Field;

import unnamed.BackPressHandler;
import unnamed.BaseFragment;
import unnamed.CarModeController;
import unnamed.CarModePagerAdapter;
import unnamed.DimensionUtils;
import unnamed.FixedSpeedScroller;
import unnamed.R;

public class CarModeFeature extends BaseFragment implements BackPressHandler {
    private ConstraintLayout rootLayout;
    private ConfirmationDialog confirmationDialog;
    private CarModeViewPager viewPager;
    private Button button;

    public CarModePagerAdapter pagerAdapter;
    public CarModeController controller;
    public int scrollDelay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (ConstraintLayout) inflater.inflate(R.layout.car_mode_feature, container, false);

        button = ViewCompat.requireViewById(rootLayout, R.id.exit_button);
        viewPager = ViewCompat.requireViewById(rootLayout, R.id.car_mode_view_pager);
        // The delay must be set before any startAutoScroll call, because each post reads the delay
        // value at that moment.
        viewPager.setScrollDelay(scrollDelay);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Coming back to the first page re-arms the timer that moves the pager to the
                // second page.
                if (position == 0) {
                    viewPager.startAutoScroll();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        // This runs once the pager has been found, since the reflective replacement targets that
        // instance.
        setupScroller();

        DimensionUtils.apply(Preconditions.checkNotNull(ViewCompat.requireViewById(rootLayout, R.id.car_mode_content)));
        return rootLayout;
    }

    // Replaces the pager's private scroller with one using a linear interpolator.
    private void setupScroller() {
        try {
            // The field is looked up by the name "mScroller". If it is absent or cannot be set, the catch
            // blocks log and scrolling keeps its default behaviour.
            final Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewPager.getContext(), new LinearInterpolator());
            scrollerField.set(viewPager, scroller);
        } catch (NoSuchFieldException e) {
            Logger.c(e, "Field mScroller could not be found");
        } catch (IllegalAccessException e) {
            Logger.c(e, "Field mScroller could not be set");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is attached only after onCreateView has returned the layout. Auto-scroll
        // then starts at once, whatever page is shown.
        viewPager.setAdapter(pagerAdapter);
        viewPager.startAutoScroll();
        // The dialog is created once for each view creation and shared by the exit button and the
        // back key through showConfirmation.
        confirmationDialog = ConfirmationDialog.create(rootLayout, getResources().getColor(R.color.confirmation_background));

        button.setOnClickListener(this::onButtonClicked);
    }

    private void onButtonClicked(View view) {
        showConfirmation();
    }

    private void showConfirmation() {
        confirmationDialog.showWithIcon(
                R.drawable.exit_car_mode_message, R.string.exit_car_mode_confirmation, R.string.exit_car_mode_action, this::onConfirmed,
                ConfirmationDialog.ConfirmMessageResourceType.DRAWABLE
        );
    }

    private void onConfirmed() {
        controller.confirm();
    }

    @Override
    public boolean onBackPressed() {
        showConfirmation();
        // Back presses are always consumed, so leaving car mode goes through the confirmation
        // instead of the default back handling.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume mirror each other: the auto-scroll timer is stopped or restarted only
        // while page 0 is current.
        if (viewPager.getCurrentItem() == 0) {
            viewPager.stopAutoScroll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewPager.getCurrentItem() == 0) {
            // This restarts the countdown with the full delay rather than the time that was left,
            // because startAutoScroll removes and reposts the runnable.
            viewPager.startAutoScroll();
        }
    }
}
