/*
 * Binder contract for observing the radio model and for reloading, starting or replacing stations.
 */
package unnamed;

import com.spotify.zerotap.app.service.radio.model.RadioModel;

import java.util.List;

public interface NowPlayingService extends ZeroTapBinder {
    Subscription observeModel(ValueCallback<RadioModel> callback);

    void reloadStations();

    void startStation(String stationId);

    void replaceStations(List<RadioStation> stations, int playIndex);
}
