package com.spotify.cosmos.router;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the maker's cosmos router library (not in the tree), written from its callers: a
 * request to the in-process router, an action ("GET", "SUB" ...) on a uri with headers and a body.
 */
public class Request {
    private final String mAction;
    private final String mUri;
    private final Map<String, String> mHeaders;
    private final byte[] mBody;

    public Request(String action, String uri, Map<String, String> headers, byte[] body) {
        mAction = action;
        mUri = uri;
        mHeaders = headers == null ? Collections.<String, String>emptyMap() : headers;
        mBody = body;
    }

    public String getAction() {
        return mAction;
    }

    public String getUri() {
        return mUri;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public byte[] getBody() {
        return mBody;
    }
}
