/*
 * Protocol buffer lite message for a user-creation request with one optional boolean that asks for
 * a recommended station. Callers take a Builder from newBuilder and call
 * setCreateRecommendedStation. That setter copies the shared instance, then sets the value and its
 * presence bit on the copy. The runtime parses and serializes the message through dynamicMethod,
 * using the two field names listed there and a parser created on first request.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$CreateUserRequest extends GeneratedMessageLite<ZeroTapProto$CreateUserRequest, ZeroTapProto$CreateUserRequest.Builder> implements MessageLiteOrBuilder {
    public static final int CREATERECOMMENDEDSTATION_FIELD_NUMBER = 1;
    private static final ZeroTapProto$CreateUserRequest DEFAULT_INSTANCE = new ZeroTapProto$CreateUserRequest();
    private static volatile Parser<ZeroTapProto$CreateUserRequest> PARSER;
    /**
     * Defaults to false. Bit 1 of bitField0_ is what tells an explicit false apart from a value
     * that was never set.
     */
    private boolean createRecommendedStation_;
    private int bitField0_;

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$CreateUserRequest, ZeroTapProto$CreateUserRequest.Builder> implements MessageLiteOrBuilder {
        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }

        public Builder() {
            super(ZeroTapProto$CreateUserRequest.getDefaultInstance());
        }

        public ZeroTapProto$CreateUserRequest.Builder setCreateRecommendedStation(boolean z) {
            // Clones the instance first if it may be shared with a built message or the default
            // instance, so those stay unchanged.
            copyOnWrite();
            ZeroTapProto$CreateUserRequest.setCreateRecommendedStationOn((ZeroTapProto$CreateUserRequest) this.instance, z);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$CreateUserRequest.class, DEFAULT_INSTANCE);
    }

    public static ZeroTapProto$CreateUserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCreateRecommendedStationOn(ZeroTapProto$CreateUserRequest _this, boolean value) {
        _this.setCreateRecommendedStation(value);
    }

    public final void setCreateRecommendedStation(boolean value) {
        // Marks the field present before storing the value. Setting false still turns bit 1 on, so
        // bitField0_ goes from 0 to 1 even though the value equals the default.
        this.bitField0_ |= 1;
        this.createRecommendedStation_ = value;
    }

    public static ZeroTapProto$CreateUserRequest.Builder newBuilder() {
        return (ZeroTapProto$CreateUserRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                Object[] fields = {"bitField0_", "createRecommendedStation_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ZeroTapProto$CreateUserRequest> parser = PARSER;
                if (parser == null) {
                    // Uses double-checked locking: the volatile read avoids the lock once PARSER
                    // exists, and the second null check stops two threads from each creating a
                    // parser.
                    synchronized (ZeroTapProto$CreateUserRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder((DefaultConstructorMarker2) null);
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as always initialized, so no initialization check runs for
                // it.
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$CreateUserRequest();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<ZeroTapProto$CreateUserRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
