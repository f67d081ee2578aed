/*
 * Binder contract for observing auth state, logging out and submitting an authentication code.
 */
package unnamed;

public interface NowPlayingSessionService extends ZeroTapBinder {
    Subscription observeSession(ValueCallback<AuthState> callback);

    void clearSession();

    void setAuthenticationCode(String code);
}
