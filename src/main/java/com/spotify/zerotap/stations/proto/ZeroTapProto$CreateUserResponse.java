/*
 * Protocol buffer lite message for the reply to a user-creation call. It holds a nested user
 * message and two booleans saying whether recommended stations and a favorite-mix station were
 * created. Only read accessors are declared, and the Builder has no setters of its own. Presence
 * of recommendedStationsCreated_ is read from bit 1 of bitField0_, and the runtime parses the
 * message through dynamicMethod.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$CreateUserResponse extends GeneratedMessageLite<ZeroTapProto$CreateUserResponse, ZeroTapProto$CreateUserResponse.Builder> implements MessageLiteOrBuilder {
    private static final ZeroTapProto$CreateUserResponse DEFAULT_INSTANCE = new ZeroTapProto$CreateUserResponse();
    public static final int FAVORITEMIXSTATIONCREATED_FIELD_NUMBER = 3;
    private static volatile Parser<ZeroTapProto$CreateUserResponse> PARSER = null;
    public static final int RECOMMENDEDSTATIONSCREATED_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;
    private boolean favoriteMixStationCreated_;
    private int bitField0_;
    private boolean recommendedStationsCreated_;
    private ZeroTapProto$User user_;

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$CreateUserResponse, ZeroTapProto$CreateUserResponse.Builder> implements MessageLiteOrBuilder {
        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }

        public Builder() {
            super(ZeroTapProto$CreateUserResponse.getDefaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$CreateUserResponse.class, DEFAULT_INSTANCE);
    }

    public static ZeroTapProto$CreateUserResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasRecommendedStationsCreated() {
        // Returns true when bit 1 of bitField0_ is set. An explicit false therefore reports
        // present, while an untouched default reports absent.
        return (this.bitField0_ & 1) != 0;
    }

    public ZeroTapProto$User getUser() {
        ZeroTapProto$User user = this.user_;
        // A missing user reads as the user default instance instead of null, so callers need no
        // null check.
        return user == null ? ZeroTapProto$User.getDefaultInstance() : user;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                // Lists bitField0_ first, then the three fields in the order of their field
                // numbers 1, 2 and 3. The runtime maps entries by this order and by these names.
                Object[] fields = {"bitField0_", "user_", "recommendedStationsCreated_", "favoriteMixStationCreated_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ZeroTapProto$CreateUserResponse> parser = PARSER;
                if (parser == null) {
                    // Uses double-checked locking on the volatile PARSER, so only the first caller
                    // creates the parser.
                    synchronized (ZeroTapProto$CreateUserResponse.class) {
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
                return new ZeroTapProto$CreateUserResponse();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<ZeroTapProto$CreateUserResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
