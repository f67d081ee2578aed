/*
 * Holds a protobuf-lite message with two repeated fields, a list of ZeroTapProto$Artist and a list
 * of ZeroTapProto$RecommendedStation, plus the hooks the protobuf-lite runtime calls to create,
 * describe and parse it. The runtime reaches this class through dynamicMethod, which returns fresh
 * instances, a builder, the field layout, the shared default instance or a lazily created parser.
 * One DEFAULT_INSTANCE, registered when the class loads, backs the builder, the parser and both
 * default-instance getters.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$GenreStationDetails extends GeneratedMessageLite<ZeroTapProto$GenreStationDetails, ZeroTapProto$GenreStationDetails.GenreStationDetailsBuilder> implements MessageLiteOrBuilder {
    public static final int ARTISTS_FIELD_NUMBER = 1;
    /**
     * Built before the static block below runs, because static initializers run in text order; if
     * registration came first it would register null.
     */
    private static final ZeroTapProto$GenreStationDetails DEFAULT_INSTANCE = new ZeroTapProto$GenreStationDetails();
    private static volatile Parser<ZeroTapProto$GenreStationDetails> PARSER = null;
    public static final int RECOMMENDEDSTATIONS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<ZeroTapProto$Artist> artists_ = GeneratedMessageLite.emptyProtobufList();
    /**
     * Starts at 2, a value SET_MEMOIZED_IS_INITIALIZED never writes, so it marks that no
     * initialization result has been stored yet; afterwards it holds 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList<ZeroTapProto$RecommendedStation> recommendedStations_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$GenreStationDetails.class, DEFAULT_INSTANCE);
    }


    public static ZeroTapProto$GenreStationDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the very same object as getDefaultInstance.
     */
    public static ZeroTapProto$GenreStationDetails getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$GenreStationDetails();
            case NEW_BUILDER:
                return new GenreStationDetailsBuilder(null);
            case BUILD_MESSAGE_INFO:
                // Field names in declared order, each list field followed by its element class,
                // which cannot be read at run time from the erased List type.
                Object[] objects = {"artists_", ZeroTapProto$Artist.class, "recommendedStations_", ZeroTapProto$RecommendedStation.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so concurrent first calls create only one parser.
                Parser<ZeroTapProto$GenreStationDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$GenreStationDetails.class) {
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
                // A null argument stores 0 and any other argument stores 1.
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<ZeroTapProto$GenreStationDetails> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Returns the field itself, not a copy; it stays the shared empty list until parsing or a
     * builder fills it.
     */
    public List<ZeroTapProto$Artist> getArtistsList() {
        return this.artists_;
    }


    public static final class GenreStationDetailsBuilder extends
            GeneratedMessageLite.Builder<ZeroTapProto$GenreStationDetails, ZeroTapProto$GenreStationDetails.GenreStationDetailsBuilder> implements MessageLiteOrBuilder {
        public GenreStationDetailsBuilder() {
            super(ZeroTapProto$GenreStationDetails.getDefaultInstance());
        }

        /**
         * The marker argument is ignored, which is why NEW_BUILDER can pass null.
         */
        public GenreStationDetailsBuilder(DefaultConstructorMarker2 defaultConstructorMarker2) {
            this();
        }
    }
}
