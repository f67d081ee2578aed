/*
 * Holds a protobuf-lite response with a repeated list of ZeroTapProto$PlayContext and an integer
 * start index, plus the dynamicMethod hooks the protobuf-lite runtime uses to create, describe and
 * parse it. The list is handed out directly by getHomeListList, startIndex_ defaults to 0, and
 * bitField0_ is passed to the runtime together with the fields. A memoized byte starting at 2
 * caches the initialization result once the runtime stores one.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$HomeResponse extends GeneratedMessageLite<ZeroTapProto$HomeResponse, ZeroTapProto$HomeResponse.HomeResponseBuilder> implements MessageLiteOrBuilder {
    public static final int HOMELIST_FIELD_NUMBER = 1;
    private static final ZeroTapProto$HomeResponse DEFAULT_INSTANCE = new ZeroTapProto$HomeResponse();
    private static volatile Parser<ZeroTapProto$HomeResponse> PARSER = null;
    public static final int STARTINDEX_FIELD_NUMBER = 2;
    private int bitField0_;
    /**
     * Starts as the shared empty list, so an unfilled response reports zero entries rather than
     * null.
     */
    private Internal.ProtobufList<ZeroTapProto$PlayContext> homeList_ = GeneratedMessageLite.emptyProtobufList();
    /**
     * 2 marks that nothing is cached yet; the SET branch replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private int startIndex_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$HomeResponse.class, DEFAULT_INSTANCE);
    }


    public static ZeroTapProto$HomeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // Used only by the SET_MEMOIZED_IS_INITIALIZED branch, dropping to 0 when arg1 is null.
        int i = 1;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$HomeResponse();
            case NEW_BUILDER:
                return new HomeResponseBuilder(null);
            case BUILD_MESSAGE_INFO:
                // The list is followed by its element class because List is erased at run time;
                // startIndex_ is a plain int and needs none.
                Object[] objects = {"bitField0_", "homeList_", ZeroTapProto$PlayContext.class, "startIndex_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so a single parser is created and
                // then reused.
                Parser<ZeroTapProto$HomeResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$HomeResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                if (arg1 == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<ZeroTapProto$HomeResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Returns the field itself, not a copy.
     */
    public List<ZeroTapProto$PlayContext> getHomeListList() {
        return this.homeList_;
    }

    public static final class HomeResponseBuilder extends
            GeneratedMessageLite.Builder<ZeroTapProto$HomeResponse, ZeroTapProto$HomeResponse.HomeResponseBuilder> implements MessageLiteOrBuilder {
        public HomeResponseBuilder() {
            super(ZeroTapProto$HomeResponse.getDefaultInstance());
        }

        /**
         * The marker argument is ignored, so NEW_BUILDER may pass null.
         */
        public HomeResponseBuilder(DefaultConstructorMarker2 defaultConstructorMarker2) {
            this();
        }
    }
}
