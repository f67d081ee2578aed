/*
 * Builds one RxJava transformer per auth command type, each turning a stream of that command into
 * AuthEvents. SessionManager registers each transformer under its command class. The handlers act
 * on the native player, the credentials store or the shared access-token holder.
 */
package unnamed;

import com.spotify.zerotap.esdk.NativePlayer;
import com.spotify.zerotap.esdk.UserCredentialsStore;

import java.util.concurrent.TimeUnit;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

final class SessionEffectHandlers {
    static ObservableTransformer<Logout, AuthEvent> logoutHandler(NativePlayer player) {
        return ActionEffects.fromAction(LogoutAction.of(player));
    }

    static ObservableTransformer<LoadCredentials, AuthEvent> readCredentialsHandler(UserCredentialsStore userCredentialsStore) {
        // flatMap lets several loads run at once. The read's result maps to credentialsLoaded,
        // with credentialsNotPresent given to orElse as the fallback.
        return events -> events.flatMap(credentialsLoadRequest -> OptionalResult.fromCallable(CredentialsReader.of(userCredentialsStore))
                .map(AuthEvent::credentialsLoaded)
                .orElse(AuthEvent.credentialsNotPresent()));
    }

    static ObservableTransformer<SaveCredentials, AuthEvent> saveCredentialsHandler(UserCredentialsStore userCredentialsStore) {
        return ActionEffects.fromSupplier(saveCredentials -> userCredentialsStore.save(saveCredentials.getCredentials()));
    }

    static ObservableTransformer<SaveToken, AuthEvent> saveTokenHandler() {
        // concatMap handles saves one at a time in arrival order. The Completable emits no items,
        // so ofType only changes its type, and accessTokenSaved follows once the holder is set.
        return events -> events.concatMap(saveToken -> Completable.fromAction(() -> AccessTokenHolder.INSTANCE.setAccessToken(saveToken.getToken()))
                .toObservable()
                .ofType(AuthEvent.class)
                .concatWith(Observable.just(AuthEvent.accessTokenSaved())));
    }

    static ObservableTransformer<ClearCredentials, AuthEvent> clearCredentialsHandler(UserCredentialsStore userCredentialsStore) {
        return ActionEffects.fromAction(() -> userCredentialsStore.save(null));
    }

    static ObservableTransformer<LoginWithToken, AuthEvent> loginHandler(NativePlayer player) {
        return events -> events.flatMap(loginWithToken -> OptionalResult.fromCallable(() -> {
            if (player.login(loginWithToken.getToken())) {
                return null;
            }
            return AuthEvent.loggedInStateChanged(true);
        }));
    }

    static ObservableTransformer<LoginWithCredentials, AuthEvent> credentialsLoginHandler(NativePlayer player) {
        return events -> events.flatMap(loginWithCredentials -> OptionalResult.fromCallable(() -> {
            if (player.login(loginWithCredentials.getCredentials())) {
                return null;
            }
            return AuthEvent.loggedInStateChanged(true);
        }));
    }

    static ObservableTransformer<RefreshToken, AuthEvent> accessTokenHandler(NativePlayer player) {
        // switchMap drops any pending delayed request when a new RefreshToken arrives, so only the
        // latest schedule stands. The never branch also replaces a pending request and emits
        // nothing.
        return events -> events.switchMap(refreshToken -> {
            // fromAction defers the request until subscription, which lets delaySubscription
            // postpone it.
            Observable tokenRequest = Completable.fromAction(() -> player.requestAccessToken(SessionManager.SCOPES)).toObservable();
            return refreshToken.getBehavior().accept(
                    immediately -> tokenRequest,
                    // The request is made once the postponed seconds have passed.
                    postponed -> tokenRequest.delaySubscription(postponed.getSeconds(), TimeUnit.SECONDS),
                    never -> Observable.never()
            );
        });
    }
}
