package com.spotify.cosmos.android;

import java.util.Map;

/**
 * Stand-in for the maker's cosmos library (not in the tree), written from its callers: the router
 * of the core service, as its binder is cast to; resolve answers through the callback and returns
 * a handle whose destroy() ends the request.
 */
public interface RemoteNativeRouter {
    Handle resolve(String action, String uri, Map<String, String> headers, byte[] body,
            ResolverCallbackReceiver callback);

    interface Handle {
        void destroy();
    }
}
