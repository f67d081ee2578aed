package com.spotify.mobile.android.cosmos;

import android.os.Handler;

import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.parser.ResponseParser;

/**
 * Stand-in for the maker's cosmos library (not in the tree), written from its callers: a
 * ParsingCallbackReceiver that leaves the parsing to the given parser.
 */
public abstract class DelegableParsingCallbackReceiver<T> extends ParsingCallbackReceiver<T> {
    private final ResponseParser<T> mParser;

    protected DelegableParsingCallbackReceiver(Handler handler, ResponseParser<T> parser) {
        super(handler);
        mParser = parser;
    }

    @Override
    protected T parseResponse(Response response) throws ParserException {
        return mParser.parseResponse(response);
    }
}
