/*
 * Adapts SdkProperties.Companion.parse to the PropertyFactory interface, which lets
 * RemoteConfigurationImpl turn its cached RawConfiguration into SdkProperties through
 * toConcreteType.
 */
package com.spotify.remoteconfig.client;

import com.spotify.remoteconfig.runtime.Properties;
import com.spotify.remoteconfig.runtime.PropertyFactory;
import com.spotify.remoteconfig.runtime.PropertyParser;

import kotlin.jvm.internal.Intrinsics;

public final class SdkPropertiesFactory<T extends Properties> implements PropertyFactory<SdkProperties> {
    /**
     * One shared raw-typed instance is all callers use, since the factory holds no state.
     */
    public static final SdkPropertiesFactory INSTANCE = new SdkPropertiesFactory();

    @Override
    public final SdkProperties create(PropertyParser parser) {
        Intrinsics.checkNotNullParameter(parser, "parser");
        return SdkProperties.Companion.parse(parser);
    }
}
