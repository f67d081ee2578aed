package unnamed;

/**
 * Session commands and observation, implemented by NowPlayingBinder.
 */
public interface NowPlayingSessionService extends NowPlayingBase {
    Subscription observeSession(ValueCallback<AuthState> callback);

    void clearSession();

    void setSession(String sessionId);
}
