/*
 * Parses a router Response into an org.json JSONObject. The response first goes through
 * HttpCallbackReceiver.defaultVerifyResponse, then its body is decoded as UTF-8 and passed to the
 * JSONObject constructor.
 */
package com.spotify.mobile.android.cosmos.parser;

import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.HttpCallbackReceiver;
import com.spotify.mobile.android.cosmos.ParsingCallbackReceiver;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.common.base.Charsets;

public class JsonObjectParser
implements ResponseParser<JSONObject> {
    private static final Charset DEFAULT_CHARSET;

    static {
        DEFAULT_CHARSET = Charsets.UTF_8;
    }

    @Override
    public JSONObject parseResponse(Response response) throws ParsingCallbackReceiver.ParserException {
        try {
            HttpCallbackReceiver.defaultVerifyResponse(response);
            String string = new String(response.getBody(), DEFAULT_CHARSET);
            JSONObject jsonObject = new JSONObject(string);
            return jsonObject;
        }
        catch (JSONException jsonException) {
            throw new ParsingCallbackReceiver.ParserException(jsonException);
        }
    }

}
