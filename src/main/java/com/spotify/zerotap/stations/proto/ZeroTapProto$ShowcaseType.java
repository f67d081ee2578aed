/*
 * Maps five showcase kinds to the wire numbers 0 to 4 for Protocol Buffers lite. forNumber turns a
 * number back into a constant, and the nested verifier uses it to report which numbers are
 * recognized.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.Internal;

public enum ZeroTapProto$ShowcaseType implements Internal.EnumLite {
    UNKNOWN(0),
    NONE(1),
    WARM_START(2),
    ON_DEMAND(3),
    WARM_START_ON_DEMAND(4);
    
    private final int value;

    public static final class ShowcaseTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new ShowcaseTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            // Accepts exactly 0 to 4, because every other number makes forNumber return null.
            return ZeroTapProto$ShowcaseType.forNumber(number) != null;
        }
    }

    public static ZeroTapProto$ShowcaseType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return NONE;
            case 2:
                return WARM_START;
            case 3:
                return ON_DEMAND;
            case 4:
                return WARM_START_ON_DEMAND;
            default:
                // An unmapped number such as 5 or -1 yields null instead of throwing, and callers
                // must handle that.
                return null;
        }
    }

    private ZeroTapProto$ShowcaseType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ShowcaseTypeVerifier.INSTANCE;
    }
}
