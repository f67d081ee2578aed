/*
 * Extracts a readable error message from a failed Retrofit response, checking its sources in a
 * fixed order of preference.
 */
package com.spotify.remoteconfig.client.network;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

public final class NetworkUtil {
    public static final NetworkUtil INSTANCE = new NetworkUtil();

    private NetworkUtil() {}

    /**
     * Returns the "grpc-message" header, else the non-empty error body, else the response message.
     */
    public final <T> String getErrorMessage(Response<T> response) throws IOException {
        String message = response.headers().get("grpc-message");
        if (message == null) {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                // Reads the whole error body; an IOException here propagates to the caller, and an
                // empty body falls through to the next source.
                message = errorBody.string();
                if (message == null || "".equals(message)) {
                    message = null;
                }
            } else {
                message = null;
            }
        }
        // Reached when the header is absent and the body is missing or empty.
        if (message == null) {
            message = response.message();
        }
        return message;
    }
}
