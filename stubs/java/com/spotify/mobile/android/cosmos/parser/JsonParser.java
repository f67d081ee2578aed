package com.spotify.mobile.android.cosmos.parser;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.ParsingCallbackReceiver;

import java.io.IOException;

/**
 * Stand-in for the maker's cosmos library (not in the tree), written from its callers: reads a
 * response body as JSON into clazz with Jackson (a plain mapper when none is given).
 */
public class JsonParser<T> implements ResponseParser<T> {
    private final Class<T> mClazz;
    private final ObjectMapper mObjectMapper;

    public JsonParser(Class<T> clazz, ObjectMapper objectMapper) {
        mClazz = clazz;
        mObjectMapper = objectMapper == null ? new ObjectMapper() : objectMapper;
    }

    public static <T> JsonParser<T> forClass(Class<T> clazz, ObjectMapper objectMapper) {
        return new JsonParser<T>(clazz, objectMapper);
    }

    @Override
    public T parseResponse(Response response) throws ParsingCallbackReceiver.ParserException {
        try {
            return mObjectMapper.readValue(response.getBody(), mClazz);
        } catch (IOException e) {
            throw new ParsingCallbackReceiver.ParserException(e);
        }
    }
}
