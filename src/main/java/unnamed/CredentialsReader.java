/*
 * Wraps a credentials store read as a Callable, so the read runs when call() is invoked rather
 * than at construction. The store's FileNotFoundException goes straight to that caller.
 */
package unnamed;

import com.spotify.zerotap.esdk.UserCredentialsStore;
import com.spotify.zerotap.esdk.bindings.UserCredentials;

import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

final class CredentialsReader implements Callable<UserCredentials> {
    private final UserCredentialsStore userCredentialsStore;

    private CredentialsReader(UserCredentialsStore userCredentialsStore) {
        this.userCredentialsStore = userCredentialsStore;
    }

    static Callable<UserCredentials> of(UserCredentialsStore userCredentialsStore) {
        return new CredentialsReader(userCredentialsStore);
    }

    @Override
    public UserCredentials call() throws FileNotFoundException {
        return userCredentialsStore.read();
    }
}
