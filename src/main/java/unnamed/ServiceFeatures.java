/*
 * Builds one feature loop for the service, whose model wraps the session model, a run state and
 * foreground flags. The radio and session builders are made first, and the session's init and
 * reducer are run inside this loop's init and update. Session commands become EffectRequest
 * effects, go to the session's effect handlers, and come back as occurred events. Commands
 * produced before the started event arrives are kept in the initializing run state and released
 * when it does.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import com.google.common.collect.ImmutableSet;
import com.spotify.zerotap.app.service.ZeroTapService;
import com.spotify.zerotap.app.service.radio.model.RadioModel;
import com.spotify.zerotap.esdk.NativePlayer;
import com.spotify.zerotap.esdk.UserCredentialsStore;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The service's application loop. It runs the session loop (login, then the radio) once the player
 * is ready, keeps the service in the foreground while it plays without a visible UI, and stops the
 * service when it has been idle in the background for a while.
 */
public final class ServiceFeatures {
    /**
     * How long the service stays alive in the background without playing.
     */
    static final int SHUTDOWN_DELAY_SECONDS = 60;

    private ServiceFeatures() {
    }

    public static ServiceFeature create(ZeroTapService service, NativePlayer player, Action startSelf,
                                        Action shutdown, Action enterForeground, Action leaveForeground) {
        AudioManager audioManager = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
        FeatureBuilder<RadioModel, PlaybackEvent, RadioCommand> radio =
                RadioManagerFactory.createRadioManager(service, player, audioManager);
        FeatureBuilder<SessionModel, AuthEvent, AuthCommand> session =
                SessionManager.create(service, new UserCredentialsStore(service), player, radio);
        // The init and reducer are taken out of the session builder so that this loop can run the
        // session's steps itself inside init and update.
        InitFunction<SessionModel, AuthCommand> sessionInit = session.getInit();
        Reducer<SessionModel, AuthEvent, AuthCommand> sessionReducer = session.getReducer();

        // In the shutdown-timer handler, switchMap makes each new timer effect cancel the previous
        // one: true starts a 60-second countdown that yields shutdownTimerElapsed, and false only
        // cancels.
        FeatureBuilder<ApplicationModel, SessionEvent, SessionEffect> application =
                FeatureBuilder.<ApplicationModel, SessionEvent, SessionEffect>builder()
                        .initialModel(ApplicationModel.create(RunState.initializing(ImmutableSet.of()),
                                session.getInitialState(), false))
                        .init(model -> init(model, sessionInit))
                        .update((model, event) -> update(model, event, sessionReducer))
                        .effectHandler(ActionHandlersBuilder.<SessionEffect, SessionEvent>create()
                                .add(PerformStartup.class, onMainThread(startSelf))
                                .add(PerformShutdown.class, onMainThread(shutdown))
                                .add(StartForeground.class, onMainThread(enterForeground))
                                .add(StopForeground.class, onMainThread(leaveForeground))
                                .add(SetShutdownTimerActive.class, timers -> timers.switchMap(timer -> timer.isActive()
                                        ? Observable.timer(SHUTDOWN_DELAY_SECONDS, TimeUnit.SECONDS)
                                                .map(elapsed -> SessionEvent.shutdownTimerElapsed())
                                        : Observable.<SessionEvent>empty()))
                                .add(EffectRequest.class, requests -> requests.map(EffectRequest::getEffect)
                                        .compose(new TransformingOperator<>(session.getEffectHandlers()))
                                        .map(SessionEvent::occurred))
                                .build())
                        .eventSource(EventSource.from(ObservableCreator.fromSource(session.getEventSource())
                                .map(SessionEvent::occurred)))
                        .name("ServiceFeature")
                        .build();
        return ServiceFeature.of(FeatureLoop.start(application));
    }

    /**
     * The session starts at once, and its first commands wait until the player is ready. The
     * service also starts itself, so that it outlives the screens that bind it.
     */
    static Next<ApplicationModel, SessionEffect> init(ApplicationModel model,
                                                      InitFunction<SessionModel, AuthCommand> sessionInit) {
        // The session's init runs against the session model already held, and its commands are
        // stored as pending rather than run. The only effect emitted is startup.
        Next<SessionModel, AuthCommand> first = sessionInit.init(model.sessionModel());
        return Next.next(model.withSessionModel(first.applyTo(model.sessionModel()))
                .withServiceState(RunState.initializing(first.getEffects())))
                .withEffects(SessionEffect.startup());
    }

    static Next<ApplicationModel, SessionEffect> update(ApplicationModel model, SessionEvent event,
                                                        Reducer<SessionModel, AuthEvent, AuthCommand> sessionReducer) {
        // On started, pending commands go out as requests, or none if the state was not
        // initializing. Failed stops the run and shuts down. Foreground shows or hides the UI. An
        // elapsed timer shuts down only when no UI is shown and nothing plays. Occurred runs the
        // session reducer.
        return event.accept(
                started -> Next.next(model.withServiceState(RunState.running()))
                        .withEffectsFrom(requests(model.serviceState().isInitializing()
                                ? model.serviceState().asInitializing().getPendingEffects()
                                : ImmutableSet.of())),
                failed -> Next.next(model.withServiceState(RunState.notRunning()))
                        .withEffects(SessionEffect.shutdown()),
                foreground -> foreground.getForegrounded() ? uiShown(model) : uiHidden(model),
                timer -> !model.uiForegrounded() && !isPlaying(model)
                        ? Next.effects(SessionEffect.shutdown())
                        : Next.none(),
                occurred -> sessionEvent(model, sessionReducer.reduce(model.sessionModel(), occurred.getEvent())));
    }

    private static Next<ApplicationModel, SessionEffect> uiShown(ApplicationModel model) {
        ApplicationModel shown = model.withUiForegrounded(true);
        // When a screen appears, the shutdown timer is cancelled. If the service had entered the
        // foreground for background play, it also leaves the foreground.
        return model.serviceForegrounded()
                ? Next.next(shown.withServiceForegrounded(false))
                        .withEffects(SessionEffect.shutdownTimer(false), SessionEffect.stopForeground())
                : Next.next(shown).withEffects(SessionEffect.shutdownTimer(false));
    }

    private static Next<ApplicationModel, SessionEffect> uiHidden(ApplicationModel model) {
        ApplicationModel hidden = model.withUiForegrounded(false);
        // Hiding the UI while playing moves the service into the foreground; otherwise the
        // 60-second shutdown timer starts.
        return isPlaying(model)
                ? Next.next(hidden.withServiceForegrounded(true)).withEffects(SessionEffect.startForeground())
                : Next.next(hidden).withEffects(SessionEffect.shutdownTimer(true));
    }

    /**
     * The session's commands run once the player is ready, and wait until then. While no screen is
     * shown, starting or stopping playback moves the service into or out of the foreground.
     */
    private static Next<ApplicationModel, SessionEffect> sessionEvent(ApplicationModel model,
                                                                      Next<SessionModel, AuthCommand> next) {
        // The reduced session model is applied first, but the run state read below is still the
        // one from before this event.
        ApplicationModel updated = model.withSessionModel(next.applyTo(model.sessionModel()));
        // LinkedHashSet keeps insertion order. When playback starts, the timer cancel comes before
        // startForeground; when it stops, stopForeground comes before the timer start.
        Set<SessionEffect> effects = new LinkedHashSet<>();
        RunState state = model.serviceState();
        // While running, commands go out now as requests. While initializing, they are appended to
        // the pending set. In any other state they produce no effect.
        if (state.isRunning()) {
            effects.addAll(requests(next.getEffects()));
        } else if (state.isInitializing()) {
            updated = updated.withServiceState(RunState.initializing(ImmutableSet.<AuthCommand>builder()
                    .addAll(state.asInitializing().getPendingEffects()).addAll(next.getEffects()).build()));
        }
        // Playback is compared before and after the reduction. For example, paused before and
        // playing a station after, with no screen shown, moves the service into the foreground.
        boolean wasPlaying = isPlaying(model);
        boolean playing = isPlaying(updated);
        if (!model.uiForegrounded() && playing && !wasPlaying) {
            updated = updated.withServiceForegrounded(true);
            effects.add(SessionEffect.shutdownTimer(false));
            effects.add(SessionEffect.startForeground());
        } else if (!model.uiForegrounded() && wasPlaying && !playing) {
            updated = updated.withServiceForegrounded(false);
            effects.add(SessionEffect.stopForeground());
            effects.add(SessionEffect.shutdownTimer(true));
        }
        return Next.next(updated).withEffectsFrom(effects);
    }

    private static Set<SessionEffect> requests(Set<AuthCommand> commands) {
        ImmutableSet.Builder<SessionEffect> requests = ImmutableSet.builder();
        // ImmutableSet keeps equal requests only once.
        for (AuthCommand command : commands) {
            requests.add(SessionEffect.effectRequest(command));
        }
        return requests.build();
    }

    private static boolean isPlaying(ApplicationModel model) {
        RadioModel radio = model.sessionModel().getRadioModel();
        // Playing means not paused and a current station set; a null station counts as not playing
        // even when unpaused.
        return !radio.isPaused() && radio.getCurrentlyPlayingStation() != null;
    }

    private static <F> ObservableTransformer<F, SessionEvent> onMainThread(Action action) {
        // Effects are moved to the main thread before the action runs, so the service callbacks
        // run there.
        return effects -> effects.observeOn(AndroidSchedulers.mainThread())
                .compose(ActionEffects.<F, SessionEvent>fromAction(action));
    }
}
