package com.spotify.cosmos.android.cosmonaut.atoms.converter;

import com.google.common.base.Charsets;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

import okio.Buffer;

/**
 * Turns request values into bytes and response bytes back into objects, using the adapter mMoshi.adapter
 * returns for each type.
 */
public class MoshiLiteConverters implements Converter.Factory {

    private final Moshi mMoshi;

    public MoshiLiteConverters(final Moshi moshi) {
        mMoshi = moshi;
    }

    @Override
    public Converter<?, byte[]> createRequestConverter() {
        return new Converter<Object, byte[]>() {
            @Override
            public byte[] convert(final Type type, final Object value) throws IOException {
                // A fresh buffer on each call means conversions never share state; its bytes are
                // returned once writing is done.
                final Buffer buffer = new Buffer();
                final JsonWriter writer = JsonWriter.of(buffer);
                mMoshi.adapter(type).toJson(writer, value);
                return buffer.readByteArray();
            }

            @Override
            public boolean canHandle(final Type type) {
                return true;
            }
        };
    }

    @Override
    public Converter<byte[], ?> createResponseConverter() {
        return new Converter<byte[], Object>() {
            @Override
            public Object convert(final Type type, final byte[] body) throws IOException {
                // The body is decoded to text with UTF-8 as the charset before parsing.
                return mMoshi.adapter(type).fromJson(new String(body, Charsets.UTF_8));
            }

            @Override
            public boolean canHandle(final Type type) {
                return true;
            }
        };
    }
}
