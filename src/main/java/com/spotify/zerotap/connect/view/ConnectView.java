/*
 * Screen for picking a playback device and setting its volume. init inflates the layout and caches
 * the list, seek bar, volume icon, toolbar and a Handler; render then rebinds everything from one
 * ConnectViewState, each time replacing the back, device and seek bar listeners. User actions
 * leave the view only through the ConnectViewBinder.Listener given to setListener, and volume
 * changes are debounced through the shared handler before reaching it.
 */
package com.spotify.zerotap.connect.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.spotify.zerotap.connect.model.ConnectDevice;
import com.spotify.zerotap.view.uicomponents.toolbars.views.IconAndTitleToolbar;

import unnamed.ColorParser;
import unnamed.ConnectIds;
import unnamed.ConnectLayouts;
import unnamed.ConnectStrings;
import unnamed.ConnectViewBinder;
import unnamed.ConnectViewState;
import unnamed.DeviceItem;
import unnamed.DeviceItems;

/**
 * Given a list of {@link ConnectDevice}s and a {@link ConnectViewState} a Connect View shows a
 * list of devices.
 * This class incorporates the view that allows to transfer the playback from one of those
 * {@link ConnectDevice}.
 */
public class ConnectView extends ConstraintLayout implements ConnectViewBinder {

    public ConnectDeviceListView deviceList;
    public SeekBar seekBar;
    public View dimmedView;
    public IconAndTitleToolbar toolbar;
    public Handler handler;


    public Optional<ConnectViewBinder.Listener> listener = Optional.a();

    public ConnectView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ConnectView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void render(ConnectViewState state) {
        toolbar.getBackButton().setOnClickListener(this::onBackClicked);
        bindDevices(state);
        setBackground(state);
        bindSeekBar(state);
    }

    private void onBackClicked(View v) {
        if (listener.d()) {
            listener.c().onBackClicked();
        }
    }

    private void setBackground(ConnectViewState state) {
        if (state.backgroundColor().d()) {
            setBackgroundColor(ColorParser.parse(state.backgroundColor().c(), this.getContext()));
        }
    }

    public final void bindDevices(ConnectViewState state) {
        ImmutableList<DeviceItem> devices = DeviceItems.from(state,
                getResources().getString(ConnectStrings.local_device));
        deviceList.setDevices(devices);
        // Posting defers the padding check until the list has had a chance to lay out the new
        // items, so computeVerticalScrollRange reflects them rather than the previous content.
        deviceList.post(this::adjustDeviceListPadding);
        deviceList.setListener(this::notifyDeviceSelected);
    }

    /** To allow user scroll devices list over toolbar, we need to set the padding on list
     * when list content is scrollable.
     */
    private void adjustDeviceListPadding() {
        // Example: screenHeightDp 640 at density 2 gives 1280 px; with a 200 px header and an 80
        // px toolbar icon, a scroll range above 1000 px gets a top padding of 280 px so the list
        // can scroll up under both. A shorter list keeps whatever padding it already has.
        int contentMaxHeight = (int)dpToPx(this.getContext(),
                this.getResources().getConfiguration().screenHeightDp);
        int headerHeight = findViewById(ConnectIds.header).getHeight();
        int toolbarHeight = toolbar.getIcon().getHeight();

        int listHeight = deviceList.computeVerticalScrollRange();
        if (listHeight > contentMaxHeight - headerHeight - toolbarHeight) {
            int padding = headerHeight + toolbarHeight;
            deviceList.setPadding(0, padding, 0, 0);
        }
    }

    private void notifyDeviceSelected(String id, ConnectDevice.DeviceType type) {
        if (listener.d()) {
            listener.c().onDeviceSelected(id, type);
        }
    }

    public final void bindSeekBar(ConnectViewState state) {
        if (state.isVolumeDisabled()) {
            disableSeekBar();
        } else {
            enableSeekBar();
        }

        // Setting progress here reports fromUser as false, so the change listener never echoes the
        // state's volume back to the listener.
        seekBar.setProgress(state.volume());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public Runnable pendingUpdate;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Debounce: each user move cancels the still-pending update and queues a new one
                // 150 ms out, so dragging through 10, 20 and 30 within that time sends only 30.
                if (listener.d() && fromUser) {
                    handler.removeCallbacks(pendingUpdate);
                    pendingUpdate = () -> notifyVolumeChanged(progress);
                    handler.postDelayed(pendingUpdate, 150);
                }
            }

            private void notifyVolumeChanged(int volume) {
                // Checked again because the listener may have been cleared while the update waited
                // on the handler.
                if (listener.d()) {
                    listener.c().onVolumeChanged(volume);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * The volume icon is dimmed to the same 0.2 alpha as the bar so both show as disabled
     * together.
     */
    public final void disableSeekBar() {
        seekBar.setEnabled(false);
        seekBar.setAlpha(0.2f);
        dimmedView.setAlpha(0.2f);
    }

    public final void enableSeekBar() {
        seekBar.setEnabled(true);
        seekBar.setAlpha(1);
        dimmedView.setAlpha(1);
    }

    public final void init(Context context) {
        // Must run before render or any bind method, since every cached child field and the
        // handler are assigned only here.
        ViewGroup.inflate(context, ConnectLayouts.connect_view, this);
        deviceList = findViewById(ConnectIds.device_list);
        seekBar = findViewById(ConnectIds.volume_seek_bar);
        dimmedView = findViewById(ConnectIds.volume_icon);
        toolbar = findViewById(ConnectIds.toolbar);
        // A Handler created without a Looper attaches to the constructing thread's looper, so
        // debounced volume callbacks run on that same thread.
        handler = new Handler();
    }

    /** Convert dp to px using the density of the current display metrics. */
    public static float dpToPx(Context context, float dp) {
        // Example: 360 dp at density 3.0 returns 1080 px.
        float density = context.getResources().getDisplayMetrics().density;
        return dp * density;
    }

    @Override
    public void clearListener() {
        this.listener = Optional.a();
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = Optional.e(listener);
    }
}
