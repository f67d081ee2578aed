/*
 * Holds a protobuf-lite response whose only field is a repeated list of URI strings, plus the
 * dynamicMethod hooks the protobuf-lite runtime uses to create, describe and parse it. It tracks
 * no presence bits and keeps no memoized initialization byte, so it always reports itself as
 * initialized. One DEFAULT_INSTANCE, registered when the class loads, backs the builder, the
 * parser and getDefaultInstance.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$LikesResponse extends GeneratedMessageLite<ZeroTapProto$LikesResponse, ZeroTapProto$LikesResponse.LikesResponseBuilder> implements MessageLiteOrBuilder {
    private static final ZeroTapProto$LikesResponse DEFAULT_INSTANCE = new ZeroTapProto$LikesResponse();
    private static volatile Parser<ZeroTapProto$LikesResponse> PARSER = null;
    public static final int URIS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared empty list, so an unfilled response yields no URIs rather than null.
     */
    private Internal.ProtobufList<String> uris_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$LikesResponse.class, DEFAULT_INSTANCE);
    }


    public static ZeroTapProto$LikesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$LikesResponse();
            case NEW_BUILDER:
                return new LikesResponseBuilder(null);
            case BUILD_MESSAGE_INFO:
                // Only the field name: String elements need no class entry, unlike the message
                // lists in the sibling types.
                Object[] objects = {"uris_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is built even
                // under concurrent first calls.
                Parser<ZeroTapProto$LikesResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$LikesResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Constant answer and an ignored set request, as there is no memoized field to
                // store into.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Reaches the GET_PARSER branch of dynamicMethod through the default instance.
     */
    public static Parser<ZeroTapProto$LikesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Returns the field itself, not a copy.
     */
    public List<String> getUrisList() {
        return this.uris_;
    }

    public static final class LikesResponseBuilder extends
            GeneratedMessageLite.Builder<ZeroTapProto$LikesResponse, ZeroTapProto$LikesResponse.LikesResponseBuilder> implements MessageLiteOrBuilder {
        public LikesResponseBuilder() {
            super(ZeroTapProto$LikesResponse.getDefaultInstance());
        }

        /**
         * The marker argument is ignored, so NEW_BUILDER may pass null.
         */
        public LikesResponseBuilder(DefaultConstructorMarker2 defaultConstructorMarker2) {
            this();
        }
    }
}
