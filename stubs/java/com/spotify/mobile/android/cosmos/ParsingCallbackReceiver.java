package com.spotify.mobile.android.cosmos;

import android.os.Handler;

import com.spotify.cosmos.android.ResolverCallbackReceiver;
import com.spotify.cosmos.router.Response;

/**
 * Stand-in for the maker's cosmos library (not in the tree), written from its callers: a callback
 * that checks each response, parses its body into T and hands the model on; a failed check or
 * parse is reported as an error.
 */
public abstract class ParsingCallbackReceiver<T> extends ResolverCallbackReceiver {
    protected ParsingCallbackReceiver(Handler handler) {
        super(handler);
    }

    /** Throws (unchecked) when the response may not be parsed; the base accepts every response. */
    public void verifyResponse(Response response) {
    }

    protected abstract T parseResponse(Response response) throws ParserException;

    protected abstract void onParsed(T model);

    @Override
    public void onResolved(Response response) {
        try {
            verifyResponse(response);
            onParsed(parseResponse(response));
        } catch (ParserException | RuntimeException e) {
            onError(e);
        }
    }

    /** A response body that could not be parsed. */
    public static class ParserException extends Exception {
        public ParserException(Throwable cause) {
            super(cause);
        }
    }
}
