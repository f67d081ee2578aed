/*
 * Turns a JsonModel into UTF-8 JSON bytes with Jackson. The mapper is either one the caller
 * supplies or a new one built from a shared builder. Both toBytes overloads end in the
 * two-argument form, which rejects a null model and wraps Jackson write failures in
 * ParserException.
 */
package com.spotify.mobile.android.cosmos;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.Charset;

import com.google.common.base.Charsets;
import com.fasterxml.jackson.databind.json.JsonMapper;
import unnamed.JsonModel;
import com.spotify.mobile.android.cosmos.ParsingCallbackReceiver.ParserException;

public final class JacksonSerializer {
    private static final Charset DEFAULT_CHARSET;
    private static final JsonMapper.Builder sObjectMapperBuilder;

    static {
        DEFAULT_CHARSET = Charsets.UTF_8;
        // FAIL_ON_UNKNOWN_PROPERTIES is a deserialization feature, so turning it off does not
        // change what toBytes writes.
        sObjectMapperBuilder = JsonMapper.builder().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    private JacksonSerializer() {}

    /**
     * Passing null as the mapper makes the overload below build one from the shared builder.
     */
    public static <T extends JsonModel> byte[] toBytes(T jsonObject) throws ParserException {
        return JacksonSerializer.toBytes(jsonObject, null);
    }

    public static <T extends JsonModel> byte[] toBytes(T jsonObject, ObjectMapper objectMapper) throws ParserException {
        ObjectMapper mapper;
        if (jsonObject == null) {
            throw new IllegalArgumentException("jsonObject can't be null");
        }
        // Fall back to the shared builder when no mapper is given
        mapper = objectMapper == null ? sObjectMapperBuilder.build() : objectMapper;
        try {
            // The model is serialized to a String first, and that String is then encoded as UTF-8.
            return mapper.writeValueAsString(jsonObject).getBytes(DEFAULT_CHARSET);
        }
        catch (JsonProcessingException jsonProcessingException) {
            throw new ParserException(jsonProcessingException);
        }
    }

}
