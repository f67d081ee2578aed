package com.spotify.mobile.android.cosmos;

import com.spotify.cosmos.router.Response;

/**
 * Stand-in for the maker's cosmos library (not in the tree), written from its callers: the shared
 * check of an HTTP-like response, which lets only 2xx statuses through.
 */
public final class HttpCallbackReceiver {
    private HttpCallbackReceiver() {
    }

    public static void defaultVerifyResponse(Response response) {
        int status = response.getStatus();
        if (status < 200 || status > 299) {
            throw new IllegalStateException("Request failed with status " + status + ": " + response.getUri());
        }
    }
}
