/*
 * Defines a Protocol Buffers lite message holding a oneof: at most one of artist, genre or
 * personalized station details, stored in a single Object field next to a case number. Each
 * has-method compares the case with the member's tag. Each getter casts the stored object only
 * when its own case is active and otherwise returns that member type's default instance. The
 * runtime fills the oneof while parsing, through dynamicMethod and the registered
 * DEFAULT_INSTANCE.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$StationDetails extends GeneratedMessageLite<ZeroTapProto$StationDetails, ZeroTapProto$StationDetails.StationDetailsBuilder> implements MessageLiteOrBuilder {
    public static final int ARTISTSTATIONDETAILS_FIELD_NUMBER = 1;
    private static final ZeroTapProto$StationDetails DEFAULT_INSTANCE = new ZeroTapProto$StationDetails();
    public static final int GENRESTATIONDETAILS_FIELD_NUMBER = 2;
    private static volatile Parser<ZeroTapProto$StationDetails> PARSER = null;
    public static final int PERSONALIZEDSTATIONDETAILS_FIELD_NUMBER = 3;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    /**
     * Holds whichever oneof member is active; its runtime type is given by stationDetailsCase_.
     */
    private Object stationDetails_;
    /**
     * 0 means no member is set; 1 is artist, 2 genre and 3 personalized, matching the tag
     * constants above.
     */
    private int stationDetailsCase_ = 0;

    public static final class StationDetailsBuilder extends Builder<ZeroTapProto$StationDetails, StationDetailsBuilder> implements MessageLiteOrBuilder {
        public StationDetailsBuilder(DefaultConstructorMarker2 defaultConstructorMarker) {
            this();
        }

        public StationDetailsBuilder() {
            super(ZeroTapProto$StationDetails.getDefaultInstance());
        }
    }

    public static ZeroTapProto$StationDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$StationDetails> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        boolean z = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$StationDetails();
            case NEW_BUILDER:
                // The null argument selects the marker constructor, which delegates to the
                // no-argument constructor.
                return new StationDetailsBuilder(null);
            case BUILD_MESSAGE_INFO:
                // The oneof value and its case field come first, then bitField0_, then the member
                // message classes in tag order 1 to 3.
                Object[] objArr = new Object[]{"stationDetails_", "stationDetailsCase_", "bitField0_", ZeroTapProto$ArtistStationDetails.class, ZeroTapProto$GenreStationDetails.class, ZeroTapProto$PersonalizedStationDetails.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER so concurrent first callers share
                // one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$StationDetails.class) {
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
                // A non-null obj stores 1, null stores 0; the starting value 2 means no result has
                // been memoized.
                if (obj != null) {
                    z = true;
                }
                this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ZeroTapProto$StationDetails getEmptyInstance() {
        // Returns the same object as getDefaultInstance, whose case is 0, so every has-method on
        // it is false.
        return DEFAULT_INSTANCE;
    }

    public boolean hasArtistStationDetails() {
        // Example: a message whose case is 2 answers false here and true from
        // hasGenreStationDetails.
        return this.stationDetailsCase_ == 1;
    }

    public ZeroTapProto$ArtistStationDetails getArtistStationDetails() {
        // The cast happens only when the case is 1; otherwise the artist type's shared default
        // comes back, so this never returns null.
        return this.stationDetailsCase_ == 1 ? (ZeroTapProto$ArtistStationDetails) this.stationDetails_ : ZeroTapProto$ArtistStationDetails.getDefaultInstanceShared();
    }

    public boolean hasGenreStationDetails() {
        return this.stationDetailsCase_ == 2;
    }

    public ZeroTapProto$GenreStationDetails getGenreStationDetails() {
        // Case 2 returns the stored genre details; any other case returns the genre default
        // instance.
        return this.stationDetailsCase_ == 2 ? (ZeroTapProto$GenreStationDetails) this.stationDetails_ : ZeroTapProto$GenreStationDetails.getDefaultInstance();
    }

    public boolean hasPersonalizedStationDetails() {
        return this.stationDetailsCase_ == 3;
    }

    public ZeroTapProto$PersonalizedStationDetails getPersonalizedStationDetails() {
        // Case 3 returns the stored personalized details; any other case returns the personalized
        // default instance.
        return this.stationDetailsCase_ == 3 ? (ZeroTapProto$PersonalizedStationDetails) this.stationDetails_ : ZeroTapProto$PersonalizedStationDetails.getDefaultInstance();
    }

    static {
        registerDefaultInstance(ZeroTapProto$StationDetails.class, DEFAULT_INSTANCE);
    }
}
