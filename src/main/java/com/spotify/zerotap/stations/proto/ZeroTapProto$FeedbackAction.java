/*
 * Enum for a feedback action, mapping LIKE to wire number 1 and DISLIKE to wire number 2. Its
 * verifier is what the Feedback message hands the protobuf runtime to check incoming numbers.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.Internal;

public enum ZeroTapProto$FeedbackAction implements Internal.EnumLite {
    LIKE(1),
    DISLIKE(2);

    private final int value;

    public static final class Verifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new Verifier();

        @Override
        public boolean isInRange(int i) {
            // Delegates to forNumber, so isInRange(2) is true while isInRange(0) and isInRange(3)
            // are false.
            return ZeroTapProto$FeedbackAction.forNumber(i) != null;
        }
    }

    private ZeroTapProto$FeedbackAction(int i) {
        this.value = i;
    }

    public static ZeroTapProto$FeedbackAction forNumber(int i) {
        if (i == 1) {
            return LIKE;
        }
        // Any number other than 1 or 2 yields null, leaving the caller to pick a fallback, as
        // getAction does with LIKE.
        if (i != 2) {
            return null;
        }
        return DISLIKE;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return Verifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
