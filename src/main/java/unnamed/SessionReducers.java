/*
 * Pure state-transition functions for the session. sessionInit and sessionEventReducer take the
 * model and return the next model plus AuthCommands, passing radio state to the radio feature's
 * init and reducer. Radio commands produced while not logged in are parked in the model's pending
 * set. They are released as radioEffectRequest commands when accessTokenSaved arrives. Login moves
 * through loggingIn, loggedIn and awaitingOAuthToken as credentials, tokens and login callbacks
 * arrive.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.spotify.zerotap.app.service.radio.model.RadioModel;
import com.spotify.zerotap.esdk.bindings.UserCredentials;

import java.util.HashSet;
import java.util.Set;

public final class SessionReducers {
    public static InitFunction<SessionModel, AuthCommand> sessionInit(InitFunction<RadioModel, RadioCommand> radioInit) {
        return model -> {
            // The radio init always runs. Its commands are added to the pending set of the model
            // that the three not-logged-in branches return.
            Next<RadioModel, RadioCommand> next = radioInit.init(model.getRadioModel());
            SessionModel updatedModel = model.toBuilder()
                    .setRadioModel(next.applyTo(model.getRadioModel()))
                    .setLoggedInPendingRadioEffects(unionOf(model.getLoggedInPendingRadioEffects(), next.getEffects()))
                    .build();
            // Only missingCredentials issues an extra command, a request to load stored
            // credentials. The loggedIn branch sends the radio commands out directly and leaves
            // the pending set unchanged.
            return model.getSessionState().map(
                    missingCredentials -> Next.next(updatedModel).withEffects(AuthCommand.loadCredentials()),
                    missingAccessToken -> Next.next(updatedModel),
                    loggingIn -> Next.next(updatedModel),
                    loggedIn -> Next.next(model.withRadioModel(next.applyTo(model.getRadioModel())))
                            .withEffectsFrom(toEffects(next.getEffects()))
            );
        };
    }

    public static Reducer<SessionModel, AuthEvent, AuthCommand> sessionEventReducer(Reducer<RadioModel, PlaybackEvent, RadioCommand> radioReducer) {
        return (model, event) -> event.map(
                authenticationCodeReceived -> Next.next(model.withSessionState(AuthState.loggingIn()))
                        .withEffects(AuthCommand.loginWithToken(authenticationCodeReceived.getAuthenticationCode())),
                tokenRefreshRequest -> refreshTokens(model),
                accessTokenRefreshed -> Next.next(model.withSessionState(AuthState.loggedIn(accessTokenRefreshed.getAccessToken())))
                        .withEffects(AuthCommand.saveToken(accessTokenRefreshed.getAccessToken()),
                                AuthCommand.refreshToken(Delay.inSeconds(accessTokenRefreshed.getAccessToken().getExpiresIn())),
                                AuthCommand.logLoginToAdjust()),
                accessTokenSaved -> Next.next(model.withLoggedInPendingRadioEffects(ImmutableSet.of()))
                        .withEffectsFrom(toEffects(model.getLoggedInPendingRadioEffects())),
                loggedInStateChanged -> loggedInStateEffects(model, loggedInStateChanged),
                credentialsLoaded -> loginEffects(model, credentialsLoaded),
                credentialsNotPresent -> Next.next(model.withSessionState(AuthState.awaitingOAuthToken())),
                logoutRequested -> Next.next(model.withSessionState(AuthState.awaitingOAuthToken()))
                        .withEffects(AuthCommand.clearCredentials(), AuthCommand.logout()),
                loginFailed -> Next.next(model.withSessionState(AuthState.awaitingOAuthToken())),
                connectivityChanged -> connectivityEffects(model, connectivityChanged),
                radioEventOccurred -> radioEventEffects(radioEventOccurred, model, radioReducer)
        );
    }

    private static Next<SessionModel, AuthCommand> connectivityEffects(SessionModel model, ConnectivityChanged connectivityChanged) {
        // Connectivity reaches the player only when logged in. Otherwise the change is dropped,
        // not queued.
        return model.getSessionState().isLoggedIn()
                ? Next.effects(AuthCommand.setConnectivity(connectivityChanged.getConnectivity()))
                : Next.none();
    }

    private static Next<SessionModel, AuthCommand> loginEffects(SessionModel model, CredentialsLoaded credentialsLoaded) {
        UserCredentials credentials = credentialsLoaded.getCredentials();
        // The current state decides the result. From missingCredentials the credentials are only
        // used to log in. From missingAccessToken they are used and also saved. While logging in
        // or logged in they are only saved, and the state is kept.
        return model.getSessionState().map(
                missingCredentials -> Next.next(model.withSessionState(AuthState.loggingIn()))
                        .withEffects(AuthCommand.loginWithCredentials(credentials)),
                missingAccessToken -> Next.next(model.withSessionState(AuthState.loggingIn()))
                        .withEffects(AuthCommand.loginWithCredentials(credentials), AuthCommand.saveCredentials(credentials)),
                alreadyLoggingIn -> Next.effects(AuthCommand.saveCredentials(credentials)),
                alreadyLoggedIn -> Next.effects(AuthCommand.saveCredentials(credentials))
        );
    }

    private static Next<SessionModel, AuthCommand> loggedInStateEffects(SessionModel model, LoggedInStateChanged loggedInStateChanged) {
        // A login triggers an immediate token refresh with no state change. A logout sets
        // awaitingOAuthToken and issues refreshToken(Delay.never()), which replaces any pending
        // scheduled refresh in accessTokenHandler.
        return loggedInStateChanged.getLoggedIn() ? Next.effects(AuthCommand.refreshToken(Delay.immediately())) :
                Next.next(model.withSessionState(AuthState.awaitingOAuthToken()))
                        .withEffects(AuthCommand.refreshToken(Delay.never()));
    }

    private static Next<SessionModel, AuthCommand> radioEventEffects(RadioEventOccurred radioEventOccurred,
                                                                SessionModel model,
                                                                Reducer<RadioModel, PlaybackEvent, RadioCommand> radioReducer) {
        // The radio model always advances. Only where its commands go depends on the login state.
        Next<RadioModel, RadioCommand> next = radioReducer.reduce(model.getRadioModel(), radioEventOccurred.getRadioEvent());
        SessionModel updatedModel = model.withRadioModel(next.applyTo(model.getRadioModel()));
        if (!model.getSessionState().isLoggedIn()) {
            // For example, pending {A} and new commands {B} give pending {A, B}, and nothing is
            // emitted until the saved token releases them.
            return Next.next(updatedModel.withLoggedInPendingRadioEffects(unionOf(model.getLoggedInPendingRadioEffects(), next.getEffects())));
        } else {
            return Next.next(updatedModel).withEffectsFrom(toEffects(next.getEffects()));
        }
    }

    private static Next<SessionModel, AuthCommand> refreshTokens(SessionModel model) {
        if (!model.getSessionState().isLoggedIn()) {
            // A refresh request while not logged in throws IllegalStateException instead of
            // returning no change.
            throw new IllegalStateException("You cannot refresh tokens if not logged in");
        }
        return Next.effects(AuthCommand.refreshToken(Delay.immediately()));
    }

    /**
     * Wraps each radio command in radioEffectRequest. Empty input gives an empty set.
     */
    private static Set<AuthCommand> toEffects(Set<RadioCommand> effects) {
        Set<AuthCommand> ret = new HashSet<>();
        for (RadioCommand effect : effects) {
            ret.add(AuthCommand.radioEffectRequest(effect));
        }
        return ret;
    }

    private static ImmutableSet<RadioCommand> unionOf(Set<RadioCommand> set1, Set<RadioCommand> set2) {
        // Equal elements collapse into one, and iteration runs through set1's elements first, then
        // the new ones from set2.
        return ImmutableSet.<RadioCommand>builder().addAll(set1).addAll(set2).build();
    }
}
