/*
 * Represents a protobuf-lite message with one repeated field, number 1, of
 * ZeroTapProto$MetagenrePlayContext items, which callers read through getItemsList. Loading the
 * class creates one default instance and registers it. getDefaultInstance, parser and the Builder
 * constructor all start from that instance. The protobuf runtime calls dynamicMethod to get fresh
 * instances, builders, the field layout and a shared parser that is created on first use. The
 * field name given to the runtime must therefore match the items_ field.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$StationsListResponse extends GeneratedMessageLite<ZeroTapProto$StationsListResponse, ZeroTapProto$StationsListResponse.Builder> implements MessageLiteOrBuilder {
    private static final ZeroTapProto$StationsListResponse DEFAULT_INSTANCE;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static volatile Parser<ZeroTapProto$StationsListResponse> PARSER;
    /**
     * The starting value is neither 0 nor 1, so the runtime treats the initialization check as not
     * yet cached. SET_MEMOIZED_IS_INITIALIZED in dynamicMethod later stores 0 or 1 here.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as the shared empty list. The runtime fills it through the "items_" name listed in
     * the message info.
     */
    private Internal.ProtobufList<ZeroTapProto$MetagenrePlayContext> items_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$StationsListResponse, ZeroTapProto$StationsListResponse.Builder> implements MessageLiteOrBuilder {
        /**
         * Ignores its argument and delegates to the no-argument constructor. NEW_BUILDER calls it
         * with null.
         */
        public Builder(DefaultConstructorMarker2 defaultConstructorMarker2) {
            this();
        }

        public Builder() {
            super(ZeroTapProto$StationsListResponse.getDefaultInstance());
        }
    }

    static {
        ZeroTapProto$StationsListResponse zeroTapProto$StationsListResponse = new ZeroTapProto$StationsListResponse();
        DEFAULT_INSTANCE = zeroTapProto$StationsListResponse;
        // Registration lets the runtime look up the default instance by class before any parse or
        // builder call.
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$StationsListResponse.class, zeroTapProto$StationsListResponse);
    }

    public static ZeroTapProto$StationsListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$StationsListResponse> parser() {
        // getParserForType goes through the GET_PARSER branch of dynamicMethod, so every call
        // returns the same cached parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$StationsListResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // Lists the repeated field by name, followed by its element class, so the runtime
                // can build nested items during parsing.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"items_", ZeroTapProto$MetagenrePlayContext.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // PARSER is volatile and is read again under the class lock, so racing threads end
                // up publishing one parser.
                Parser<ZeroTapProto$StationsListResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$StationsListResponse.class) {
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
                // A null argument stores 0, which means not initialized. Any other argument stores
                // 1.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public List<ZeroTapProto$MetagenrePlayContext> getItemsList() {
        // Returns the held list itself. When no items were parsed, this is the shared empty list.
        return this.items_;
    }
}
