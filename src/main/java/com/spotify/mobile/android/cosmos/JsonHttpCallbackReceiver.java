/*
 * JSON receiver whose response check is handed to HttpCallbackReceiver.defaultVerifyResponse.
 * Parsing still goes through the JsonParser that JsonCallbackReceiver sets up from the model class
 * and mapper.
 */
package com.spotify.mobile.android.cosmos;

import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.router.Response;

import unnamed.JsonModel;

public abstract class JsonHttpCallbackReceiver<T extends JsonModel> extends JsonCallbackReceiver<T> {
    public JsonHttpCallbackReceiver(Handler handler, Class<T> clazz, ObjectMapper objectMapper) {
        super(handler, clazz, objectMapper);
    }

    @Override
    public void verifyResponse(Response response) {
        HttpCallbackReceiver.defaultVerifyResponse(response);
    }

}
