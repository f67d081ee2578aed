/*
 * Maps three station types to the wire numbers 1 to 3 for Protocol Buffers lite. With no constant
 * for 0, forNumber(0) is null and the verifier rejects 0. That explains why RecommendedStation
 * starts its stationType_ field at 1.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.Internal;

public enum ZeroTapProto$StationType implements Internal.EnumLite {
    SEEDED(1),
    GENRE(2),
    SHOW(3);
    
    private final int value;

    public static final class StationTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new StationTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            // True only for 1, 2 and 3, the numbers forNumber maps.
            return ZeroTapProto$StationType.forNumber(number) != null;
        }
    }

    public static ZeroTapProto$StationType forNumber(int value) {
        switch (value) {
            case 1:
                return SEEDED;
            case 2:
                return GENRE;
            case 3:
                return SHOW;
            default:
                // Any unmapped number, 0 included, returns null instead of throwing.
                return null;
        }
    }

    private ZeroTapProto$StationType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return StationTypeVerifier.INSTANCE;
    }
}
