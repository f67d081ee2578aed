/*
 * Returns news sources as a protobuf-lite message holding one repeated NewsSource field, read
 * through getSourcesList. Values come from parsing through parser(). The runtime relies on
 * dynamicMethod's field layout, which pairs sources_ with the NewsSource class, to build each
 * element.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$NewsSourcesResponse extends GeneratedMessageLite<ZeroTapProto$NewsSourcesResponse, ZeroTapProto$NewsSourcesResponse.Builder> implements MessageLiteOrBuilder {

    public static final int SOURCES_FIELD_NUMBER = 1;

    private static volatile Parser<ZeroTapProto$NewsSourcesResponse> PARSER;

    private static final ZeroTapProto$NewsSourcesResponse DEFAULT_INSTANCE = new ZeroTapProto$NewsSourcesResponse();

    /**
     * Stays the shared empty list until parsing fills it.
     */
    private Internal.ProtobufList<ZeroTapProto$NewsSource> sources_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$NewsSourcesResponse.class, DEFAULT_INSTANCE);
    }

    public static ZeroTapProto$NewsSourcesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$NewsSourcesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$NewsSourcesResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ZeroTapProto$NewsSourcesResponse.getDefaultInstance());
        }

        /**
         * The marker is ignored; this constructor lets NEW_BUILDER construct with null.
         */
        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$NewsSourcesResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // The class entry after sources_ tells the runtime which message type each
                // repeated element is parsed as.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"sources_", ZeroTapProto$NewsSource.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so one parser is created even
                // when several threads ask at once.
                Parser<ZeroTapProto$NewsSourcesResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$NewsSourcesResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized and keeps no cache, which is why SET
                // does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns the internal list, not a copy; the default instance yields the shared empty list.
     */
    public List<ZeroTapProto$NewsSource> getSourcesList() {
        return this.sources_;
    }
}
