/*
 * Protocol buffer lite message for a station-creation request whose payload is a one-of: either a
 * seeded station (case 1) or a news station (case 2), held in one Object field next to an int that
 * records which one is set. Callers get a Builder from newBuilder. Its setters copy the shared
 * instance before writing, then call the static setXxxOn helpers, which store the value and the
 * case together. The runtime parses, builds and serializes through dynamicMethod, using the field
 * layout returned for BUILD_MESSAGE_INFO and a parser created once and shared by all threads.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$CreateStationRequestV3 extends GeneratedMessageLite<ZeroTapProto$CreateStationRequestV3, ZeroTapProto$CreateStationRequestV3.Builder> implements MessageLiteOrBuilder {
    public static final int NEWSSTATION_FIELD_NUMBER = 2;
    private static final ZeroTapProto$CreateStationRequestV3 DEFAULT_INSTANCE = new ZeroTapProto$CreateStationRequestV3();
    public static final int SEEDEDSTATION_FIELD_NUMBER = 1;
    private static volatile Parser<ZeroTapProto$CreateStationRequestV3> PARSER;
    private int bitField0_;
    /**
     * Records which one-of member is present: 0 for none, 1 for a seeded station, 2 for a news
     * station. It must change together with stationOneof_ so that readers cast the payload to the
     * right type.
     */
    private int stationOneofCase_ = 0;
    private Object stationOneof_;

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$CreateStationRequestV3, ZeroTapProto$CreateStationRequestV3.Builder> implements MessageLiteOrBuilder {
        /**
         * Ignores its argument and delegates to the no-argument constructor, which starts the
         * builder from the default instance.
         */
        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }

        public Builder() {
            super(ZeroTapProto$CreateStationRequestV3.getDefaultInstance());
        }

        public ZeroTapProto$CreateStationRequestV3.Builder setSeededStation(ZeroTapProto$SeededStation seededStation) {
            // Clones the message first if it may be shared with an already built message or with
            // the default instance, so that those never see this change.
            copyOnWrite();
            ZeroTapProto$CreateStationRequestV3.setSeededStationOn((ZeroTapProto$CreateStationRequestV3) this.instance, seededStation);
            return this;
        }

        public ZeroTapProto$CreateStationRequestV3.Builder setNewsStation(ZeroTapProto$NewsStation newsStation) {
            copyOnWrite();
            ZeroTapProto$CreateStationRequestV3.setNewsStationOn((ZeroTapProto$CreateStationRequestV3) this.instance, newsStation);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$CreateStationRequestV3.class, DEFAULT_INSTANCE);
    }

    public static ZeroTapProto$CreateStationRequestV3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setNewsStationOn(ZeroTapProto$CreateStationRequestV3 _this, ZeroTapProto$NewsStation value) {
        _this.setNewsStation(value);
    }

    public final void setNewsStation(ZeroTapProto$NewsStation value) {
        // Throws NullPointerException for null, so the one-of never holds a null payload under a
        // non-zero case.
        value.getClass();
        this.stationOneof_ = value;
        // Setting one member replaces the other: after setSeededStation and then setNewsStation,
        // the case is 2 and the seeded station is gone.
        this.stationOneofCase_ = 2;
    }

    public static void setSeededStationOn(ZeroTapProto$CreateStationRequestV3 _this, ZeroTapProto$SeededStation value) {
        _this.setSeededStation(value);
    }

    public final void setSeededStation(ZeroTapProto$SeededStation value) {
        value.getClass();
        this.stationOneof_ = value;
        this.stationOneofCase_ = 1;
    }

    public static ZeroTapProto$CreateStationRequestV3.Builder newBuilder() {
        return (ZeroTapProto$CreateStationRequestV3.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                // These are the field names and payload classes the runtime reads reflectively.
                // The one-of value and case come first, then the two classes in case order.
                // Renaming a field or reordering the entries breaks the lookup.
                Object[] fields = {"stationOneof_", "stationOneofCase_", "bitField0_", ZeroTapProto$SeededStation.class, ZeroTapProto$NewsStation.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ZeroTapProto$CreateStationRequestV3> parser = PARSER;
                if (parser == null) {
                    // Uses double-checked locking on the volatile PARSER: only the first caller
                    // builds the parser, and later callers skip the lock.
                    synchronized (ZeroTapProto$CreateStationRequestV3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder((DefaultConstructorMarker2) null);
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as always initialized, so building and parsing run no
                // initialization check for it.
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$CreateStationRequestV3();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<ZeroTapProto$CreateStationRequestV3> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
