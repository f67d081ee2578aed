/*
 * Keeps one process-wide AccessToken in a singleton. The setter and getter are synchronized, so a
 * token stored on one thread is seen by readers on other threads.
 */
package unnamed;

import com.spotify.zerotap.esdk.bindings.AccessToken;
import javax.inject.Provider;

public class AccessTokenHolder implements Provider {

    public static final AccessTokenHolder INSTANCE = new AccessTokenHolder();

    private AccessToken accessToken;

    @Override
    public Object get() {
        return getAccessToken();
    }

    private AccessTokenHolder() {}

    public synchronized void setAccessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public synchronized AccessToken getAccessToken() {
        return accessToken;
    }

}
