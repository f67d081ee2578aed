package com.spotify.remoteconfig.client.network;

import unnamed.Response;
import unnamed.ResponseBody;

public final class NetworkUtil {
    public static final NetworkUtil INSTANCE = new NetworkUtil();

    private NetworkUtil() {}

    /**
     * Returns the "grpc-message" header, else the non-empty error body, else the response message.
     */
    public final <T> String getErrorMessage(Response<T> response) {
        String message = response.e().c("grpc-message");
        if (message == null) {
            ResponseBody errorBody = response.d();
            if (errorBody != null) {
                message = errorBody.b0();
                // An empty body counts as absent, so the lookup falls through to the response
                // message.
                if (message == null || "".equals(message)) {
                    message = null;
                }
            } else {
                // Without an error body, the response message is the only remaining source.
                message = null;
            }
        }
        if (message == null) {
            message = response.g();
        }
        return message;
    }
}
