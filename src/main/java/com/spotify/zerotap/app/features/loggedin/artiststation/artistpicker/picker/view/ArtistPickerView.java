/*
 * Switches this view between three arrangements, one for each ArtistPickerViewModel.Mode, using
 * layouts inflated once and kept without a parent. It also turns clicks and text edits into
 * ArtistPickerListener callbacks. setMode stores the current mode in the view tag and calls
 * transitionToMode only when the mode differs, so repeating a mode does nothing. Each transition
 * builds a cj from the target layout, loads a Transition resource, attaches an interpolator and a
 * listener, and applies the set to this view. Entering search focuses the field, whose focus
 * listener shows the keyboard. Leaving search hides the keyboard, clears the field and calls
 * onCancel.
 */
package com.spotify.zerotap.app.features.loggedin.artiststation.artistpicker.picker.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.transition.Transition;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.spotify.zerotap.R;

import unnamed.ArtistPickerListener;
import unnamed.SimpleTextWatcher;
import unnamed.ViewUtils;
import unnamed.cj;
import unnamed.kg;
import unnamed.kh;
import unnamed.ki;
import unnamed.kj;
import unnamed.oo;

/**
 * Handles transition animations between states.
 */
public class ArtistPickerView extends ConstraintLayout {
    /**
     * May be null; each notify and on method copies it to a local and checks it before calling.
     */
    private ArtistPickerListener listener;

    private static final Interpolator decelerateInterpolator = new DecelerateInterpolator();
    private static final Interpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * A negative attribute id in a state spec means "this state is off", so unselectedState and
     * selectedState are opposite versions of state_last for the action icon's drawable.
     */
    private static final int[] unselectedState = {-android.R.attr.state_last};
    private static final int[] selectedState = {android.R.attr.state_last};

    EditText searchField;
    FrameLayout searchContainer;
    View clearButton;

    private ImageView actionIcon;
    private ConstraintLayout gridLayout;
    private ConstraintLayout gridDoneLayout;
    private ConstraintLayout searchLayout;

    public ArtistPickerView(Context context) {
        this(context, null);
    }

    public ArtistPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArtistPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), 2131558439, this);

        inflateLayouts();
        bindSearchField();
        bindBackButton();
        bindActionIcon();
    }

    private void inflateLayouts() {
        // Inflated with no parent, so these layouts are never attached to the screen; they are
        // only read by transitionTo.
        gridLayout = (ConstraintLayout) inflate(getContext(), 2131558436, null);
        gridDoneLayout = (ConstraintLayout) inflate(getContext(), 2131558437, null);
        searchLayout = (ConstraintLayout) inflate(getContext(), 2131558438, null);

        // Tag is used for state comparison in #setMode
        setTag(ArtistPickerViewModel.Mode.GRID);
    }

    private void bindSearchField() {
        searchField = (EditText) findViewById(R.id.searchQueryText);
        clearButton = findViewById(R.id.clearSearchButton);

        searchContainer = (FrameLayout) findViewById(R.id.searchQueryTextContainer);
        // A tap on the container only notifies the listener; focus and the keyboard come later,
        // when search mode is entered.
        searchContainer.setOnClickListener(v -> onSearchClick());
        // Because the keyboard opens on focus, the requestFocus in transitionToSearch also opens
        // it.
        searchField.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ViewUtils.showKeyboard(searchField);
            }
        });

        searchField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty query fades the clear button out and any text fades it in. The listener
                // gets every change, including the empty string set by the clear button and by
                // resetSearch.
                animateClearButton(s.length() == 0);
                notifyQueryChanged(s.toString());
            }
        });

        clearButton.setOnClickListener((v) -> {
            // Setting the text fires the watcher above, which fades the button out and reports an
            // empty query.
            searchField.setText("");
        });
    }

    private void bindBackButton() {
        View backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(v -> onBackButtonClick());
    }

    private void bindActionIcon() {
        actionIcon = (ImageView) findViewById(R.id.addDoneButton);
        actionIcon.setOnClickListener(v -> onActionIconClick());
    }

    private void animateClearButton(boolean fadeOut) {
        if (fadeOut) {
            clearButton.animate()
                    .alpha(0.f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            clearButton.setVisibility(View.INVISIBLE);
                        }
                    })
                    .setInterpolator(accelerateInterpolator);
        } else {
            clearButton.animate()
                    .alpha(1.f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            clearButton.setVisibility(View.VISIBLE);
                        }
                    })
                    .setInterpolator(decelerateInterpolator);
        }
    }

    private void notifyQueryChanged(String query) {
        final ArtistPickerListener listener = this.listener;
        if (listener != null) {
            listener.onQueryChanged(query);
        }
    }

    void notifyCancel() {
        final ArtistPickerListener listener = this.listener;
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onSearchClick() {
        final ArtistPickerListener listener = this.listener;
        if (listener != null) {
            listener.onSearchClicked();
        }
    }

    private void onActionIconClick() {
        final ArtistPickerListener listener = this.listener;
        if (listener != null) {
            listener.onActionIconClicked();
        }
    }

    private void onBackButtonClick() {
        final ArtistPickerListener listener = this.listener;
        if (listener != null) {
            listener.onBackButtonClicked();
        }
    }

    public void setListener(ArtistPickerListener listener) {
        this.listener = listener;
    }

    public void setMode(ArtistPickerViewModel.Mode mode) {
        // Reference comparison works because enum constants are single instances. The tag starts
        // as GRID from inflateLayouts, so an initial setMode(GRID) makes no transition.
        if (getTag() == mode) return;
        setTag(mode);

        transitionToMode(mode);
    }

    public void updateActionIcon(boolean hasArtists) {
        if (hasArtists) {
            Drawable drawable = oo.a(getContext(), 2131230990);
            actionIcon.setImageDrawable(drawable);

            // Show the action icon here and in the grid header layouts
            actionIcon.setVisibility(VISIBLE);
            gridLayout.findViewById(R.id.addDoneButton).setVisibility(View.VISIBLE);
            gridDoneLayout.findViewById(R.id.addDoneButton).setVisibility(View.VISIBLE);
        } else {
            // Hide the action icon here and in the grid header layouts
            View doneButton = actionIcon.findViewById(R.id.addDoneButton);
            doneButton.setVisibility(INVISIBLE);

            final int visibility = View.INVISIBLE;
            gridLayout.findViewById(R.id.addDoneButton).setVisibility(visibility);
            gridDoneLayout.findViewById(R.id.addDoneButton).setVisibility(visibility);

            Drawable drawable = oo.a(getContext(), 2131230831);
            actionIcon.setImageDrawable(drawable);
        }
    }

    private void transitionToMode(ArtistPickerViewModel.Mode mode) {
        switch (mode) {
            case GRID:
                showGrid();
                break;
            case GRID_DONE:
                showGridDone();
                break;
            case SEARCH:
                transitionToSearch();
                break;
            default:
                // Not reachable with the three current constants; it throws if a Mode value is
                // added without a case here.
                throw new IllegalArgumentException("Unsupported mode: " + mode);
        }
    }

    private void transitionTo(ConstraintLayout layout, Interpolator interpolator, kg listener) {
        cj constraintSet = new cj();
        constraintSet.a(layout);

        @SuppressWarnings("UnnecessaryLocalVariable")
        Context context = getContext();
        kh inflater = kh.a(context);
        Transition transition = inflater.a(2131951616);

        transition.a(300L);
        transition.a(interpolator);
        // The listener passed in is a ki subclass from transitionToSearch or transitionToLayout,
        // and those subclasses hold the mode-specific side effects.
        transition.a((kg) listener);

        kj.a(this, transition);
        constraintSet.b(this);
    }

    private void transitionToSearch() {
        transitionTo(searchLayout, decelerateInterpolator, new ki() {
            @Override
            public void d(Transition transition) {
                setActionIconChecked();
            }

            @Override
            public void a(Transition transition) {
                // Turning off the container's clickability while searching stops repeated
                // onSearchClicked calls; resetSearch turns it back on.
                searchContainer.setClickable(false);
                // Gaining focus runs the focus listener set in bindSearchField, which shows the
                // keyboard.
                searchField.requestFocus();
            }
        });
    }

    private void transitionToLayout(ConstraintLayout layout) {
        transitionTo(layout, accelerateInterpolator, new ki() {
            @Override
            public void d(Transition transition) {
                setActionIconUnchecked();
                ViewUtils.hideKeyboard(searchField);
            }

            @Override
            public void a(Transition transition) {
                // resetSearch sets empty text, which fires the text watcher and reports an empty
                // query before onCancel is called.
                resetSearch();

                notifyCancel();
            }
        });
    }

    private void showGrid() {
        transitionToLayout(gridLayout);
    }

    private void showGridDone() {
        transitionToLayout(gridDoneLayout);
    }

    void setActionIconChecked() {
        // The true argument merges the given state with the view's own drawable state instead of
        // replacing it.
        actionIcon.setImageState(selectedState, true);
    }

    void setActionIconUnchecked() {
        actionIcon.setImageState(unselectedState, true);
    }

    void resetSearch() {
        searchField.setText("");
        searchField.clearFocus();
        searchContainer.setClickable(true);
    }
}
