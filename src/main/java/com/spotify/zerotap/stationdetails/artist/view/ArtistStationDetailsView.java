/*
 * Shows an artist station's details: a search field, an offline toggle row, a saving indicator and
 * a toolbar. bind pushes model state into the views, and user actions go back through an optional
 * Listener that is null-checked at every call. Tapping the field or the clear button focuses it,
 * shows the keyboard and, 200 ms later, animates the clear button to GONE. Finishing with search,
 * done or enter, or losing focus, makes the field unfocusable and animates it back to VISIBLE.
 * Programmatic text and switch updates detach their listeners first, so bind is not echoed back as
 * user input.
 */
package com.spotify.zerotap.stationdetails.artist.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.spotify.encore.foundation.R;

import unnamed.ArtistStationDetailsIds;
import unnamed.ArtistStationDetailsLayouts;
import unnamed.ArtistStationDetailsModel;
import unnamed.ColorTools;
import unnamed.ContextColors;
import unnamed.DelayedTransitions;
import unnamed.KeyboardUtils;
import unnamed.LayoutConstraints;
import unnamed.SimpleTextWatcher;
import unnamed.UiUtils;
import unnamed.ViewLookup;

public class ArtistStationDetailsView extends ConstraintLayout {

    public interface Listener {

        void onNavigateUp();

        void onOfflineChanged(boolean isChecked);

        void onQueryChanged(String text);
    }

    /**
     * Held in a field so updateToggle can detach and reattach the same instance around setChecked.
     */
    public final CompoundButton.OnCheckedChangeListener checkedChangeListener = this::onToggleChanged;
    /**
     * Forwards every text change as a query. updateText removes it while setting text, so
     * model-driven text is not reported back.
     */
    public final SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            final Listener listener = ArtistStationDetailsView.this.listener;
            if (listener != null) {
                listener.onQueryChanged(s.toString());
            }
        }
    };

    public Listener listener;

    public ConstraintLayout rootLayout;
    public EditText searchField;
    public SwitchCompat toggleSwitch;
    public View savingIndicator;
    public View removeButton;
    public View clearButton;

    private void onToggleChanged(CompoundButton ignoredButton, boolean isChecked) {
        // Moves focus to the root layout before reporting the new offline state.
        rootLayout.requestFocus();
        if (listener != null) {
            listener.onOfflineChanged(isChecked);
        }
    }

    private void onClearClicked(View ignoredView) {
        focusSearchField();
    }

    private void onToggleRowClicked(View ignoredButton) {
        // Tapping anywhere on the row flips the switch, which then reports through
        // checkedChangeListener like a direct tap.
        toggleSwitch.toggle();
    }

    public ArtistStationDetailsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArtistStationDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private boolean onEditorAction(final TextView ignoredView,
                                   final int actionId,
                                   final KeyEvent event) {
        // The IME search or done action triggers the search, and so does an enter key arriving
        // with a KeyEvent. The key counts only on ACTION_DOWN, so the matching up event does not
        // run it again. Returning false leaves the event unconsumed for the field's default
        // handling.
        final boolean performSearch = actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE ||
                event != null &&
                        event.getAction() == KeyEvent.ACTION_DOWN &&
                        event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
        if (performSearch) {
            // Making the field unfocusable ends editing; focusSearchField makes it focusable in
            // touch mode again.
            searchField.setFocusable(false);
            expandLayout();
        }

        return false;
    }

    private void onEditFocusChanged(View ignoredView, boolean hasFocus) {
        if (!hasFocus) {
            KeyboardUtils.hide(searchField);
            searchField.setFocusable(false);
            expandLayout();
        }
        // On every focus change, gained or lost, the cursor is placed after the last character.
        searchField.setSelection(searchField.getText().length());
    }

    private void onEditClicked(View ignoredButton) {
        focusSearchField();
    }

    private void onNavigateUp(View ignoredView) {
        final Listener listener = this.listener;
        if (listener != null) {
            listener.onNavigateUp();
        }
    }

    /**
     * The model's color sets both the view background and the unchecked switch thumb.
     */
    public void bind(final ArtistStationDetailsModel bodyModel) {
        updateText(bodyModel.query(), bodyModel.defaultSearchText());
        updateToggle(bodyModel.isOffline(), bodyModel.isToggleShown());
        setBackgroundColor(bodyModel.color());
        setUpThumbColor(bodyModel.color());
        setUpSavingState(bodyModel.isSaving());
    }

    private void setUpSavingState(boolean isSaving) {
        savingIndicator.setVisibility(isSaving ? View.VISIBLE : View.INVISIBLE);
    }

    private void setUpThumbColor(int colorPrimary) {
        // The first matching state wins. An unchecked switch gets the primary color shaded by 0.8,
        // and a checked switch gets white.
        int[][] states = new int[][]{new int[]{
                -android.R.attr.state_checked}, new int[]{android.R.attr.state_checked},};
        int[] colors = new int[]{ColorTools.shade(colorPrimary, 0.8f),
                getResources().getColor(R.color.white)};
        toggleSwitch.setThumbTintList(new ColorStateList(states, colors));
    }

    public final void focusSearchField() {
        searchField.setFocusableInTouchMode(true);
        searchField.requestFocus();
        KeyboardUtils.show(searchField);
        // collapseLayout is posted to run 200 ms after the focus and keyboard requests, rather
        // than immediately.
        postDelayed(this::collapseLayout, 200L);
    }

    public final void collapseLayout() {
        // Copies the current constraints and changes only the clear button's visibility. The
        // transition is begun on rootLayout before the constraints are applied, so the change is
        // animated rather than instant.
        final LayoutConstraints autoTransition = new LayoutConstraints();
        autoTransition.copyFrom(rootLayout);
        autoTransition.setVisibility(clearButton.getId(), View.GONE);
        DelayedTransitions.begin(rootLayout);
        autoTransition.applyTo(rootLayout);
    }

    public final void initViews() {
        inflate(getContext(), ArtistStationDetailsLayouts.artistStationDetailsView, this);
        initEditText();
        initToolbar();
        initSwitch();
        initBackButton();
        initLoading();
        // rootLayout is assigned last. None of the init helpers read it; it is first used by the
        // toggle handler and the layout transitions.
        rootLayout = ViewLookup.requireViewById(this, ArtistStationDetailsIds.rootLayout);
    }

    public final void updateToggle(boolean isOffline, boolean isShown) {
        if (isShown) {
            removeButton.setVisibility(View.VISIBLE);
            // The listener is detached so that setting the model's value does not fire
            // onOfflineChanged.
            toggleSwitch.setOnCheckedChangeListener(null);
            toggleSwitch.setChecked(isOffline);
            toggleSwitch.setOnCheckedChangeListener(checkedChangeListener);
        } else {
            removeButton.setVisibility(View.GONE);
        }
    }

    public final void updateText(String query, String default_search_text) {
        // Text is replaced only when there is no default search text; otherwise the field keeps
        // whatever it holds.
        if (default_search_text == null) {
            searchField.removeTextChangedListener(textWatcher);
            searchField.setText(query);
            searchField.addTextChangedListener(textWatcher);
        }
    }

    public final void initBackButton() {
        clearButton = ViewLookup.requireViewById(this, ArtistStationDetailsIds.clearButton);
        clearButton.setOnClickListener(this::onClearClicked);
    }

    public final void initSwitch() {
        toggleSwitch = ViewLookup.requireViewById(this, ArtistStationDetailsIds.toggleSwitch);
        toggleSwitch.setOnCheckedChangeListener(checkedChangeListener);
        // removeButton holds the whole toggle row. A tap on it flips the switch, and updateToggle
        // shows or removes it.
        removeButton = ViewLookup.requireViewById(this, ArtistStationDetailsIds.toggleRow);
        removeButton.setOnClickListener(this::onToggleRowClicked);
    }

    public final void initLoading() {
        savingIndicator = ViewLookup.requireViewById(this, ArtistStationDetailsIds.savingIndicator);

        final ProgressBar savingIndicatorProgress = ViewLookup.requireViewById(this, ArtistStationDetailsIds.savingProgress);
        // Tints the spinner's indeterminate drawable white, with SRC_IN keeping its shape.
        savingIndicatorProgress.getIndeterminateDrawable().setColorFilter(
                ContextColors.getColor(getContext(), R.color.white),
                PorterDuff.Mode.SRC_IN);
    }

    public int getArtistsContainerId() {
        return ArtistStationDetailsIds.artistsContainer;
    }

    public int getRelatedStationsContainerId() {
        return ArtistStationDetailsIds.relatedStationsContainer;
    }

    public int getRemoveContainerId() {
        return ArtistStationDetailsIds.removeContainer;
    }

    public final void initEditText() {
        searchField = ViewLookup.requireViewById(this, ArtistStationDetailsIds.searchField);
        searchField.addTextChangedListener(textWatcher);
        searchField.setOnEditorActionListener(this::onEditorAction);
        searchField.setOnFocusChangeListener(this::onEditFocusChanged);
        searchField.setOnClickListener(this::onEditClicked);
    }

    public final void initToolbar() {
        final Toolbar toolbar = ViewLookup.requireViewById(this, ArtistStationDetailsIds.toolbar);
        UiUtils.styleToolbar(toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigateUp);
    }

    public final void expandLayout() {
        final LayoutConstraints autoTransition = new LayoutConstraints();
        autoTransition.copyFrom(rootLayout);
        autoTransition.setVisibility(clearButton.getId(), View.VISIBLE);
        DelayedTransitions.begin(rootLayout);
        autoTransition.applyTo(rootLayout);
    }

    /**
     * Null is allowed; every callback checks for it before calling.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

}
