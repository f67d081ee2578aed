/*
 * Carries one of two station kinds as a protobuf-lite oneof: a SeededStation in field 1 or a
 * NewsStation in field 2. stationOneof_ holds the chosen message, and stationOneofCase_ records
 * which kind it is. Callers use newBuilder, then setSeededStation or setNewsStation. Each builder
 * method runs copyOnWrite and forwards through a static helper to the instance setter. A later
 * call replaces the earlier choice. dynamicMethod gives the runtime the layout and a shared parser
 * created on first use.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$UpdateStationRequestV3 extends GeneratedMessageLite<ZeroTapProto$UpdateStationRequestV3, ZeroTapProto$UpdateStationRequestV3.Builder> implements MessageLiteOrBuilder {
    private static final ZeroTapProto$UpdateStationRequestV3 DEFAULT_INSTANCE;
    public static final int NEWSSTATION_FIELD_NUMBER = 2;
    private static volatile Parser<ZeroTapProto$UpdateStationRequestV3> PARSER;
    public static final int SEEDEDSTATION_FIELD_NUMBER = 1;
    private int bitField0_;
    /**
     * Typed Object because it holds either station kind. It must be read together with
     * stationOneofCase_.
     */
    private Object stationOneof_;
    /**
     * 0 means no station is set, which is the state of the default instance and of a fresh
     * builder.
     */
    private int stationOneofCase_ = 0;

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$UpdateStationRequestV3, ZeroTapProto$UpdateStationRequestV3.Builder> implements MessageLiteOrBuilder {
        public Builder(DefaultConstructorMarker2 defaultConstructorMarker2) {
            this();
        }

        /**
         * Replaces any seeded station set before. setSeededStation followed by setNewsStation
         * leaves case 2 and only the news station.
         */
        public Builder setNewsStation(ZeroTapProto$NewsStation station) {
            // Copying first keeps a message already returned by build() from changing.
            copyOnWrite();
            ZeroTapProto$UpdateStationRequestV3.setNewsStationOn((ZeroTapProto$UpdateStationRequestV3) this.instance, station);
            return this;
        }

        public Builder setSeededStation(ZeroTapProto$SeededStation station) {
            copyOnWrite();
            ZeroTapProto$UpdateStationRequestV3.setSeededStationOn((ZeroTapProto$UpdateStationRequestV3) this.instance, station);
            return this;
        }

        public Builder() {
            super(ZeroTapProto$UpdateStationRequestV3.getDefaultInstance());
        }
    }

    static {
        ZeroTapProto$UpdateStationRequestV3 zeroTapProto$UpdateStationRequestV3 = new ZeroTapProto$UpdateStationRequestV3();
        DEFAULT_INSTANCE = zeroTapProto$UpdateStationRequestV3;
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$UpdateStationRequestV3.class, zeroTapProto$UpdateStationRequestV3);
    }

    public static Builder newBuilder() {
        // createBuilder goes through the NEW_BUILDER branch, which returns this Builder, so the
        // cast holds.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ZeroTapProto$UpdateStationRequestV3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$UpdateStationRequestV3> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static forwarders used by the builder.
    public static void setSeededStationOn(ZeroTapProto$UpdateStationRequestV3 request, ZeroTapProto$SeededStation station) {
        request.setSeededStation(station);
    }

    public static void setNewsStationOn(ZeroTapProto$UpdateStationRequestV3 request, ZeroTapProto$NewsStation station) {
        request.setNewsStation(station);
    }

    public final void setNewsStation(ZeroTapProto$NewsStation station) {
        // Throws on null before either oneof field changes, so a failed call leaves the previous
        // choice in place.
        station.getClass();
        this.stationOneof_ = station;
        // Sets the case in the same call as the value, so the case always names the type stored in
        // stationOneof_.
        this.stationOneofCase_ = 2;
    }

    public final void setSeededStation(ZeroTapProto$SeededStation station) {
        station.getClass();
        this.stationOneof_ = station;
        // Case 1 matches SEEDEDSTATION_FIELD_NUMBER, just as case 2 in setNewsStation matches
        // NEWSSTATION_FIELD_NUMBER.
        this.stationOneofCase_ = 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$UpdateStationRequestV3();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // The oneof value and case fields come first, then bitField0_, then the message
                // classes for fields 1 and 2 in field-number order.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"stationOneof_", "stationOneofCase_", "bitField0_", ZeroTapProto$SeededStation.class, ZeroTapProto$NewsStation.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // PARSER is volatile and is read again under the class lock, so racing threads
                // publish a single parser.
                Parser<ZeroTapProto$UpdateStationRequestV3> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$UpdateStationRequestV3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so the request always counts as initialized and the SET branch
                // stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
