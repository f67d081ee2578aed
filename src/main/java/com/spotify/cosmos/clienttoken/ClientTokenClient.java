/*
 * Declares operations to enable or disable client tokens, read an optional encrypted token, and
 * get an optional ClientToken by flags.
 */
package com.spotify.cosmos.clienttoken;

import com.google.common.base.Optional;
import com.spotify.cosmos.clienttoken.model.ClientToken;

import io.reactivex.q;

import unnamed.wg3;

public interface ClientTokenClient {
    q<wg3> setEnabled();
    q<wg3> setDisabled();
    q<Optional<String>> encryptedClientTokenSubscription();
    q<Optional<ClientToken>> getToken(long flags);
}
