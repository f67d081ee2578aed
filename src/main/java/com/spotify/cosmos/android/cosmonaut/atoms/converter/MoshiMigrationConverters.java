/*
 * Builds request and response converters that both use the object mMoshi.d returns for the given
 * type. Requests are written to a cu8 buffer and returned as bytes. Responses are turned into a
 * String with nk2.b as the charset and then passed to fromJson.
 */
package com.spotify.cosmos.android.cosmonaut.atoms.converter;

import com.spotify.cosmos.cosmonautatoms.Converter;

import java.lang.reflect.Type;

import unnamed.cu8;
import unnamed.mv3;
import unnamed.nk2;
import unnamed.pb8;
import unnamed.rb8;

public class MoshiMigrationConverters implements Converter.Factory {
    private final rb8 mMoshi;

    public MoshiMigrationConverters(final rb8 moshi) {
        mMoshi = moshi;
    }

    @Override
    public Converter<?, byte[]> createRequestConverter() {
        return new Converter<Object, byte[]>() {
            @Override
            public byte[] convert(final Type type, final Object value) {
                final cu8 buffer = new cu8();
                final pb8 writer = pb8.Q(buffer);
                // toJson has to finish before buffer.H() runs, because the bytes are taken from
                // the same buffer the writer was built on.
                mMoshi.d(type).toJson(writer, value);
                return buffer.H();
            }

            @Override
            public boolean canHandle(final Type type) {
                // The response converter uses the same check, so a type that mv3.a rejects is
                // refused in both directions.
                return mv3.a(type);
            }
        };
    }

    @Override
    public Converter<byte[], ?> createResponseConverter() {
        return new Converter<byte[], Object>() {
            @Override
            public Object convert(final Type type, final byte[] body) {
                return mMoshi.d(type).fromJson(new String(body, nk2.b));
            }

            @Override
            public boolean canHandle(final Type type) {
                return mv3.a(type);
            }
        };
    }
}
