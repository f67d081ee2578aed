/*
 * Protocol buffer lite message for the reply to a station-creation call, carrying an int status
 * code and a nested play-context message. It declares read accessors only, and its Builder has no
 * setters of its own. Unlike the other messages here, it caches whether it is initialized in
 * memoizedIsInitialized, which the runtime reads and writes through dynamicMethod.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$CreateStationResponseData extends GeneratedMessageLite<ZeroTapProto$CreateStationResponseData, ZeroTapProto$CreateStationResponseData.Builder> implements MessageLiteOrBuilder {
    private static final ZeroTapProto$CreateStationResponseData DEFAULT_INSTANCE = new ZeroTapProto$CreateStationResponseData();
    private static volatile Parser<ZeroTapProto$CreateStationResponseData> PARSER = null;
    public static final int STATION_FIELD_NUMBER = 2;
    public static final int STATUSCODE_FIELD_NUMBER = 1;
    private int bitField0_;
    private int statusCode_;
    private ZeroTapProto$PlayContext station_;
    /**
     * Holds the cached initialization state read through GET_MEMOIZED_IS_INITIALIZED: 1 means
     * initialized and 0 means not. The starting value 2 is neither, so the runtime computes the
     * answer the first time and stores it through SET_MEMOIZED_IS_INITIALIZED.
     */
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$CreateStationResponseData, ZeroTapProto$CreateStationResponseData.Builder> implements MessageLiteOrBuilder {
        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }

        public Builder() {
            super(ZeroTapProto$CreateStationResponseData.getDefaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$CreateStationResponseData.class, DEFAULT_INSTANCE);
    }

    public static ZeroTapProto$CreateStationResponseData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ZeroTapProto$PlayContext getStation() {
        ZeroTapProto$PlayContext station = this.station_;
        // An absent station reads as the play-context default instance rather than null, so
        // callers can chain getters without checking for null.
        return station == null ? ZeroTapProto$PlayContext.getDefaultInstance() : station;
    }

    public int getStatusCode() {
        return this.statusCode_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Holds the value stored on SET_MEMOIZED_IS_INITIALIZED: it stays 1 for a non-null arg0
        // and becomes 0 when arg0 is null.
        byte initialized = 1;
        switch (method) {
            case BUILD_MESSAGE_INFO:
                // These are the field names the runtime reads reflectively and matches against the
                // declared fields by name, so they must stay in step with the fields above.
                Object[] fields = {"bitField0_", "statusCode_", "station_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ZeroTapProto$CreateStationResponseData> parser = PARSER;
                if (parser == null) {
                    // Uses double-checked locking on the volatile PARSER, so concurrent first
                    // calls still create only one parser.
                    synchronized (ZeroTapProto$CreateStationResponseData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case SET_MEMOIZED_IS_INITIALIZED:
                if (arg0 == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            case NEW_BUILDER:
                return new Builder((DefaultConstructorMarker2) null);
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$CreateStationResponseData();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<ZeroTapProto$CreateStationResponseData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
