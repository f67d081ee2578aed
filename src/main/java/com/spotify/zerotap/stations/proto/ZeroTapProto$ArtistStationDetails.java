/*
 * Holds a protobuf-lite message with one boolean flag and two repeated nested-message lists,
 * artists and recommended stations. The GeneratedMessageLite runtime drives reading, writing and
 * building through dynamicMethod. It calls that method to get fresh instances, builders, the field
 * table, the shared default instance and the lazily created parser. Each of these paths starts
 * from DEFAULT_INSTANCE, so the static initializer has to run first, and class loading guarantees
 * that.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class ZeroTapProto$ArtistStationDetails extends GeneratedMessageLite<ZeroTapProto$ArtistStationDetails, ZeroTapProto$ArtistStationDetails.Builder> implements MessageLiteOrBuilder {
    public static final int ARTISTS_FIELD_NUMBER = 2;
    private static final ZeroTapProto$ArtistStationDetails DEFAULT_INSTANCE;
    public static final int INCLUDERELATED_FIELD_NUMBER = 1;
    private static volatile Parser<ZeroTapProto$ArtistStationDetails> PARSER = null;
    public static final int RECOMMENDEDSTATIONS_FIELD_NUMBER = 3;
    /**
     * Has-bit storage the runtime uses for the singular includeRelated_ field, so an explicit
     * false can be told apart from a field that was never set.
     */
    private int bitField0_;
    private boolean includeRelated_;
    /**
     * Cached initialization answer. SET_MEMOIZED_IS_INITIALIZED only ever writes 0 or 1, so the
     * starting value 2 reads as not yet computed.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as the shared empty list from emptyProtobufList, so an unset field reads as empty
     * rather than null.
     */
    private Internal.ProtobufList<ZeroTapProto$Artist> artists_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<ZeroTapProto$RecommendedStation> recommendedStations_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$ArtistStationDetails, Builder> implements MessageLiteOrBuilder {
        /**
         * Delegates to the no-argument constructor and ignores the marker; dynamicMethod passes
         * null here.
         */
        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }

        public Builder() {
            // Seeds the builder with the shared default instance. getDefaultInstanceShared returns
            // the same object as getDefaultInstance.
            super(ZeroTapProto$ArtistStationDetails.getDefaultInstanceShared());
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$ArtistStationDetails();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // After bitField0_, the fields appear in field-number order (1 includeRelated_, 2
                // artists_, 3 recommendedStations_), and each repeated message field is followed
                // by its element class. The runtime finds fields by these names, so a Java field
                // cannot be renamed or reordered without updating this array to match.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "includeRelated_", "artists_", ZeroTapProto$Artist.class, "recommendedStations_", ZeroTapProto$RecommendedStation.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy creation: the volatile field is read once without a lock,
                // then rechecked under the class lock, so concurrent first calls still create only
                // one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$ArtistStationDetails.class) {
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
                // Any non-null argument caches 1, meaning initialized; null caches 0.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public List<ZeroTapProto$Artist> getArtistsList() {
        // Returns the backing list itself, not a copy.
        return this.artists_;
    }

    static {
        ZeroTapProto$ArtistStationDetails zeroTapProto$ArtistStationDetails = new ZeroTapProto$ArtistStationDetails();
        DEFAULT_INSTANCE = zeroTapProto$ArtistStationDetails;
        // Registers the instance with the runtime so it can look up this class's default instance
        // by class.
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$ArtistStationDetails.class, zeroTapProto$ArtistStationDetails);
    }

    public static ZeroTapProto$ArtistStationDetails getDefaultInstanceShared() {
        return DEFAULT_INSTANCE;
    }

    public static ZeroTapProto$ArtistStationDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$ArtistStationDetails> parser() {
        // Returns the parser produced by the GET_PARSER branch of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
