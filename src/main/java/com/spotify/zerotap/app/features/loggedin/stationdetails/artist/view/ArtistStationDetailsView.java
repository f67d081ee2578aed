/*
 * Artist station details screen with an editable name field, a search button, a toggle switch and
 * a content area shown over a loading spinner. User edits, switch changes and toolbar back clicks
 * go to an optional StationListener. bind pushes a StationDetailsModel into the views and detaches
 * the text watcher and switch listener while it sets values, so model updates do not come back as
 * user events. Focusing the field hides the search button with an animated constraint change.
 * Submitting or leaving the field shows the button again.
 */
package com.spotify.zerotap.app.features.loggedin.stationdetails.artist.view;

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
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.transition.TransitionManager;

import com.spotify.zerotap.R;

import unnamed.ColorUtils;
import unnamed.DimensionUtils;
import unnamed.KeyboardHelper;
import unnamed.StationDetailsModel;
import unnamed.TextWatcherAdapter;

public class ArtistStationDetailsView extends ConstraintLayout {

  private StationListener listener;

  private View searchButton;
  private EditText nameField;
  private SwitchCompat toggleSwitch;
  private View contentView;
  private ConstraintLayout rootLayout;

  /**
   * Kept in a field so setSwitchChecked can detach and reattach this exact instance.
   */
  private final CompoundButton.OnCheckedChangeListener checkedChangeListener =
      this::onSwitchToggled;

  private void onSwitchToggled(CompoundButton button, boolean isChecked) {
    // Moving focus to the root takes it from the name field if the field had it, which runs
    // onFocusChanged and restores the search button before the listener is told.
    rootLayout.requestFocus();
    if (listener != null) {
      listener.onSwitchChanged(isChecked);
    }
  }

  private final TextWatcherAdapter textWatcher = new TextWatcherAdapter() {
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (listener != null) {
        listener.onQueryChanged(s.toString());
      }
    }
  };

  /**
   * The shorter constructors delegate to the three-argument one, so initViews runs exactly once
   * per instance.
   */
  public ArtistStationDetailsView(Context context) {
    this(context, null);
  }

  public ArtistStationDetailsView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ArtistStationDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  /**
   * rootLayout is assigned last, but it is only read from click, toggle, focus and editor
   * callbacks, which cannot fire until construction has finished.
   */
  private void initViews() {
    inflate(getContext(), R.layout.station_details_view, this);
    initEditText();
    initToolbar();
    initSwitch();
    initSearchButton();
    initSpinner();
    rootLayout = (ConstraintLayout) ViewCompat.requireViewById(this, R.id.details_root_layout);
  }

  private void initEditText() {
    nameField = (EditText) ViewCompat.requireViewById(this, R.id.details_title);
    nameField.addTextChangedListener(textWatcher);

    nameField.setOnEditorActionListener(this::onEditorAction);
    nameField.setOnFocusChangeListener(this::onFocusChanged);
    nameField.setOnClickListener(this::onEditClicked);
  }

  /**
   * Search, done, or an Enter key-down ends editing. Returning false leaves the event unconsumed,
   * so the framework's default handling still runs.
   */
  private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH ||actionId == EditorInfo.IME_ACTION_DONE ||
        (event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
            event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
      // Making the field unfocusable drops its focus; focusEditText makes it focusable again
      // through setFocusableInTouchMode.
      nameField.setFocusable(false);
      showSearchBar();
    }
    return false;
  }

  /**
   * The caret is moved to the end on every focus change, gained or lost; for the text "Rock" it
   * lands at index 4.
   */
  private void onFocusChanged(View v, boolean hasfocus) {
    if (!hasfocus) {
      KeyboardHelper.hide(nameField);
      nameField.setFocusable(false);
      showSearchBar();
    }
    nameField.setSelection(nameField.getText().length());
  }

  private void onEditClicked(View view) {
    focusEditText();
  }

  private void initToolbar() {
    Toolbar toolbar = (Toolbar) ViewCompat.requireViewById(this, R.id.details_toolbar);
    DimensionUtils.applyInsets(toolbar);
    toolbar.setNavigationOnClickListener(this::onBackClicked);
  }

  private void onBackClicked(View view) {
    if (listener != null) {
      listener.onBackPressed();
    }
  }

  private void initSwitch() {
    toggleSwitch = (SwitchCompat) ViewCompat.requireViewById(this, R.id.switch_toggle);
    toggleSwitch.setOnCheckedChangeListener(checkedChangeListener);

    View switchLayout = ViewCompat.requireViewById(this, R.id.switch_layout);
    switchLayout.setOnClickListener(this::onSwitchRowClicked);
  }

  private void onSwitchRowClicked(View v) {
    toggleSwitch.toggle();
  }

  private void initSpinner() {
    contentView = ViewCompat.requireViewById(this, R.id.station_details_landing);
    ProgressBar spinner = (ProgressBar) ViewCompat.requireViewById(this, R.id.loading_spinner);
    spinner.getIndeterminateDrawable()
        .setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
  }

  private void initSearchButton() {
    searchButton = ViewCompat.requireViewById(this, R.id.search_button);
    searchButton.setOnClickListener(this::onSearchClicked);
  }

  private void onSearchClicked(View view) {
    focusEditText();
  }

  /**
   * The search button is hidden 200 ms after focus is requested, through postDelayed on this view.
   */
  private void focusEditText() {
    nameField.setFocusableInTouchMode(true);
    nameField.requestFocus();
    KeyboardHelper.show(nameField);
    postDelayed(this::hideSearchBar, 200L);
  }

  /**
   * Clones the current constraints and changes only the button's visibility.
   * beginDelayedTransition must come before applyTo so the change animates. showSearchBar is
   * identical apart from the visibility value.
   */
  private void hideSearchBar() {
    ConstraintSet builder = new ConstraintSet();
    builder.clone(rootLayout);
    builder.setVisibility(searchButton.getId(), View.GONE);
    TransitionManager.beginDelayedTransition(rootLayout);
    builder.applyTo(rootLayout);
  }

  private void showSearchBar() {
    ConstraintSet builder = new ConstraintSet();
    builder.clone(rootLayout);
    builder.setVisibility(searchButton.getId(), View.VISIBLE);
    TransitionManager.beginDelayedTransition(rootLayout);
    builder.applyTo(rootLayout);
  }

  /**
   * When the model carries a non-null hint, the field keeps whatever text it has; only a null hint
   * lets query replace it.
   */
  private void updateText(String query, String hint) {
    // prevent the TextWatcher from firing an event
    if (hint != null) {
      return;
    }
    nameField.removeTextChangedListener(textWatcher);
    nameField.setText(query);
    nameField.addTextChangedListener(textWatcher);
  }

  private void setSwitchChecked(boolean checked) {
    // prevent the listener from firing an event
    toggleSwitch.setOnCheckedChangeListener(null);
    toggleSwitch.setChecked(checked);
    toggleSwitch.setOnCheckedChangeListener(checkedChangeListener);
  }

  /**
   * The switch colour is recomputed from the background colour on every bind, so the thumb tint
   * follows the model's colour.
   */
  public void bind(StationDetailsModel model) {
    updateText(model.query(), model.hint());
    setSwitchChecked(model.switchChecked());
    setBackgroundColor(model.backgroundColor());
    applyTint(model.backgroundColor());
    setContentVisible(model.contentVisible());
  }

  private void setContentVisible(boolean isVisible) {
    // INVISIBLE keeps the content's layout space, so the surrounding constraints do not shift
    // while it is hidden.
    contentView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * The first state set, negated state_checked, matches an unchecked switch and gets the
   * background colour passed through ColorUtils.withAlpha with 0.8. The second, state_checked,
   * gets white. ColorStateList uses the first set that matches.
   */
  private void applyTint(int backgroundColor) {
    int[][] color = {{-android.R.attr.state_checked},
        {android.R.attr.state_checked}};
    int[] lightGreenWithTransparency = {ColorUtils.withAlpha(backgroundColor, 0.8f),
        getResources().getColor(R.color.white)};
    toggleSwitch.setThumbTintList(new ColorStateList(color, lightGreenWithTransparency));
  }

  public void setListener(StationListener listener) {
    this.listener = listener;
  }

  public int getSpinnerId() {
    return R.id.details_spinner;
  }

  public int getTitleId() {
    return R.id.details_header;
  }

  public int getFieldId() {
    return R.id.details_name_field;
  }

  /**
   * Callbacks run on the view's event thread and only while a listener is set; a null listener
   * silently drops them.
   */
  public interface StationListener {

    void onBackPressed();

    void onQueryChanged(String query);

    void onSwitchChanged(boolean checked);
  }
}
