/*
 * An onboarding screen that hosts a section list under a collapsing app bar, with a bottom view
 * that slides in or out of sight. connect sends bottom view clicks and section list events to the
 * given consumer, each wrapped as an onboarding section-list event. The returned connection gives
 * each model's section list part to the section list, then applies the model's bottom view
 * visibility. bottomViewVisible mirrors the latest model, so a deferred hide can check whether a
 * later model asked to show the view again.
 */
package com.spotify.zerotap.app.features.loggedin.onboarding.view;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.spotify.mobius.Connectable;
import com.spotify.mobius.Connection;
import com.spotify.mobius.ConnectionLimitExceededException;
import com.spotify.mobius.functions.Consumer;
import com.spotify.zerotap.R;
import com.spotify.zerotap.app.sectionlist.view.SectionListView;

import unnamed.OnboardingEvent;
import unnamed.OnboardingModel;
import unnamed.SectionList;
import unnamed.SectionListEvent;
import unnamed.SectionListModel;

public class OnboardingView extends CoordinatorLayout implements Connectable<OnboardingModel, OnboardingEvent> {
    private SectionListView sectionList;
    private View bottomView;
    /**
     * Starts true, which matches a bottom view with no translation.
     */
    private boolean bottomViewVisible = true;

    public OnboardingView(Context context) {
        this(context, null);
    }

    public OnboardingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnboardingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_onboarding, this);
        sectionList = findViewById(R.id.onboarding_section_list);
        bottomView = findViewById(R.id.onboarding_header_after_scroll_layout);
        setupAppBarListener();
    }

    private void setupAppBarListener() {
        View headerView = findViewById(R.id.onboarding_header_layout);
        AppBarLayout appbarLayout = findViewById(R.id.onboarding_app_bar);
        // Fades the header out while the app bar collapses.
        appbarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // For a ratio r of |verticalOffset| to appBarLayout.getTotalScrollRange(), alpha is 1 - 1.5r. For
            // example, r = 1/3 gives 0.5, and any r above 2/3 gives a negative alpha.
            headerView.setAlpha(1.0f - Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange()) * 1.5f);
        });
    }

    private void handleState(OnboardingModel state) {
        // Recorded before any animation starts, so the deferred callback in hideBottomView sees
        // the latest request.
        bottomViewVisible = state.isBottomViewVisible();
        if (state.isBottomViewVisible()) {
            showBottomView();
        } else {
            hideBottomView();
        }
    }

    private void showBottomView() {
        // Starting a new translationY animation on the same view replaces the running one, so the
        // latest model wins.
        bottomView.animate().translationY(0).setDuration(300);
    }

    private void hideBottomView() {
        // Moves the view down by its own height. Before the first layout that height is 0, so
        // hiding is repeated once the view has been laid out.
        if (bottomView.getHeight() == 0) {
            // Example: a first model with the view hidden finds height 0, so the immediate
            // animation below targets 0. The posted callback runs later, once the view has a real
            // height, and moves it down by that height unless a later model has set
            // bottomViewVisible back to true.
            bottomView.post(() -> {
                if (!bottomViewVisible) {
                    bottomView.animate().translationY(bottomView.getHeight()).setDuration(300);
                }
            });
        }
        bottomView.animate().translationY(bottomView.getHeight()).setDuration(300);
    }

    @Override
    public Connection<OnboardingModel> connect(Consumer<OnboardingEvent> events) throws ConnectionLimitExceededException {
        // A bottom view click becomes a bottomViewClicked section-list event, the same wrapping
        // used for the section list's own events.
        bottomView.setOnClickListener(
                v -> events.accept(OnboardingEvent.sectionListEvent(SectionListEvent.bottomViewClicked())));

        Connection<SectionListModel> sectionListViewObj =
                sectionList.connect(event -> events.accept(OnboardingEvent.sectionListEvent(event)));

        return new Connection<OnboardingModel>() {
            @Override
            public void accept(OnboardingModel model) {
                sectionListViewObj.accept(model.sectionListModel());
                handleState(model);
            }

            @Override
            public void dispose() {
                // Disposing releases the section list and the bottom view click listener.
                bottomView.setOnClickListener(null);
                sectionListViewObj.dispose();
            }
        };
    }

    public SectionList getSectionList() {
        return sectionList;
    }
}
