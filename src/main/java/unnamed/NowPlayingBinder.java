/*
 * Binder object that forwards session and playback calls to the service. Observation goes through
 * the service's controller, while commands are sent as auth or playback events.
 */
package unnamed;

import android.os.Binder;

import com.spotify.zerotap.app.service.ZeroTapService;
import com.spotify.zerotap.app.service.radio.model.RadioModel;

import java.util.List;

public class NowPlayingBinder extends Binder implements NowPlayingService, NowPlayingSessionService {
    final ZeroTapService service;

    public NowPlayingBinder(ZeroTapService service) {
        this.service = service;
    }

    @Override
    public Subscription observeSession(ValueCallback<AuthState> callback) {
        // Narrows each session model to its session state before calling back; the returned
        // Subscription controls the observation.
        return ZeroTapService.getController(service).observeSession(model -> {
            callback.onValue(model.getSessionState());
        });
    }

    @Override
    public void clearSession() {
        ZeroTapService.dispatchEvent(service, AuthEvent.logoutRequested());
    }

    @Override
    public void setAuthenticationCode(String code) {
        ZeroTapService.dispatchEvent(service, AuthEvent.authenticationCodeReceived(code));
    }

    @Override
    public Subscription observeModel(ValueCallback<RadioModel> callback) {
        return ZeroTapService.getController(service).observeModel(callback);
    }

    @Override
    public void startStation(String uri) {
        // Station selection and replacement go through dispatchCommand, while reloadStations
        // dispatches on the controller directly.
        ZeroTapService.dispatchCommand(service, PlaybackEvent.stationSelected(uri));
    }

    @Override
    public void reloadStations() {
        ZeroTapService.getController(service).dispatch(PlaybackEvent.loadRadioStateRequest());
    }

    @Override
    public void replaceStations(List<RadioStation> stations, int playIndex) {
        ZeroTapService.dispatchCommand(service, PlaybackEvent.replaceStations(stations, playIndex));
    }
}
