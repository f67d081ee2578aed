/*
 * Holds a protobuf-lite response with string fields for an id, a name, a context URI and a
 * background colour, plus an optional nested ZeroTapProto$StationDetails, together with the
 * dynamicMethod hooks the protobuf-lite runtime uses to create, describe and parse it. The strings
 * start empty and the nested message starts as null; getStationDetails substitutes the
 * StationDetails default so callers never get null, while hasStationDetails reads a presence bit
 * in bitField0_. Parsing goes through one lazily created parser, and a memoized byte caches the
 * initialization result the runtime stores.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$GetStationDetailsResponseV1 extends GeneratedMessageLite<ZeroTapProto$GetStationDetailsResponseV1, ZeroTapProto$GetStationDetailsResponseV1.GetStationDetailsResponseV1Builder> implements MessageLiteOrBuilder {
    public static final int BACKGROUNDCOLOR_FIELD_NUMBER = 4;
    public static final int CONTEXTURI_FIELD_NUMBER = 3;
    private static final ZeroTapProto$GetStationDetailsResponseV1 DEFAULT_INSTANCE = new ZeroTapProto$GetStationDetailsResponseV1();
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<ZeroTapProto$GetStationDetailsResponseV1> PARSER = null;
    public static final int STATIONDETAILS_FIELD_NUMBER = 5;
    /**
     * String fields default to the empty string, never null, so the getters need no null check.
     */
    private String backgroundColor_ = "";
    /**
     * Presence bits; bit 16 is the one read by hasStationDetails.
     */
    private int bitField0_;
    /**
     * 2 means no result stored yet; SET_MEMOIZED_IS_INITIALIZED later writes 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String contextUri_ = "";
    private String id_ = "";
    private String name_ = "";
    /**
     * Left null until set; getStationDetails hides that behind the default instance.
     */
    private ZeroTapProto$StationDetails stationDetails_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$GetStationDetailsResponseV1.class, DEFAULT_INSTANCE);
    }


    public static ZeroTapProto$GetStationDetailsResponseV1 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // Only the SET_MEMOIZED_IS_INITIALIZED branch uses this, lowering it to 0 when arg1 is
        // null, so the stored byte is 0 or 1.
        int i = 1;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$GetStationDetailsResponseV1();
            case NEW_BUILDER:
                return new GetStationDetailsResponseV1Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "", "name_", "contextUri_", "backgroundColor_", "stationDetails_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // re-read inside it, so racing first calls still build just one parser.
                Parser<ZeroTapProto$GetStationDetailsResponseV1> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$GetStationDetailsResponseV1.class) {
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

    public static Parser<ZeroTapProto$GetStationDetailsResponseV1> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getBackgroundColor() {
        return this.backgroundColor_;
    }

    public String getName() {
        return this.name_;
    }

    /**
     * Returns the StationDetails default instead of null when unset; use hasStationDetails to know
     * whether a value was really supplied.
     */
    public ZeroTapProto$StationDetails getStationDetails() {
        ZeroTapProto$StationDetails zeroTapProto$StationDetails = this.stationDetails_;
        return zeroTapProto$StationDetails == null ? ZeroTapProto$StationDetails.getDefaultInstance() : zeroTapProto$StationDetails;
    }

    public static final class GetStationDetailsResponseV1Builder extends
            GeneratedMessageLite.Builder<ZeroTapProto$GetStationDetailsResponseV1, ZeroTapProto$GetStationDetailsResponseV1.GetStationDetailsResponseV1Builder> implements MessageLiteOrBuilder {
        public GetStationDetailsResponseV1Builder() {
            super(ZeroTapProto$GetStationDetailsResponseV1.getDefaultInstance());
        }

        /**
         * The marker argument is ignored, which lets NEW_BUILDER pass null.
         */
        public GetStationDetailsResponseV1Builder(DefaultConstructorMarker2 defaultConstructorMarker2) {
            this();
        }
    }

    public boolean hasStationDetails() {
        // Tests 16, that is 1 << 4; for example bitField0_ of 17 gives true and 15 gives false.
        return (this.bitField0_ & 16) != 0;
    }
}
