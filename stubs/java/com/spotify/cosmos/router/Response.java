package com.spotify.cosmos.router;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the maker's cosmos router library (not in the tree), written from its callers: the
 * router's answer to a Request, an HTTP-like status with headers and a body.
 */
public class Response {
    private final String mUri;
    private final int mStatus;
    private final Map<String, String> mHeaders;
    private final byte[] mBody;

    public Response(String uri, int status, Map<String, String> headers, byte[] body) {
        mUri = uri;
        mStatus = status;
        mHeaders = headers == null ? Collections.<String, String>emptyMap() : headers;
        mBody = body == null ? new byte[0] : body;
    }

    public String getUri() {
        return mUri;
    }

    public int getStatus() {
        return mStatus;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public byte[] getBody() {
        return mBody;
    }

    @Override
    public String toString() {
        return "Response{uri=" + mUri + ", status=" + mStatus + ", body=" + mBody.length + " bytes}";
    }
}
