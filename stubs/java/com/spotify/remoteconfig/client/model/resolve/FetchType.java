package com.spotify.remoteconfig.client.model.resolve;

import com.spotify.rcs.resolver.grpc.v0.Fetch;

/**
 * Stand-in for the maker's remote-config client (not in the tree): why a configuration fetch
 * was made, with the constants its callers name (the default UNKNOWN, and RECONNECT).
 */
public enum FetchType {
    UNKNOWN,
    RECONNECT;

    /** The fetch as sent to the resolver; UNKNOWN leaves the type unset (the message's default). */
    public Fetch toProto$client_release() {
        if (this == RECONNECT) {
            return Fetch.newBuilder().setType(Fetch.Type.RECONNECT).build();
        }
        return Fetch.getDefaultInstance();
    }
}
