/*
 * Abstract receiver that decodes responses into a JsonModel type by giving the parent a JsonParser
 * built from the model class and the given ObjectMapper.
 */
package com.spotify.mobile.android.cosmos;

import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.mobile.android.cosmos.parser.JsonParser;

import unnamed.JsonModel;

public abstract class JsonCallbackReceiver<T extends JsonModel>
extends DelegableParsingCallbackReceiver<T> {
    public JsonCallbackReceiver(Handler handler, Class<T> clazz, ObjectMapper objectMapper) {
        super(handler, new JsonParser<T>(clazz, objectMapper));
    }
}
