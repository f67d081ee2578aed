package com.spotify.cosmos.android.cosmonaut.atoms.converter;

import com.spotify.cosmos.cosmonautatoms.Converter;

import java.lang.reflect.Type;

import unnamed.cu8;
import unnamed.nk2;
import unnamed.pb8;
import unnamed.rb8;

/**
 * Turns request values into bytes and response bytes back into objects, using the adapter mMoshi.d
 * returns for each type.
 */
public class MoshiLiteConverters implements Converter.Factory {

    private final rb8 mMoshi;

    public MoshiLiteConverters(final rb8 moshi) {
        mMoshi = moshi;
    }

    @Override
    public Converter<?, byte[]> createRequestConverter() {
        return new Converter<Object, byte[]>() {
            @Override
            public byte[] convert(final Type type, final Object value) {
                // A fresh buffer on each call means conversions never share state; its bytes are
                // returned once writing is done.
                final cu8 buffer = new cu8();
                final pb8 writer = pb8.Q(buffer);
                mMoshi.d(type).toJson(writer, value);
                return buffer.H();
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
            public Object convert(final Type type, final byte[] body) {
                // The body is decoded to text with nk2.b as the charset before parsing.
                return mMoshi.d(type).fromJson(new String(body, nk2.b));
            }

            @Override
            public boolean canHandle(final Type type) {
                return true;
            }
        };
    }
}
