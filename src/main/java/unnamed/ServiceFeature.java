/*
 * Front for a feature loop over application models. The dispatch overloads wrap playback events
 * into auth events and auth events into session events before they reach the loop. The observe
 * methods narrow each delivered application model to its session model or radio model, and dispose
 * disposes the loop.
 */
package unnamed;

import com.spotify.zerotap.app.service.radio.model.RadioModel;

public abstract class ServiceFeature implements Subscription {
    public static ServiceFeature of(FeatureLoop<ApplicationModel, SessionEvent, SessionEffect> loop) {
        return new ServiceFeatureImpl(loop);
    }

    abstract FeatureLoop<ApplicationModel, SessionEvent, SessionEffect> loop();

    public void dispatch(SessionEvent event) {
        loop().dispatch(event);
    }

    public void dispatch(AuthEvent event) {
        dispatch(SessionEvent.occurred(event));
    }

    public void dispatch(PlaybackEvent event) {
        dispatch(AuthEvent.radioEventOccurred(event));
    }

    public Subscription observeApplication(ValueCallback<ApplicationModel> callback) {
        return loop().observe(callback);
    }

    public Subscription observeSession(ValueCallback<SessionModel> callback) {
        return observeApplication(model -> callback.onValue(model.sessionModel()));
    }

    public Subscription observeModel(ValueCallback<RadioModel> callback) {
        return observeSession(model -> callback.onValue(model.getRadioModel()));
    }

    @Override
    public void dispose() {
        loop().dispose();
    }
}
