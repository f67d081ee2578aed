package unnamed;

import com.spotify.zerotap.app.features.connect.model.ConnectDevice;

/**
 * The Connect screen as its presenter sees it: it shows a {@link ConnectState} and reports back,
 * volume changes and device choices to one listener.
 */
public interface ConnectContract {

  void bind(ConnectState connectState);

  void setListener(Listener listener);

  void clearListener();

  interface Listener {

    void onBack();

    void onVolumeChanged(int volume);

    void onDeviceSelected(String id, ConnectDevice.DeviceType type);
  }
}
