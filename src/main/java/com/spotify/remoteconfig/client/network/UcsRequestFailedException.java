/*
 * Exception for a failed customization-service request that keeps the Retrofit response, so
 * handlers can read its status, headers or error body after the failure.
 */
package com.spotify.remoteconfig.client.network;

import com.spotify.ucs.proto.v0.UcsResponseWrapper;

import retrofit2.Response;

/**
 * Signals a failed UCS request and carries its raw response.
 */
public final class UcsRequestFailedException extends Exception {
    private final Response<UcsResponseWrapper> response;

    public UcsRequestFailedException(String msg, Response<UcsResponseWrapper> response) {
        super(msg);
        this.response = response;
    }

    public final Response<UcsResponseWrapper> getResponse() {
        return response;
    }
}
