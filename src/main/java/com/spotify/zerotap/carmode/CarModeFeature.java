/*
 * Hosts car mode as a screen built on pd8: it inflates a layout with an exit button and a
 * CarModeViewPager, and sends both the exit button and the back key to a confirmation dialog whose
 * confirm action calls the exit listener. The pager's first page is resumed when the view is
 * created, on resume and when the pager reports position 0, and paused on pause while it is
 * current. pageChanges emits background colors that tint the dialog; the subscription is made in
 * onViewCreated and disposed in onDestroyView. pagerAdapter, exitListener and pageChanges are not
 * assigned in this class and must be set by the owner.
 */
package com.spotify.zerotap.carmode;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.spotify.base.java.logging.Logger;
import com.spotify.zerotap.app.features.loggedin.stationdetails.confirmation.ConfirmationDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.q;

import java.lang.reflect.Field;

import unnamed.BackPressHandler;
import unnamed.CarModeColors;
import unnamed.CarModeDrawables;
import unnamed.CarModeExitListener;
import unnamed.CarModeIds;
import unnamed.CarModeLayouts;
import unnamed.CarModePagerAdapter;
import unnamed.CarModeScroller;
import unnamed.CarModeStrings;
import unnamed.ViewAdjuster;
import unnamed.ViewStyler;
import unnamed.nb;
import unnamed.pd8;

public class CarModeFeature extends pd8 implements BackPressHandler {

    public Button exitButton;
    public CarModeViewPager viewPager;
    public CarModePagerAdapter pagerAdapter;
    public CarModeExitListener exitListener;
    public Disposable subscription;
    public q<Integer> pageChanges;
    /**
     * Created in onViewCreated, so showExitDialog and onPageChanged depend on the view having been
     * created.
     */
    public ConfirmationDialog confirmationDialog;
    public ConstraintLayout rootLayout;

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press; leaving car mode goes only through the dialog.
        showExitDialog();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        rootLayout = (ConstraintLayout) inflater.inflate(CarModeLayouts.car_mode_feature, container, false);
        exitButton = (Button) nb.l0(rootLayout, CarModeIds.exit_button);
        viewPager = (CarModeViewPager) nb.l0(rootLayout, CarModeIds.car_mode_pager);
        viewPager.c(new ViewPager.i() {

            @Override
            public void c(int state) {

            }

            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void d(int position) {
                // Only position 0 is acted on; arriving on any other page triggers no call.
                if (position == 0) {
                    viewPager.resumeFirstPage();
                }
            }
        });
        // Must run after viewPager is found, since it replaces a field on that instance.
        setScroller();
        View flat = nb.l0(rootLayout, CarModeIds.content);
        ViewStyler.style(flat);
        ViewAdjuster.adjust(flat);
        return rootLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the color stream with the view, so the dialog built for this view stops receiving
        // colors.
        subscription.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the first page is paused or resumed, and only while it is the one shown.
        if (viewPager.getCurrentItem() == 0) {
            viewPager.pauseFirstPage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewPager.getCurrentItem() == 0) {
            viewPager.resumeFirstPage();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager starts on item 0, so the first page is resumed right after the adapter is
        // attached.
        viewPager.setAdapter(pagerAdapter);
        viewPager.resumeFirstPage();
        // The dialog is anchored to the root layout and uses the confirmation background color
        // until the first page color arrives.
        confirmationDialog = ConfirmationDialog.create(rootLayout, getResources().getColor(CarModeColors.confirmation_background));
        exitButton.setOnClickListener(this::onExitClick);
        subscription = pageChanges.subscribe(this::onPageChanged);
    }

    private void onExitClick(View view) {
        showExitDialog();
    }

    /**
     * Each emitted value is a color int applied to the dialog so it matches the current page.
     */
    private void onPageChanged(Integer backgroundColor) {
        confirmationDialog.setBackgroundColor(backgroundColor);
    }

    public final void showExitDialog() {
        // onExitConfirmed is the confirm callback, so exitListener is reached only after the user
        // confirms.
        confirmationDialog.showWithIcon(
                CarModeDrawables.exit_icon,
                CarModeStrings.exit_message,
                CarModeStrings.exit_confirm,
                CarModeFeature.this::onExitConfirmed,
                ConfirmationDialog.ConfirmMessageResourceType.DRAWABLE);
    }

    private void onExitConfirmed() {
        exitListener.onExitCarMode();
    }

    // Swaps the pager's private scroller for one with a linear interpolator.
    public final void setScroller() {
        try {
            // If no field by this name exists the default scroller stays in place and the failure
            // is only logged.
            Field scroller = ViewPager.class.getDeclaredField("l");
            scroller.setAccessible(true);
            // The linear interpolator makes page moves run at constant speed.
            CarModeScroller newScroller = new CarModeScroller(viewPager.getContext(), new LinearInterpolator());
            scroller.set(viewPager, newScroller);
        } catch (NoSuchFieldException e) {
            Logger.e(e, "Field mScroller could not be found");
        } catch (IllegalAccessException e) {
            Logger.e(e, "Field mScroller could not be set");
        }
    }

}
