/*
 * Renders a ConnectState as a screen with a device list, a volume seek bar and a back button, and
 * forwards user actions to an optional Listener. init inflates the layout and caches the child
 * views. Each bind call then refreshes the devices, background and seek bar and installs their
 * handlers again. Volume changes are debounced through a Handler, and every callback checks the
 * listener first, so events are dropped while none is set.
 */
package com.spotify.zerotap.app.features.connect.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.base.Optional;
import com.spotify.zerotap.R;
import com.spotify.zerotap.app.features.connect.model.ConnectDevice;

import unnamed.ColorUtils;
import unnamed.ConnectContract;
import unnamed.ConnectItemsFactory;
import unnamed.ConnectState;

public class ConnectView extends ConstraintLayout implements ConnectContract {

  private ConnectDeviceListView deviceList;
  private SeekBar seekBar;
  private View seekBarLabel;
  private View backButton;

  private Optional<Listener> listener = Optional.absent();

  private Handler handler;

  public ConnectView(Context context) {
    super(context);
    init(context);
  }

  public ConnectView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public ConnectView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    inflate(context, R.layout.view_connect, this);
    deviceList = findViewById(R.id.connect_device_list);
    seekBar = findViewById(R.id.connect_seek_bar);
    seekBarLabel = findViewById(R.id.connect_seek_bar_label);
    backButton = findViewById(R.id.button_back);
    // A Handler built with no arguments uses the looper of the thread that constructs the view.
    handler = new Handler();
  }

  @Override
  public void bind(ConnectState connectState) {
    backButton.setOnClickListener(view -> onBackClicked(view));
    updateDevices(connectState);
    updateBackground(connectState);
    updateSeekBar(connectState);
  }

  private void onBackClicked(View view) {
    if (listener.isPresent()) {
      listener.get().onBack();
    }
  }

  private void updateSeekBar(ConnectState connectState) {
    // While loading, the seek bar is disabled, and both it and its label fade to alpha 0.2.
    if (connectState.isLoading()) {
      disableControls();
    } else {
      enableControls();
    }
    // This programmatic setProgress reaches any listener with fromUser false, so it never reports
    // a volume.
    seekBar.setProgress(connectState.getVolume());
    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      Runnable pendingUpdate;

      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Debounce: each user move cancels the pending report and posts a new one 150 ms out, so
        // dragging to 40 then 45 within 150 ms sends only 45.
        if (listener.isPresent() && fromUser) {
          handler.removeCallbacks(pendingUpdate);
          pendingUpdate = () -> notifyVolume(progress);
          handler.postDelayed(pendingUpdate, 150);
        }
      }

      private void notifyVolume(int progress) {
        // The listener is checked again because it may be cleared during the 150 ms delay.
        if (listener.isPresent()) {
          listener.get().onVolumeChanged(progress);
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

  private void updateBackground(ConnectState connectState) {
    if (connectState.getBackgroundColor().isPresent()) {
      // Without a background color, the previous background is left unchanged.
      int color = ColorUtils.parseColor(connectState.getBackgroundColor().get(), getContext());
      setBackgroundColor(color);
    }
  }

  private void updateDevices(ConnectState connectState) {
    deviceList.setItems(
      ConnectItemsFactory.createItems(
        connectState,
        getResources().getString(R.string.this_device_title))
    );
    // Posted so the measurement runs after layout, when the view heights and the list scroll range
    // are known.
    deviceList.post(() -> adjustListPadding());
    deviceList.setDeviceListener((id, type) -> notifyDeviceSelected(id, type));
  }

  private void adjustListPadding() {
    // Example: 640 dp at density 2 gives 1280 px; with a 200 px seek bar frame and a 100 px back
    // button, 980 px remain, so a list 1100 px tall gets 300 px of top padding.
    int windowHeight = (int) dpToPx(getContext(),
        getResources().getConfiguration().screenHeightDp);
    int seekBarHeight = findViewById(R.id.connect_seek_bar_frame).getHeight();
    int backButtonHeight = backButton.getHeight();
    int listHeight = deviceList.computeVerticalScrollRange();

    if (listHeight > windowHeight - seekBarHeight - backButtonHeight) {
      deviceList.setPadding(0, seekBarHeight + backButtonHeight, 0, 0);
    }
  }

  private void notifyDeviceSelected(String id, ConnectDevice.DeviceType type) {
    if (listener.isPresent()) {
      listener.get().onDeviceSelected(id, type);
    }
  }

  private void enableControls() {
    seekBar.setEnabled(true);
    seekBar.setAlpha(1);
    seekBarLabel.setAlpha(1);
  }

  private void disableControls() {
    seekBar.setEnabled(false);
    seekBar.setAlpha(0.2f);
    seekBarLabel.setAlpha(0.2f);
  }

  @Override
  public void setListener(Listener connectViewListener) {
    this.listener = Optional.of(connectViewListener);
  }

  @Override
  public void clearListener() {
    this.listener = Optional.absent();
  }

  public static float dpToPx(Context context, float valueInDp) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return valueInDp * metrics.density;
  }
}
