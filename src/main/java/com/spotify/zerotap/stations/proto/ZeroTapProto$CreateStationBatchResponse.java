/*
 * Holds the results of a batch station creation as a protobuf-lite message with one repeated list
 * of per-station response data. Callers read that list through getResponsesList. Construction and
 * parsing go through dynamicMethod. Its parser is created once on demand from the default instance
 * that the static initializer registers. The initialization check is cached per instance in
 * memoizedIsInitialized.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class ZeroTapProto$CreateStationBatchResponse extends GeneratedMessageLite<ZeroTapProto$CreateStationBatchResponse, ZeroTapProto$CreateStationBatchResponse.Builder> implements MessageLiteOrBuilder {
    private static final ZeroTapProto$CreateStationBatchResponse DEFAULT_INSTANCE;
    private static volatile Parser<ZeroTapProto$CreateStationBatchResponse> PARSER = null;
    public static final int RESPONSES_FIELD_NUMBER = 1;
    /**
     * Starts at 2, a value the SET branch never writes, so it reads as not yet computed.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Begins as the shared empty list, so a response with no entries reads as empty, not null.
     */
    private Internal.ProtobufList<ZeroTapProto$CreateStationResponseData> responses_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$CreateStationBatchResponse, Builder> implements MessageLiteOrBuilder {
        public Builder(DefaultConstructorMarker2 marker) {
            // Ignores the marker and delegates to the no-argument constructor.
            this();
        }

        public Builder() {
            // The builder starts from the shared default instance.
            super(ZeroTapProto$CreateStationBatchResponse.getDefaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$CreateStationBatchResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // The sole field, responses_ (field 1), is followed by its element class; there is
                // no bitField0_ because the message has no singular fields.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"responses_", ZeroTapProto$CreateStationResponseData.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The parser is built once, lazily. The recheck under the class lock stops two
                // first callers from each creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$CreateStationBatchResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                // Stores 1 for a non-null argument and 0 for null.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public List<ZeroTapProto$CreateStationResponseData> getResponsesList() {
        // Returns the backing list itself, in parsed order, not a copy.
        return this.responses_;
    }

    static {
        ZeroTapProto$CreateStationBatchResponse zeroTapProto$CreateStationBatchResponse = new ZeroTapProto$CreateStationBatchResponse();
        DEFAULT_INSTANCE = zeroTapProto$CreateStationBatchResponse;
        // Registers the default instance with the runtime before any parser or builder can be
        // requested.
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$CreateStationBatchResponse.class, zeroTapProto$CreateStationBatchResponse);
    }

    public static ZeroTapProto$CreateStationBatchResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$CreateStationBatchResponse> parser() {
        // Delegates to the GET_PARSER branch of dynamicMethod through the default instance.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
