/*
 * Carries a list of stations, each a ZeroTapProto$PlayContext, plus a revision string, as a
 * protobuf-lite message. Unlike the flat messages, it keeps a memoized initialization flag, which
 * the runtime reads and writes through dynamicMethod. Its message info also tells the runtime the
 * element class of the repeated field. The default instance registered in the static block backs
 * the parser and every Builder.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$UserStationsResponse extends GeneratedMessageLite<ZeroTapProto$UserStationsResponse, ZeroTapProto$UserStationsResponse.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int STATIONS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<ZeroTapProto$PlayContext> stations_;
    public static final int REVISION_FIELD_NUMBER = 2;
    private String revision_;
    /**
     * Initialization cache handled by the GET and SET_MEMOIZED_IS_INITIALIZED cases; the
     * constructor starts it at 2, a value apart from the 0 and 1 that the SET case writes.
     */
    private byte memoizedIsInitialized;
    private static final ZeroTapProto$UserStationsResponse DEFAULT_INSTANCE;
    private static volatile Parser<ZeroTapProto$UserStationsResponse> PARSER;

    public ZeroTapProto$UserStationsResponse() {
        this.memoizedIsInitialized = 2;
        // Starting with the shared empty list and an empty string means the getters never return
        // null on a new or default instance.
        this.stations_ = emptyProtobufList();
        this.revision_ = "";
    }

    public List<ZeroTapProto$PlayContext> getStationsList() {
        // Returns the field itself, not a copy.
        return this.stations_;
    }

    public String getRevision() {
        return this.revision_;
    }

    public static ZeroTapProto$UserStationsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$UserStationsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$UserStationsResponse();
            case NEW_BUILDER:
                return new Builder((DefaultConstructorMarker2) null);
            case BUILD_MESSAGE_INFO: {
                // The class object placed right after stations_ tells the runtime which message
                // type to parse each repeated element as.
                Object[] objects = new Object[]{"bitField0_", "stations_", ZeroTapProto$PlayContext.class, "revision_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ZeroTapProto$UserStationsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$UserStationsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns the cached byte as stored, which is 2 until the SET case first runs.
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                // A non-null argument caches 1 and a null one caches 0; the argument's own value
                // is not inspected.
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The default instance goes through the constructor, so it too holds an empty station list
        // and an empty revision.
        ZeroTapProto$UserStationsResponse instance = new ZeroTapProto$UserStationsResponse();
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$UserStationsResponse.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$UserStationsResponse, ZeroTapProto$UserStationsResponse.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ZeroTapProto$UserStationsResponse.getDefaultInstance());
        }

        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }
    }
}
