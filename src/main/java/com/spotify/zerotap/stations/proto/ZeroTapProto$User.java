/*
 * Holds a user record as an immutable protobuf-lite message of eight scalar and enum fields, read
 * through plain getters. The protobuf runtime builds, parses and checks instances by calling
 * dynamicMethod. That method hands out fresh instances, a Builder, the field layout, the shared
 * default instance and a lazily created parser. The static block runs at class load, and the
 * default instance it registers backs getDefaultInstance, parser and every Builder.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$User extends GeneratedMessageLite<ZeroTapProto$User, ZeroTapProto$User.Builder> implements MessageLiteOrBuilder {
    /**
     * Presence bits for the fields; in this class only hasCreatedAtMs reads it, testing the bit
     * with value 2.
     */
    private int bitField0_;
    public static final int CREATEDATMS_FIELD_NUMBER = 1;
    private long createdAtMs_;
    public static final int UNREADINBOXCOUNT_FIELD_NUMBER = 2;
    private int unreadInboxCount_;
    public static final int INBOXENABLED_FIELD_NUMBER = 3;
    private boolean inboxEnabled_;
    public static final int CONTEXTRESUMEENABLED_FIELD_NUMBER = 4;
    private boolean contextResumeEnabled_;
    public static final int FREEUSERSTATIONLIMIT_FIELD_NUMBER = 5;
    private int freeUserStationLimit_;
    public static final int SHOULDENFORCEFREEUSERSTATIONLIMIT_FIELD_NUMBER = 6;
    private boolean shouldEnforceFreeUserStationLimit_;
    public static final int SHOWCASETYPE_FIELD_NUMBER = 7;
    /**
     * Stored as the raw enum number, so a number with no matching constant is kept as is;
     * getShowcaseType does the mapping on read.
     */
    private int showcaseType_;
    public static final int SHOULDSHOWONDEMANDUI_FIELD_NUMBER = 8;
    private boolean shouldShowOnDemandUI_;
    private static final ZeroTapProto$User DEFAULT_INSTANCE;
    private static volatile Parser<ZeroTapProto$User> PARSER;

    /**
     * Presence is reported apart from the value: getCreatedAtMs returns the stored long, 0 on a
     * new instance, whether or not this bit is set.
     */
    public boolean hasCreatedAtMs() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getCreatedAtMs() {
        return this.createdAtMs_;
    }

    public int getUnreadInboxCount() {
        return this.unreadInboxCount_;
    }

    public boolean getInboxEnabled() {
        return this.inboxEnabled_;
    }

    public boolean getContextResumeEnabled() {
        return this.contextResumeEnabled_;
    }

    public int getFreeUserStationLimit() {
        return this.freeUserStationLimit_;
    }

    public boolean getShouldEnforceFreeUserStationLimit() {
        return this.shouldEnforceFreeUserStationLimit_;
    }

    public ZeroTapProto$ShowcaseType getShowcaseType() {
        // forNumber yields null for a number with no matching constant, so such a value reads as
        // UNKNOWN while showcaseType_ still holds the raw number.
        ZeroTapProto$ShowcaseType result = ZeroTapProto$ShowcaseType.forNumber(this.showcaseType_);
        return result == null ? ZeroTapProto$ShowcaseType.UNKNOWN : result;
    }

    public boolean getShouldShowOnDemandUI() {
        return this.shouldShowOnDemandUI_;
    }

    public static ZeroTapProto$User getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same instance as getDefaultInstance.
     */
    public static ZeroTapProto$User defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$User> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$User();
            case NEW_BUILDER:
                return new Builder((DefaultConstructorMarker2) null);
            case BUILD_MESSAGE_INFO: {
                // Field names follow bitField0_ in field-number order, matching the *_FIELD_NUMBER
                // constants; the verifier placed right after showcaseType_ lets the runtime check
                // enum numbers for that field.
                Object[] objects = new Object[]{"bitField0_", "createdAtMs_", "unreadInboxCount_", "inboxEnabled_", "contextResumeEnabled_", "freeUserStationLimit_", "shouldEnforceFreeUserStationLimit_", "showcaseType_", ZeroTapProto$ShowcaseType.internalGetVerifier(), "shouldShowOnDemandUI_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER: the unlocked read skips
                // synchronization once a parser exists, and the re-read under the lock keeps two
                // racing threads from each creating one.
                Parser<ZeroTapProto$User> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$User.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message reports itself initialized on every call, and the SET case below
                // ignores the value it is given.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs once at class load, so DEFAULT_INSTANCE is set before any static accessor can read
        // it; registering lets the runtime find the default by class.
        ZeroTapProto$User instance = new ZeroTapProto$User();
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$User.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$User, ZeroTapProto$User.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            // Every Builder starts from the shared default instance.
            super(ZeroTapProto$User.getDefaultInstance());
        }

        /**
         * Form used by the NEW_BUILDER case; the marker argument is ignored and construction goes
         * to the no-argument constructor.
         */
        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }
    }
}
