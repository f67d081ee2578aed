/*
 * Holds a protobuf-lite response carrying a repeated list of ZeroTapProto$Feedback and an optional
 * ZeroTapProto$Paging, plus the dynamicMethod hooks the protobuf-lite runtime uses to create,
 * describe and parse it. Whether paging is present is tracked by a bit in bitField0_ rather than
 * by testing paging_ for null, and getPaging never hands back null. Unlike most of its sibling
 * messages it keeps no memoized initialization byte and reports itself as always initialized.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$GetFeedbacksResponse extends GeneratedMessageLite<ZeroTapProto$GetFeedbacksResponse, ZeroTapProto$GetFeedbacksResponse.GetFeedbacksResponseBuilder> implements MessageLiteOrBuilder {
    public static final int FEEDBACKS_FIELD_NUMBER = 1;
    private static final ZeroTapProto$GetFeedbacksResponse DEFAULT_INSTANCE = new ZeroTapProto$GetFeedbacksResponse();
    private static volatile Parser<ZeroTapProto$GetFeedbacksResponse> PARSER = null;
    public static final int PAGING_FIELD_NUMBER = 2;
    /**
     * Presence bits; bit 1 records whether paging was set and is what hasPaging reads.
     */
    private int bitField0_;
    private Internal.ProtobufList<ZeroTapProto$Feedback> feedbacks_ = GeneratedMessageLite.emptyProtobufList();
    /**
     * Null until set; read it through getPaging so callers never see the null.
     */
    private ZeroTapProto$Paging paging_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$GetFeedbacksResponse.class, DEFAULT_INSTANCE);
    }


    public static ZeroTapProto$GetFeedbacksResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$GetFeedbacksResponse();
            case NEW_BUILDER:
                return new GetFeedbacksResponseBuilder(null);
            case BUILD_MESSAGE_INFO:
                // bitField0_ leads the fields; the feedback list is followed by its element class,
                // while paging_ needs no class entry because its declared type is already
                // concrete.
                Object[] objects = {"bitField0_", "feedbacks_", ZeroTapProto$Feedback.class, "paging_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is ever
                // created even if threads race on the first call.
                Parser<ZeroTapProto$GetFeedbacksResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$GetFeedbacksResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Constant answer and an ignored set request, since this class has no
                // memoizedIsInitialized field to cache into.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<ZeroTapProto$GetFeedbacksResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public List<ZeroTapProto$Feedback> getFeedbacksList() {
        return this.feedbacks_;
    }

    /**
     * Falls back to the shared Paging default when unset, so callers get an empty Paging instead
     * of null; use hasPaging to tell the two cases apart.
     */
    public ZeroTapProto$Paging getPaging() {
        ZeroTapProto$Paging zeroTapProto$Paging = this.paging_;
        return zeroTapProto$Paging == null ? ZeroTapProto$Paging.getDefaultInstance() : zeroTapProto$Paging;
    }

    public boolean hasPaging() {
        // Example: bitField0_ of 1 or 3 gives true, while 0 or 2 gives false.
        return (this.bitField0_ & 1) != 0;
    }

    public static final class GetFeedbacksResponseBuilder extends
            GeneratedMessageLite.Builder<ZeroTapProto$GetFeedbacksResponse, ZeroTapProto$GetFeedbacksResponse.GetFeedbacksResponseBuilder> implements MessageLiteOrBuilder {
        public GetFeedbacksResponseBuilder() {
            super(ZeroTapProto$GetFeedbacksResponse.getDefaultInstance());
        }

        /**
         * The marker argument is ignored, so NEW_BUILDER may pass null.
         */
        public GetFeedbacksResponseBuilder(DefaultConstructorMarker2 defaultConstructorMarker2) {
            this();
        }
    }
}
