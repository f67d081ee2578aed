/*
 * Holds two SDK settings, fetchInjectPs and reconnectThrottleSeconds, that are read under the
 * component id given by COMPONENT_ID. Values come either from Companion.parse, which reads them
 * through a PropertyParser, or from the mask constructor, which substitutes fallbacks for the bits
 * that are set.
 */
package com.spotify.remoteconfig.client;

import com.spotify.remoteconfig.runtime.Properties;
import com.spotify.remoteconfig.runtime.PropertyParser;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SdkProperties implements Properties {
    public static final Companion Companion = new Companion(null);
    public static final String COMPONENT_ID = "remote-configuration-client-android";
    private final boolean fetchInjectPs;
    private final int reconnectThrottleSeconds;

    public SdkProperties(boolean fetchInjectPs, int reconnectThrottleSeconds) {
        this.fetchInjectPs = fetchInjectPs;
        this.reconnectThrottleSeconds = reconnectThrottleSeconds;
    }

    public final boolean getFetchInjectPs() {
        return fetchInjectPs;
    }

    public final int getReconnectThrottleSeconds() {
        return reconnectThrottleSeconds;
    }

    public SdkProperties(boolean fetchInjectPs, int reconnectThrottleSeconds, 
    int mask, DefaultConstructorMarker defaults) {
        // Bit 1 forces fetchInjectPs to false and bit 2 forces the throttle to 20; mask 3 sets
        // both, and mask 2 keeps the passed flag but uses 20.
        this((mask & 1) != 0 ? false : fetchInjectPs, (mask & 2) != 0 ? 20 : reconnectThrottleSeconds);
    }

    public SdkProperties() {
        // Mask 3 overrides both arguments, so the result is false and 20 and the 0 passed here is
        // never used.
        this(false, 0, 3, null);
    }

    @Override
    public String componentId() {
        // Returns the same literal as COMPONENT_ID.
        return "remote-configuration-client-android";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaults) {
            this();
        }

        public final SdkProperties defaults() {
            return new SdkProperties(false, 0, 3, null);
        }

        public final SdkProperties parse(PropertyParser parser) {
            Intrinsics.checkNotNullParameter(parser, "parser");
            // Both keys are read under COMPONENT_ID; the constructor fallback of 20 plays no part
            // on this path, and the throttle's numeric bounds and fallback come from the arguments
            // given to getInt.
            return new SdkProperties(parser.getBool(SdkProperties.COMPONENT_ID,
                    "fetch_inject_ps", false), parser.getInt(SdkProperties.COMPONENT_ID,
                    "reconnect_throttle_seconds", 1, 36000, 1200));
        }
    }

}
