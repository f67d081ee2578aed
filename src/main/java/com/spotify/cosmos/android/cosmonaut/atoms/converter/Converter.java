/*
 * Defines a conversion contract in which each converter reports which Java types it accepts, and a
 * factory pairs a request-to-bytes converter with a bytes-to-response converter.
 */
package com.spotify.cosmos.android.cosmonaut.atoms.converter;

import java.io.IOException;
import java.lang.reflect.Type;

public interface Converter<From, To> {
    boolean canHandle(Type type);

    To convert(Type type, From value) throws IOException;

    public interface Factory {
        Converter<?, byte[]> createRequestConverter();

        Converter<byte[], ?> createResponseConverter();
    }
}
