/*
 * Carries a user metadata reply as a protobuf-lite message with two fields: a millisecond
 * timestamp for stations and a premium flag. The runtime drives construction, parsing and builders
 * through dynamicMethod. All of these are anchored on the default instance that the static block
 * registers when the class loads.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$UserMetadataResponse extends GeneratedMessageLite<ZeroTapProto$UserMetadataResponse, ZeroTapProto$UserMetadataResponse.Builder> implements MessageLiteOrBuilder {
    /**
     * Named first in the message info; no accessor in this class reads it.
     */
    private int bitField0_;
    public static final int STATIONSLASTUPDATEDMS_FIELD_NUMBER = 1;
    private long stationsLastUpdatedMs_;
    public static final int ISPREMIUM_FIELD_NUMBER = 2;
    private boolean isPremium_;
    private static final ZeroTapProto$UserMetadataResponse DEFAULT_INSTANCE;
    private static volatile Parser<ZeroTapProto$UserMetadataResponse> PARSER;

    /**
     * A missing field reads as 0, the default for a long, and there is no has-method to tell an
     * absent value from zero.
     */
    public long getStationsLastUpdatedMs() {
        return this.stationsLastUpdatedMs_;
    }

    /**
     * Likewise reads false when absent.
     */
    public boolean getIsPremium() {
        return this.isPremium_;
    }

    public static ZeroTapProto$UserMetadataResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$UserMetadataResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$UserMetadataResponse();
            case NEW_BUILDER:
                return new Builder((DefaultConstructorMarker2) null);
            case BUILD_MESSAGE_INFO: {
                // Field names follow bitField0_ in field-number order, matching the two
                // *_FIELD_NUMBER constants.
                Object[] objects = new Object[]{"bitField0_", "stationsLastUpdatedMs_", "isPremium_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The parser is created lazily under a class lock: built at most once, then
                // returned without locking on every later call.
                Parser<ZeroTapProto$UserMetadataResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$UserMetadataResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reported as initialized on every call; the SET case stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs at class load, before any static accessor can read DEFAULT_INSTANCE, and registers
        // the instance with the runtime by class.
        ZeroTapProto$UserMetadataResponse instance = new ZeroTapProto$UserMetadataResponse();
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$UserMetadataResponse.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$UserMetadataResponse, ZeroTapProto$UserMetadataResponse.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ZeroTapProto$UserMetadataResponse.getDefaultInstance());
        }

        /**
         * Used by the NEW_BUILDER case; the marker is ignored.
         */
        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }
    }
}
