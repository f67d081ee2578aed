package com.spotify.mobile.android.core.internal;

import com.spotify.core.http.HttpConnectionDelegate;
import com.spotify.core.http.HttpConnectionFactory;

import unnamed.HttpClient;

/**
 * Class responsible for creating {@link HttpConnectionImpl} objects that make use of an
 * {@link HttpClient}.
 */
public class HttpConnectionFactoryImpl implements HttpConnectionFactory {
    /**
     * One client is shared by every connection this factory creates.
     */
    private final HttpClient mHttpClient;

    /**
     * Constructor for {@link HttpConnectionFactoryImpl}, taking an HTTP client as an argument.
     * @param httpClient HTTP client.
     */
    public HttpConnectionFactoryImpl(final HttpClient httpClient) {
        mHttpClient = httpClient;
    }

    /**
     * Creates an {@link HttpConnectionImpl}.
     * @return HTTP connection implementation.
     */
    @Override
    public HttpConnectionDelegate createDelegate() {
        // Each call returns a new connection that is backed by the shared client.
        return new HttpConnectionImpl(mHttpClient);
    }
}
