package com.spotify.mobile.android.cosmos.parser;

import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.ParsingCallbackReceiver;

/**
 * Stand-in for the maker's cosmos library (not in the tree), written from its callers: turns a
 * router response into a model.
 */
public interface ResponseParser<T> {
    T parseResponse(Response response) throws ParsingCallbackReceiver.ParserException;
}
