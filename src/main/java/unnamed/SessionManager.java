/*
 * Assembles the session feature from an initial model, the SessionReducers init and update
 * functions, effect handlers keyed by command class, and one merged event source. The radio
 * feature is nested inside. Its initial state, init, reducer, handlers and event source are each
 * wrapped, so its events arrive as radioEventOccurred and its commands leave as
 * radioEffectRequest. The merged source combines player connection callbacks, radio events and
 * player state changes.
 */
package unnamed;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.spotify.zerotap.app.service.radio.model.RadioModel;
import com.spotify.zerotap.esdk.NativePlayer;
import com.spotify.zerotap.esdk.UserCredentialsStore;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class SessionManager {
    /**
     * Scope list passed to each access-token request in accessTokenHandler.
     */
    static final String[] SCOPES = {"streaming"};

    public static FeatureBuilder<SessionModel, AuthEvent, AuthCommand> create(Context context,
                                                                              UserCredentialsStore userCredentialsStore,
                                                                              NativePlayer player,
                                                                              FeatureBuilder<RadioModel, PlaybackEvent, RadioCommand> radioFeature) {
        return FeatureBuilder.<SessionModel, AuthEvent, AuthCommand>builder()
                .initialModel(SessionModel.INITIAL.withRadioModel(radioFeature.getInitialState()))
                .init(SessionReducers.sessionInit(radioFeature.getInit()))
                .update(SessionReducers.sessionEventReducer(radioFeature.getReducer()))
                .effectHandler(createEffectHandler(userCredentialsStore, player, radioFeature.getEffectHandlers()))
                .eventSource(createConnectionEvents(context, player, radioFeature.getEventSource()))
                .name("SessionManager")
                .build();
    }

    private static Source<AuthEvent> createConnectionEvents(Context context, NativePlayer player, Source<PlaybackEvent> radioEvents) {
        // Wraps radio events so the session reducer receives them as AuthEvents.
        Observable radioEventStream = ObservableCreator.fromSource(radioEvents).map(AuthEvent::radioEventOccurred);
        return EventSource.from(
                Flowable.create(new ConnectionStateEvents(player), BackpressureStrategy.LATEST).share().toObservable(),
                radioEventStream,
                PlayerStateSource.create(context).map(AuthEvent::connectivityChanged)
        );
    }

    private static ActionHandlers<AuthCommand, AuthEvent> createEffectHandler(
            UserCredentialsStore userCredentialsStore,
            NativePlayer player,
            ActionHandlers<RadioCommand, PlaybackEvent> radioEffectHandlers) {
        return ActionHandlersBuilder.<AuthCommand, AuthEvent>create()
                .add(LoginWithCredentials.class, SessionEffectHandlers.credentialsLoginHandler(player))
                .add(LoginWithToken.class, SessionEffectHandlers.loginHandler(player))
                .add(RefreshToken.class, SessionEffectHandlers.accessTokenHandler(player))
                .add(SetConnectivity.class, createConnectivityHandler(player))
                .add(Logout.class, SessionEffectHandlers.logoutHandler(player))
                .add(LoadCredentials.class, SessionEffectHandlers.readCredentialsHandler(userCredentialsStore))
                .add(SaveCredentials.class, SessionEffectHandlers.saveCredentialsHandler(userCredentialsStore))
                .add(ClearCredentials.class, SessionEffectHandlers.clearCredentialsHandler(userCredentialsStore))
                .add(SaveToken.class, SessionEffectHandlers.saveTokenHandler())
                .add(RadioEffectRequest.class, stream -> stream.map(RadioEffectRequest::getEffect)
                        .compose(new TransformingOperator<>(radioEffectHandlers))
                        .map(AuthEvent::radioEventOccurred))
                .add(LogLoginToAdjust.class, createAdjustHandler())
                .build();
    }

    private static ObservableTransformer<SetConnectivity, AuthEvent> createConnectivityHandler(NativePlayer player) {
        return ActionEffects.fromSupplier(setConnectivity -> player.setConnectivityStatus(setConnectivity.getConnectivity()));
    }

    private static ObservableTransformer<LogLoginToAdjust, AuthEvent> createAdjustHandler() {
        // Records one event through the Adjust SDK per command. The reducer issues this command on
        // every refreshed access token.
        return ActionEffects.fromAction(() -> Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN")));
    }
}
