/*
 * A top bar view that inflates its own layout, looks up its buttons and labels, and passes clicks
 * to one Listener. Setters from TopMenuViewBinder and public methods toggle visibility and enabled
 * state, apply a background color with a derived shade, show or hide a remote device name, and
 * show an unread count badge. All child fields are assigned in initViews, which both constructors
 * call, so every setter depends on that having run. Until setListener is called, clicks are
 * dropped.
 */
package com.spotify.zerotap.home.menu.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.base.Optional;

import java.util.Locale;

import unnamed.ColorAdjuster;
import unnamed.CompatDrawables;
import unnamed.SharedDrawables;
import unnamed.TopMenuDimens;
import unnamed.TopMenuIds;
import unnamed.TopMenuLayouts;
import unnamed.TopMenuStrings;
import unnamed.TopMenuViewBinder;
import unnamed.ViewLookup;

public class TopMenuView extends ConstraintLayout implements TopMenuViewBinder {

    public Button addStationsButton;
    public TextView remoteDeviceNameLabel;
    public View inboxButton;
    public View sideMenuButton;
    public ImageView deviceIcon;
    public TextView unreadInboxCountBadge;
    public View settingsButton;
    public View connectOrCarButton;

    /**
     * Null until setListener is called; each click handler checks it, so taps before then do
     * nothing.
     */
    public Listener listener;

    public TopMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TopMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Bound in initViews as a method reference. The View argument is ignored, and the four
     * handlers below follow the same null-checked pattern.
     */
    private void onAddStationsClick(View view) {
        if (listener != null) {
            listener.onAddStationsClicked();
        }
    }

    private void onSettingsClick(View view) {
        if (listener != null) {
            listener.onSettingsClicked();
        }
    }

    private void onInboxClick(View view) {
        if (listener != null) {
            listener.onInboxClicked();
        }
    }

    private void onConnectOrCarClick(View view) {
        if (listener != null) {
            listener.onConnectOrCarClicked();
        }
    }

    private void onSideMenuClick(View view) {
        if (listener != null) {
            listener.onSideMenuClicked();
        }
    }

    @Override
    public void hideUnreadInboxCount() {
        // GONE takes the badge out of layout; setUnreadInboxCount makes it visible again.
        this.unreadInboxCountBadge.setVisibility(View.GONE);
    }

    public View getAddStationsButton() {
        return addStationsButton;
    }

    /**
     * Final because it runs from the constructors, so a subclass override would run before that
     * subclass's own fields exist. It fixes full width and wrap-content height, then inflates the
     * layout and binds the children.
     */
    public final void initViews(Context context) {
        setLayoutParams(new LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));
        // Inflating with this as the root attaches the children to this view, so the id lookups
        // below only work after this line.
        LayoutInflater.from(context).inflate(TopMenuLayouts.top_menu_view, this);

        setElevation(getResources().getDimensionPixelSize(TopMenuDimens.top_menu_elevation));

        addStationsButton = findViewById(TopMenuIds.add_stations_button);
        // The drawable goes in the left slot at its intrinsic size, ahead of the button text.
        Drawable plusDrawable = CompatDrawables.getDrawable(context, SharedDrawables.add_stations_icon);
        addStationsButton.setCompoundDrawablesWithIntrinsicBounds(plusDrawable, null, null, null);
        sideMenuButton = ViewLookup.requireViewById(this, TopMenuIds.side_menu_button);
        settingsButton = findViewById(TopMenuIds.settings_button);
        inboxButton = ViewLookup.requireViewById(this, TopMenuIds.inbox_button);
        unreadInboxCountBadge = (TextView) ViewLookup.requireViewById(this, TopMenuIds.unread_inbox_count);
        connectOrCarButton = findViewById(TopMenuIds.connect_or_car_button);
        remoteDeviceNameLabel = findViewById(TopMenuIds.remote_device_name);
        deviceIcon = findViewById(TopMenuIds.remote_device_icon);

        // Listeners are registered only after every lookup, because each one needs its view to be
        // assigned.
        addStationsButton.setOnClickListener(this::onAddStationsClick);
        settingsButton.setOnClickListener(this::onSettingsClick);
        inboxButton.setOnClickListener(this::onInboxClick);
        connectOrCarButton.setOnClickListener(this::onConnectOrCarClick);
        sideMenuButton.setOnClickListener(this::onSideMenuClick);
    }

    public void setAddStationsEnabled(boolean enabled) {
        addStationsButton.setEnabled(enabled);
    }

    public void setAddStationsVisible(boolean visible) {
        addStationsButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setColor(int color) {
        // The device label and icon use a shade derived from the background color
        int deviceLabelColor = ColorAdjuster.adjust(color, 0.6f);
        // The view background gets the raw color, while the icon tint and the label background get
        // the adjusted one.
        setBackgroundColor(color);
        deviceIcon.setColorFilter(deviceLabelColor);
        remoteDeviceNameLabel.setBackgroundColor(deviceLabelColor);
    }

    @Override
    public void setConnectOrCarButton(boolean showConnect) {
        // Only the activated flag changes here; text and drawables are left as they are.
        connectOrCarButton.setActivated(showConnect);
    }

    public void setEditStationsButtonLabel(int labelId) {
        // labelId is a string resource id, resolved by setText(int).
        addStationsButton.setText(labelId);
    }

    public void setInboxEnabled(boolean enabled) {
        // While the button is hidden, its enabled state is left alone, so calling this before
        // setInboxVisible(true) has no effect.
        if (inboxButton.getVisibility() == View.VISIBLE) {
            inboxButton.setEnabled(enabled);
        }
    }

    public void setInboxVisible(boolean visible) {
        // GONE rather than INVISIBLE, so constrained neighbours close the gap.
        inboxButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setRemoteDeviceName(Optional<String> remoteDeviceName) {
        if (remoteDeviceName.isPresent()) {
            String name = remoteDeviceName.c();
            // The name is passed as the format argument to the remote_device_name_format string.
            remoteDeviceNameLabel.setText(getResources().getString(TopMenuStrings.remote_device_name_format, name));
            remoteDeviceNameLabel.setVisibility(View.VISIBLE);
            deviceIcon.setVisibility(View.VISIBLE);
        } else {
            remoteDeviceNameLabel.setVisibility(View.GONE);
            deviceIcon.setVisibility(View.GONE);
        }
        // The selected state follows whether a name is present; it is separate from the activated
        // state set by setConnectOrCarButton.
        connectOrCarButton.setSelected(remoteDeviceName.isPresent());
    }

    public void setSettingsVisible(boolean visible) {
        settingsButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSideMenuVisible(boolean visible) {
        sideMenuButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUnreadInboxCount(int unreadMessageCount) {
        unreadInboxCountBadge.setVisibility(View.VISIBLE);
        // Locale.ENGLISH keeps Western digits on every device locale. There is no cap, so 150
        // shows as "150".
        unreadInboxCountBadge.setText(String.format(Locale.ENGLISH, "%d", unreadMessageCount));
    }
}
