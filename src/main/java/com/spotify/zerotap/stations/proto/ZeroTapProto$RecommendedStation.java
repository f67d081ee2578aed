/*
 * Defines a Protocol Buffers lite message for one recommended station, with a name, a nested
 * RequestData add request, a StationType number and a repeated list of image URI strings. The
 * protobuf runtime drives the class through dynamicMethod, which supplies new instances, builders,
 * the field table used for parsing and serialization, and a lazily created parser. Everything is
 * rooted at DEFAULT_INSTANCE, which the static block registers. Only the name and the add request
 * can be read here, and the builder has no setters of its own.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$RecommendedStation extends
    GeneratedMessageLite<ZeroTapProto$RecommendedStation, ZeroTapProto$RecommendedStation.RecommendedStationBuilder> implements
    MessageLiteOrBuilder {

    /**
     * Wire tag numbers: name is 1, addRequest 2, stationType 3, imageUris 4, matching the order of
     * names in the BUILD_MESSAGE_INFO table.
     */
    public static final int ADDREQUEST_FIELD_NUMBER = 2;
    private static final ZeroTapProto$RecommendedStation DEFAULT_INSTANCE = new ZeroTapProto$RecommendedStation();
    public static final int IMAGEURIS_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser<ZeroTapProto$RecommendedStation> PARSER = null;
    public static final int STATIONTYPE_FIELD_NUMBER = 3;
    private ZeroTapProto$RequestData addRequest_;
    private int bitField0_;
    private Internal.ProtobufList<String> imageUris_ = emptyProtobufList();
    /**
     * 2 means the initialization check has not been memoized yet; SET_MEMOIZED_IS_INITIALIZED
     * replaces it with 1 or 0.
     */
    private byte memoizedIsInitialized = 2;
    private String name_ = "";
    /**
     * Starts at 1, which StationType.forNumber maps to SEEDED, so an unset type reads as SEEDED
     * rather than an unmapped 0.
     */
    private int stationType_ = 1;

    public static final class RecommendedStationBuilder extends Builder<ZeroTapProto$RecommendedStation, RecommendedStationBuilder> implements MessageLiteOrBuilder {
        public RecommendedStationBuilder(DefaultConstructorMarker2 defaultConstructorMarker) {
            this();
        }

        public RecommendedStationBuilder() {
            super(ZeroTapProto$RecommendedStation.getDefaultInstance());
        }
    }

    public static ZeroTapProto$RecommendedStation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$RecommendedStation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        boolean z = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$RecommendedStation();
            case NEW_BUILDER:
                // Passing null selects the marker constructor, which only delegates to the
                // no-argument constructor seeded with the default instance.
                return new RecommendedStationBuilder(null);
            case BUILD_MESSAGE_INFO:
                // Field names are listed in tag order after bitField0_; the StationType verifier
                // follows stationType_ so the runtime can check incoming numbers against the
                // mapped range 1 to 3.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "name_", "addRequest_", "stationType_", ZeroTapProto$StationType.internalGetVerifier(), "imageUris_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once into a local and
                // checked again under the class lock, so concurrent callers end up with a single
                // published parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$RecommendedStation.class) {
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
                // Any non-null argument records the message as initialized (1); null records it as
                // not initialized (0).
                if (obj != null) {
                    z = true;
                }
                this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getName() {
        return this.name_;
    }

    public ZeroTapProto$RequestData getAddRequest() {
        // Falls back to the RequestData default instance when the field was never set, so callers
        // never get null.
        return this.addRequest_ == null ? ZeroTapProto$RequestData.getEmptyInstance() : this.addRequest_;
    }

    static {
        // Runs after the static field initializers, so a fully built DEFAULT_INSTANCE is
        // registered for lookup by class.
        registerDefaultInstance(ZeroTapProto$RecommendedStation.class, DEFAULT_INSTANCE);
    }
}
