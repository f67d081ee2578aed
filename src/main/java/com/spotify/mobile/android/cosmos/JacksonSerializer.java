package com.spotify.mobile.android.cosmos;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.Charset;

import unnamed.Charsets;
import unnamed.JacksonBuilder;
import unnamed.JsonModel;
import unnamed.ObjectMapperBuilder;

public final class JacksonSerializer {
    private static final Charset DEFAULT_CHARSET;
    private static final ObjectMapperBuilder sObjectMapperBuilder;

    static {
        DEFAULT_CHARSET = Charsets.DEFAULT;
        // Mappers built from this shared builder ignore JSON fields that the model class lacks
        // instead of failing on them.
        sObjectMapperBuilder = new JacksonBuilder().createBuilder().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    private JacksonSerializer() {}

    public static <T extends JsonModel> byte[] toBytes(T jsonObject) throws ParserException {
        return JacksonSerializer.toBytes(jsonObject, null);
    }

    /**
     * A null jsonObject throws IllegalArgumentException, not ParserException. A null objectMapper
     * is allowed and is handled below.
     */
    public static <T extends JsonModel> byte[] toBytes(T jsonObject, ObjectMapper objectMapper) throws ParserException {
        ObjectMapper mapper;
        if (jsonObject == null) {
            throw new IllegalArgumentException("jsonObject can't be null");
        }
        // Fall back to the shared builder when no mapper is given
        mapper = objectMapper == null ? sObjectMapperBuilder.build() : objectMapper;
        try {
            // Output is encoded with DEFAULT_CHARSET. Jackson processing errors are rethrown as
            // ParserException with the original as the cause.
            return mapper.writeValueAsString(jsonObject).getBytes(DEFAULT_CHARSET);
        }
        catch (JsonProcessingException jsonProcessingException) {
            throw new ParserException(jsonProcessingException);
        }
    }

}
