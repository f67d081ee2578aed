/*
 * Defines a Protocol Buffers lite message that wraps a repeated list of RecommendedStation
 * messages under tag 1. The runtime builds instances, builders and a lazily created parser through
 * dynamicMethod, all starting from the registered DEFAULT_INSTANCE. Callers read the parsed
 * stations through getItemsList.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$RecommendedStations extends GeneratedMessageLite<ZeroTapProto$RecommendedStations, ZeroTapProto$RecommendedStations.RecommendedStationsBuilder> implements MessageLiteOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    /**
     * Has no initializer, so it stays null until the first GET_PARSER request creates the parser.
     */
    private static volatile Parser<ZeroTapProto$RecommendedStations> PARSER;
    private static final ZeroTapProto$RecommendedStations DEFAULT_INSTANCE = new ZeroTapProto$RecommendedStations();
    /**
     * Starts as the runtime's shared empty list, so a message with no items returns an empty list
     * rather than null.
     */
    private Internal.ProtobufList<ZeroTapProto$RecommendedStation> items_ = emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    public static final class RecommendedStationsBuilder extends Builder<ZeroTapProto$RecommendedStations, RecommendedStationsBuilder> implements MessageLiteOrBuilder {
        public RecommendedStationsBuilder(DefaultConstructorMarker2 defaultConstructorMarker) {
            this();
        }

        public RecommendedStationsBuilder() {
            super(ZeroTapProto$RecommendedStations.getDefaultInstance());
        }
    }

    public static ZeroTapProto$RecommendedStations getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$RecommendedStations> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        boolean z = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$RecommendedStations();
            case NEW_BUILDER:
                // The null argument picks the marker constructor, which delegates to the
                // no-argument constructor.
                return new RecommendedStationsBuilder(null);
            case BUILD_MESSAGE_INFO:
                // The class literal after the field name tells the runtime which message type to
                // parse for each element of the repeated field.
                Object[] objArr = new Object[]{"items_", ZeroTapProto$RecommendedStation.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the volatile field once, then checks again under the class lock, so only
                // one parser is created and published even under concurrent first calls.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$RecommendedStations.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                // Non-null obj stores 1 (initialized), null stores 0; the starting value 2 means
                // not yet computed.
                if (obj != null) {
                    z = true;
                }
                this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public List<ZeroTapProto$RecommendedStation> getItemsList() {
        // Returns the field itself rather than a copy, so the result reflects exactly what the
        // message holds.
        return this.items_;
    }

    static {
        // Registers the default instance so the runtime can find it by class; the field
        // initializers above have already run.
        registerDefaultInstance(ZeroTapProto$RecommendedStations.class, DEFAULT_INSTANCE);
    }
}
