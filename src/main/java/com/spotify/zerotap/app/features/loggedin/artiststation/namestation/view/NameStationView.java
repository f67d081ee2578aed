package com.spotify.zerotap.app.features.loggedin.artiststation.namestation.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

import com.spotify.zerotap.R;

import unnamed.KeyboardHelper;
import unnamed.StationViewBinder;
import unnamed.TextWatcherAdapter;

public class NameStationView extends ConstraintLayout {

  @Nullable
  private NameStationListener listener;
  private SwitchCompat switchView;
  private StationViewBinder viewBinder;
  private View expandView;
  private EditText nameEditText;

  public NameStationView(Context context) {
    this(context, null);
  }

  public NameStationView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NameStationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  /**
   * The layout must be inflated before any init step, because each one looks up its child by id
   * and would get null otherwise.
   */
  private void initViews() {
    inflate(getContext(), R.layout.name_station_view, this);

    // Making the container focusable in touch mode lets onSwitchCheckedChanged move focus off the
    // name field, which fires onNameFocusChanged and hides the keyboard.
    setFocusable(true);
    setFocusableInTouchMode(true);

    initSwitch();

    initBackButton();

    initInfoButton();

    initNameField();

    initViewBinder();
  }

  private void initViewBinder() {
    viewBinder = new StationViewBinder(
        0, 0, R.id.station_image, R.id.station_name, this);
  }

  private void initNameField() {
    nameEditText = ((EditText) findViewById(R.id.station_name));
    nameEditText.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // This fires on every text change, including the programmatic setText in setNameText, so
        // the listener also hears names that the code filled in.
        notifyNameChanged(charSequence.toString());
      }
    });
    nameEditText.setOnFocusChangeListener(this::onNameFocusChanged);
  }

  private void onNameFocusChanged(View view, boolean hasFocus) {
    if (!hasFocus) {
      // on losing focus, hide keyboard.
      KeyboardHelper.hideKeyboard(nameEditText);
    }
  }

  private void initSwitch() {
    switchView = findViewById(R.id.save_switch);
    View button_container = findViewById(R.id.save_switch_row);
    // A tap anywhere on the row toggles the switch, and the toggle then reports through
    // onSwitchCheckedChanged, so row taps and direct switch taps share one path.
    button_container.setOnClickListener(this::onSwitchClicked);
    switchView.setOnCheckedChangeListener(this::onSwitchCheckedChanged);
  }

  private void onSwitchClicked(View v) {
    switchView.toggle();
  }

  private void onSwitchCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    requestFocus(); // forcibly remove focus from name edit text.
    notifyToggled(isChecked);
  }

  /**
   * CompoundButton calls its checked listener when the state actually changes, so a programmatic
   * change that differs from the current state still reaches onToggled.
   */
  public void setSwitchChecked(boolean checked) {
    switchView.setChecked(checked);
  }

  private void initBackButton() {
    findViewById(R.id.back_button).setOnClickListener(this::onBackClicked);
  }

  private void onBackClicked(View v) {
    notifyBackClicked();
  }

  private void initInfoButton() {
    expandView = findViewById(R.id.action_button);
    expandView.setOnClickListener(this::onInfoClicked);
    // The tag holds the current expanded flag that setExpanded compares against; it starts as
    // true, so the first collapse request animates.
    expandView.setTag(true);
  }

  private void onInfoClicked(View v) {
    notifyInfoClicked();
  }

  public void setListener(@Nullable NameStationListener listener) {
    this.listener = listener;
  }

  /**
   * With no listener set, events are silently dropped; the same holds for each notify method
   * below.
   */
  private void notifyBackClicked() {
    if (listener != null) {
      listener.onBack();
    }
  }

  private void notifyInfoClicked() {
    if (listener != null) {
      listener.onInfo();
    }
  }

  private void notifyNameChanged(String name) {
    if (listener != null) {
      listener.onNameChanged(name);
    }
  }

  private void notifyToggled(boolean enabled) {
    if (listener != null) {
      listener.onToggled(enabled);
    }
  }

  public int getSwatchColor(int iconId) {
    return viewBinder.getSwatchColor(iconId);
  }

  public void setNameText(String name) {
    // The field is filled only while it is empty, so text the user already typed is never
    // overwritten by a later call.
    if (TextUtils.isEmpty(nameEditText.getText().toString())) {
      nameEditText.setText(name);
    }
  }

  public void setExpanded(boolean expanded) {
    // For example, with the tag true and expanded false, the view collapses; with the tag true and
    // expanded true, neither branch runs and only the tag is rewritten.
    if ((boolean) expandView.getTag() && !expanded) {
      // Collapse
      ConstraintSet builder = new ConstraintSet();
      builder.clone(this);
      // expandView is the R.id.action_button view, so collapsing drops its bottom anchor and pins
      // its top to the parent's bottom, pushing it below the visible area.
      builder.clear(expandView.getId(), ConstraintSet.BOTTOM);
      builder.connect(R.id.action_button, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
      // The delayed transition must start before applyTo so the constraint change animates instead
      // of jumping.
      TransitionManager.beginDelayedTransition(this);
      builder.applyTo(this);
    } else if (!(boolean) expandView.getTag() && expanded) {
      // Expand
      ConstraintSet builder = new ConstraintSet();
      builder.clone(this);
      // Expanding reverses the collapse: it drops the top anchor and pins the bottom back to the
      // parent's bottom, bringing the button into view.
      builder.clear(expandView.getId(), ConstraintSet.TOP);
      builder.connect(R.id.action_button, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
      TransitionManager.beginDelayedTransition(this);
      builder.applyTo(this);
    }
    // The tag is written on every call, so it always matches the last requested state even when no
    // animation ran.
    expandView.setTag(expanded);
  }

  public ImageView getIconView(int stationIcon) {
    return viewBinder.getIconView(stationIcon);
  }

  public interface NameStationListener {
    void onBack();

    void onInfo();

    void onNameChanged(String name);

    void onToggled(boolean checked);
  }

}
