/*
 * Builds the station-naming screen: a constraint layout that inflates its own children, wires the
 * back button, done button, save switch and name field, and forwards each user action to one
 * optional NameStationListener. The constructor runs initViews, which binds every view before any
 * caller can reach the public methods. Callbacks are dropped while no listener is set. The done
 * button's tag holds its last requested visibility as a Boolean, and setDoneButtonVisible reads it
 * to decide whether a layout transition is needed.
 */
package com.spotify.zerotap.artiststation.namestation.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ArtistStationIds;
import unnamed.ArtistStationLayouts;
import unnamed.KeyboardUtils;
import unnamed.SimpleTextWatcher;
import unnamed.StationArtworkHelper;
import unnamed.cm;
import unnamed.nb;
import unnamed.z6;

public class NameStationView extends ConstraintLayout {

    /**
     * Receives every user action; while it is null the notify methods do nothing.
     */
    public NameStationListener listener;

    public EditText nameField;
    public View switchRow;
    public SwitchCompat switchView;
    public View doneButton;
    /**
     * Created last in initViews; getImageView and resolveIcon only delegate to it.
     */
    public StationArtworkHelper helper;

    public NameStationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NameStationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All views are found and wired here, so every field below is set once construction
        // returns.
        initViews();
    }

    public ImageView getImageView(int viewId) {
        return helper.getImageView(viewId);
    }

    public final void initViews() {
        // Inflates into this view itself, so the ids looked up afterwards resolve among its own
        // children.
        ViewGroup.inflate(getContext(), ArtistStationLayouts.name_station_view, this);
        // Making the container focusable lets it take focus from the name field, which fires the
        // keyboard-hiding focus listener.
        setFocusable(true);
        setFocusableInTouchMode(true);
        bindSwitch();
        bindBackButton();
        bindDoneButton();
        bindNameField();
        initHelper();
    }

    public final void notifyBackClicked() {
        if (listener != null) {
            listener.onBackClicked();
        }
    }

    public final void notifyDoneClicked() {
        if (listener != null) {
            listener.onDoneClicked();
        }
    }

    public final void notifySwitchChanged(boolean saveToLibrary) {
        if (listener != null) {
            listener.onSwitchChanged(saveToLibrary);
        }
    }

    public final void notifyNameChanged(String newName) {
        if (listener != null) {
            listener.onNameChanged(newName);
        }
    }

    public int resolveIcon(int tagRes) {
        return helper.resolveIcon(tagRes);
    }

    /**
     * When hidden, the switch keeps its current state; libraryState only applies when visible.
     */
    public void updateSwitch(boolean libraryState, boolean visible) {
        if (visible) {
            this.switchRow.setVisibility(View.VISIBLE);
            this.switchView.setChecked(libraryState);
        } else {
            this.switchRow.setVisibility(View.GONE);
        }
    }

    public final void bindBackButton() {
        View backButton = findViewById(ArtistStationIds.back_button);
        backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        notifyBackClicked();
    }


    public final void initHelper() {
        // Given this view along with the station image and name ids, so the helper works on views
        // inside this layout.
        helper = new StationArtworkHelper(
                0,
                0,
                ArtistStationIds.station_image,
                ArtistStationIds.station_name,
                this);
    }

    public final void bindDoneButton() {
        this.doneButton = findViewById(ArtistStationIds.done_button);
        doneButton.setOnClickListener(this::onDoneClick);
        // Seeds the tag with TRUE so setDoneButtonVisible treats the button as shown at first; the
        // tag must stay a Boolean because that method unboxes it.
        doneButton.setTag(Boolean.TRUE);
    }

    private void onDoneClick(View view) {
        notifyDoneClicked();
    }

    public final void bindNameField() {
        this.nameField = findViewById(ArtistStationIds.station_name);
        nameField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Fires on every keystroke and also on programmatic setText, such as from
                // setDefaultStationName, so the listener sees the default name too.
                notifyNameChanged(text.toString());
            }
        });
        nameField.setOnFocusChangeListener(this::onNameFocusChanged);
    }

    private void onNameFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            // The keyboard is hidden only when the field loses focus, not when it gains it.
            KeyboardUtils.hideKeyboard(nameField);
        }
    }

    public final void bindSwitch() {
        this.switchView = findViewById(ArtistStationIds.save_switch);
        this.switchRow = nb.l0(this, ArtistStationIds.save_switch_row);
        // Clicking anywhere on the row toggles the switch, which then reports through the
        // checked-change listener, so row and switch clicks are reported the same way.
        this.switchRow.setOnClickListener(this::onSwitchRowClick);
        this.switchView.setOnCheckedChangeListener(this::onSwitchCheckedChanged);
    }

    private void onSwitchRowClick(View view) {
        switchView.toggle();
    }

    private void onSwitchCheckedChanged(CompoundButton button, boolean isChecked) {
        // Pulls focus onto the container so the name field loses focus and its keyboard is hidden;
        // setChecked from updateSwitch also lands here when the state actually changes.
        requestFocus();
        notifySwitchChanged(isChecked);
    }

    public void setDefaultStationName(String defaultStationName) {
        // Only an empty field is filled, so a typed name is kept; e.g. with "Road trip" already
        // entered the default is ignored.
        if (TextUtils.isEmpty(nameField.getText().toString())) {
            nameField.setText(defaultStationName);
        }
    }

    public void setDoneButtonVisible(boolean doneButtonVisible) {
        // Unboxes the tag set in bindDoneButton or at the end of the previous call.
        boolean doneVisibility = (boolean) doneButton.getTag();
        // Constraints are rebuilt only on a change from shown to hidden or hidden to shown;
        // repeating the current state only rewrites the tag.
        if (doneVisibility && !doneButtonVisible) {
            z6 constraintSet = new z6();
            constraintSet.j(this);
            constraintSet.h(doneButton.getId(), 4);
            constraintSet.m(ArtistStationIds.done_button, 3, 0, 4);
            cm.a(this);
            constraintSet.d(this);
        } else if (!doneVisibility && doneButtonVisible) {
            z6 constraintSet = new z6();
            constraintSet.j(this);
            constraintSet.h(doneButton.getId(), 3);
            constraintSet.m(ArtistStationIds.done_button, 4, 0, 4);
            cm.a(this);
            constraintSet.d(this);
        }
        // Records the requested state for the next call, even when no transition ran.
        doneButton.setTag(doneButtonVisible);
    }

    public void setListener(NameStationListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the screen's owner; each method mirrors one user action on this view.
     */
    public interface NameStationListener {

        void onBackClicked();

        void onDoneClicked();

        void onSwitchChanged(boolean newState);

        void onNameChanged(String newName);

    }

}
