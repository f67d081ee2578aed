package com.spotify.zerotap.stations.proto;

import unnamed.t63;

public enum ZeroTapProto$FeedbackAction implements t63.c {
    LIKE(1),
    DISLIKE(2);

    private final int value;

    public static final class Verifier implements t63.e {
        public static final t63.e INSTANCE = new Verifier();

        @Override
        public boolean a(int i) {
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
        if (i != 2) {
            return null;
        }
        return DISLIKE;
    }

    public static t63.e internalGetVerifier() {
        return Verifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
