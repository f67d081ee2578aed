/*
 * Defines a protobuf-lite message that wraps a repeated list of ZeroTapProto$PlayContext items,
 * read through getItemsList in the order they were parsed. The runtime creates instances,
 * builders, the field layout and a lazily built parser through dynamicMethod, using the default
 * instance that the static block registers. The class also keeps a memoized initialization flag,
 * because each item is itself a PlayContext that tracks its own.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$RankedUserStations extends GeneratedMessageLite<ZeroTapProto$RankedUserStations, ZeroTapProto$RankedUserStations.Builder> implements MessageLiteOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static volatile Parser<ZeroTapProto$RankedUserStations> PARSER;
    private static final ZeroTapProto$RankedUserStations DEFAULT_INSTANCE;
    /**
     * Holds 2 until the runtime records a result, and after that holds 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * The list begins empty rather than null, so a message with no items yields an empty list.
     */
    private Internal.ProtobufList<ZeroTapProto$PlayContext> items_ = GeneratedMessageLite.emptyProtobufList();

    static {
        ZeroTapProto$RankedUserStations defaultInstance = new ZeroTapProto$RankedUserStations();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$RankedUserStations.class, defaultInstance);
    }

    public static ZeroTapProto$RankedUserStations getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$RankedUserStations> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        byte isInitialized = 1;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$RankedUserStations();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // The layout starts directly with items_ because this message has no bitField0_
                // presence field; ZeroTapProto$PlayContext.class gives the element type.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"items_", ZeroTapProto$PlayContext.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ZeroTapProto$RankedUserStations> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$RankedUserStations.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<ZeroTapProto$RankedUserStations> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            return newParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            // Stores 0 for a null argument and 1 for any other object, so later GET requests
            // return the stored value.
            case SET_MEMOIZED_IS_INITIALIZED:
                if (arg0 == null) {
                    isInitialized = 0;
                }
                this.memoizedIsInitialized = isInitialized;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public List<ZeroTapProto$PlayContext> getItemsList() {
        // Returns the stored list directly, in the order the items were parsed.
        return this.items_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$RankedUserStations, ZeroTapProto$RankedUserStations.Builder> implements MessageLiteOrBuilder {
        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }

        public Builder() {
            // Uses getDefaultInstance, which returns the same DEFAULT_INSTANCE as the internal
            // accessor that the other builders use.
            super(ZeroTapProto$RankedUserStations.getDefaultInstance());
        }
    }
}
