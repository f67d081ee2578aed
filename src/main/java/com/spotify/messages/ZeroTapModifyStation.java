/*
 * Defines a protobuf-lite message that holds four scalar fields, two booleans and three repeated
 * string lists. The scalar and boolean setters record presence in `bitField0_`. The list mutators
 * first make their list modifiable, then append. A nested `Builder` applies every change through
 * `copyOnWrite()` and the static `apply*` bridges, so built messages stay unchanged.
 * `dynamicMethod` is the single hook the protobuf runtime uses for instance creation, builders,
 * field metadata and the lazily created shared parser.
 */
package com.spotify.messages;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapModifyStation extends GeneratedMessageLite<ZeroTapModifyStation, ZeroTapModifyStation.Builder> implements MessageLiteOrBuilder {
    public static final int ARTIST_SOURCE_FIELD_NUMBER = 6;
    public static final int ARTIST_URIS_FIELD_NUMBER = 5;
    private static final ZeroTapModifyStation DEFAULT_INSTANCE;
    public static final int INCLUDE_RELATED_ARTIST_FIELD_NUMBER = 7;
    public static final int PAST_STATE_ARTIST_URIS_FIELD_NUMBER = 8;
    public static final int PAST_STATE_INCLUDE_RELATED_ARTIST_FIELD_NUMBER = 9;
    private static volatile Parser<ZeroTapModifyStation> PARSER = null;
    public static final int SOURCE_FIELD_NUMBER = 1;
    public static final int STATION_ID_FIELD_NUMBER = 2;
    public static final int STATION_INDEX_FIELD_NUMBER = 3;
    public static final int STATION_TYPE_FIELD_NUMBER = 4;
    /**
     * Each of the three repeated fields starts as the library's empty, unmodifiable list and is
     * swapped for a mutable copy only when something is first added to it.
     */
    private Internal.ProtobufList<String> artistSource_;
    private Internal.ProtobufList<String> artistUris_;
    /**
     * Presence bits: source 1, stationId 2, stationIndex 4, stationType 8, includeRelatedArtist
     * 16, pastStateIncludeRelatedArtist 32. The repeated lists have no bit; an empty list counts
     * as unset.
     */
    private int bitField0_;
    private boolean includeRelatedArtist_;
    private boolean pastStateIncludeRelatedArtist_;
    private Internal.ProtobufList<String> pastStateArtistUris_;
    private String source_ = "";
    private String stationId_ = "";
    private int stationIndex_;
    private String stationType_ = "";

    static {
        ZeroTapModifyStation defaultInstance = new ZeroTapModifyStation();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ZeroTapModifyStation.class, defaultInstance);
    }

    public ZeroTapModifyStation() {
        // All three lists must be non-null from construction, because the `ensure*IsMutable`
        // methods call `isModifiable()` on them without a null check.
        this.artistUris_ = GeneratedMessageLite.emptyProtobufList();
        this.artistSource_ = GeneratedMessageLite.emptyProtobufList();
        this.pastStateArtistUris_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void addAllArtistSource(Iterable<String> values) {
        // The list must be made modifiable before `addAll`, or appending to the shared empty list
        // would fail. New values are appended after any existing ones, never replacing them.
        this.ensureArtistSourceIsMutable();
        AbstractMessageLite.addAll(values, this.artistSource_);
    }

    public final void addAllArtistUris(Iterable<String> values) {
        this.ensureArtistUrisIsMutable();
        AbstractMessageLite.addAll(values, this.artistUris_);
    }

    public final void addAllPastStateArtistUris(Iterable<String> values) {
        this.ensurePastStateArtistUrisIsMutable();
        AbstractMessageLite.addAll(values, this.pastStateArtistUris_);
    }

    /**
     * Reuses the current list when it can be modified, or replaces it with a mutable copy of its
     * contents. The first add on a fresh message copies the empty default list, and later adds
     * then reuse that same copy.
     */
    public final void ensureArtistSourceIsMutable() {
        Internal.ProtobufList<String> list;
        list = this.artistSource_.isModifiable() ? this.artistSource_ : GeneratedMessageLite.mutableCopy(this.artistSource_);
        this.artistSource_ = list;
    }

    public final void ensureArtistUrisIsMutable() {
        Internal.ProtobufList<String> list;
        list = this.artistUris_.isModifiable() ? this.artistUris_ : GeneratedMessageLite.mutableCopy(this.artistUris_);
        this.artistUris_ = list;
    }

    public final void ensurePastStateArtistUrisIsMutable() {
        Internal.ProtobufList<String> list;
        list = this.pastStateArtistUris_.isModifiable() ? this.pastStateArtistUris_ : GeneratedMessageLite.mutableCopy(this.pastStateArtistUris_);
        this.pastStateArtistUris_ = list;
    }

    public final void setIncludeRelatedArtist(boolean value) {
        // Setting `false` still sets bit 16, so an explicit false is distinguishable from never
        // set.
        this.bitField0_ |= 16;
        this.includeRelatedArtist_ = value;
    }

    public final void setPastStateIncludeRelatedArtist(boolean value) {
        this.bitField0_ |= 32;
        this.pastStateIncludeRelatedArtist_ = value;
    }

    public final void setSource(String value) {
        // `getClass()` throws NullPointerException on null before the presence bit or field is
        // touched, leaving the message unchanged.
        value.getClass();
        this.bitField0_ |= 1;
        this.source_ = value;
    }

    public final void setStationId(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.stationId_ = value;
    }

    /**
     * Any int is accepted, including negatives, and bit 4 is set alongside it.
     */
    public final void setStationIndex(int value) {
        this.bitField0_ |= 4;
        this.stationIndex_ = value;
    }

    public final void setStationType(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.stationType_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapModifyStation();
            case NEW_BUILDER:
                return new ZeroTapModifyStation.Builder();
            case BUILD_MESSAGE_INFO:
                // Names the private fields in field-number order 1 to 9, after the leading bit
                // field. The list and boolean fields are interleaved here exactly as their numbers
                // dictate, so this order must follow the `*_FIELD_NUMBER` constants rather than
                // the declaration order above.
                Object[] fields = new Object[]{"bitField0_", "source_", "stationId_", "stationIndex_", "stationType_", "artistUris_", "artistSource_", "includeRelatedArtist_", "pastStateArtistUris_", "pastStateIncludeRelatedArtist_"};
                return GeneratedMessageLite.newMessageInfo(ZeroTapModifyStation.DEFAULT_INSTANCE, "", fields);
            case GET_DEFAULT_INSTANCE:
                return ZeroTapModifyStation.DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking
                Parser parser = ZeroTapModifyStation.PARSER;
                if (parser == null) {
                    Class lockClass = ZeroTapModifyStation.class;
                    synchronized (lockClass) {
                        // Reading `PARSER` again inside the lock keeps two racing threads from
                        // each building and publishing a separate parser.
                        parser = ZeroTapModifyStation.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(ZeroTapModifyStation.DEFAULT_INSTANCE);
                            ZeroTapModifyStation.PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // No field is required, so the runtime is told the message is always initialized.
                return Byte.valueOf(((byte) 1));
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored, because the GET case returns a constant.
                return null;
        }

        // Reached for any method code not handled by the switch.
        throw new UnsupportedOperationException();
    }

    public static void applySource(ZeroTapModifyStation station, String value) {
        station.setSource(value);
    }

    /**
     * The raw `Iterable` is forwarded unchanged to the typed `addAll` method, whose element type
     * is `String`.
     */
    public static void applyArtistUris(ZeroTapModifyStation station, Iterable values) {
        station.addAllArtistUris(values);
    }

    public static void applyArtistSource(ZeroTapModifyStation station, Iterable values) {
        station.addAllArtistSource(values);
    }

    public static void applyIncludeRelatedArtist(ZeroTapModifyStation station, boolean value) {
        station.setIncludeRelatedArtist(value);
    }

    public static void applyPastStateArtistUris(ZeroTapModifyStation station, Iterable values) {
        station.addAllPastStateArtistUris(values);
    }

    public static void applyPastStateIncludeRelatedArtist(ZeroTapModifyStation station, boolean value) {
        station.setPastStateIncludeRelatedArtist(value);
    }

    public static void applyStationId(ZeroTapModifyStation station, String value) {
        station.setStationId(value);
    }

    public static void applyStationIndex(ZeroTapModifyStation station, int value) {
        station.setStationIndex(value);
    }

    public static void applyStationType(ZeroTapModifyStation station, String value) {
        station.setStationType(value);
    }

    public static ZeroTapModifyStation.Builder newBuilder() {
        return (ZeroTapModifyStation.Builder) ZeroTapModifyStation.DEFAULT_INSTANCE.createBuilder();
    }

    public static ZeroTapModifyStation getDefaultInstance() {
        return ZeroTapModifyStation.DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapModifyStation> parser() {
        return ZeroTapModifyStation.DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapModifyStation, ZeroTapModifyStation.Builder> implements MessageLiteOrBuilder {
        /**
         * Each call appends to what earlier calls added, so calling this twice with two values
         * each leaves four entries.
         */
        public ZeroTapModifyStation.Builder addAllArtistSource(Iterable<String> values) {
            // `copyOnWrite()` runs before every mutation so changes land on the builder's private
            // copy and never on a message already returned by `build()`.
            copyOnWrite();
            ZeroTapModifyStation.applyArtistSource((ZeroTapModifyStation) instance, values);
            return this;
        }

        public ZeroTapModifyStation.Builder addAllArtistUris(Iterable<String> values) {
            copyOnWrite();
            ZeroTapModifyStation.applyArtistUris((ZeroTapModifyStation) instance, values);
            return this;
        }

        public ZeroTapModifyStation.Builder addAllPastStateArtistUris(Iterable<String> values) {
            copyOnWrite();
            ZeroTapModifyStation.applyPastStateArtistUris((ZeroTapModifyStation) instance, values);
            return this;
        }

        public ZeroTapModifyStation.Builder setIncludeRelatedArtist(boolean value) {
            copyOnWrite();
            ZeroTapModifyStation.applyIncludeRelatedArtist((ZeroTapModifyStation) instance, value);
            return this;
        }

        public ZeroTapModifyStation.Builder setPastStateIncludeRelatedArtist(boolean value) {
            copyOnWrite();
            ZeroTapModifyStation.applyPastStateIncludeRelatedArtist((ZeroTapModifyStation) instance, value);
            return this;
        }

        public ZeroTapModifyStation.Builder setSource(String value) {
            copyOnWrite();
            ZeroTapModifyStation.applySource((ZeroTapModifyStation) instance, value);
            return this;
        }

        public ZeroTapModifyStation.Builder setStationId(String value) {
            copyOnWrite();
            ZeroTapModifyStation.applyStationId((ZeroTapModifyStation) instance, value);
            return this;
        }

        public ZeroTapModifyStation.Builder setStationIndex(int value) {
            copyOnWrite();
            ZeroTapModifyStation.applyStationIndex((ZeroTapModifyStation) instance, value);
            return this;
        }

        public ZeroTapModifyStation.Builder setStationType(String value) {
            copyOnWrite();
            ZeroTapModifyStation.applyStationType((ZeroTapModifyStation) instance, value);
            return this;
        }

        public Builder() {
            // Starts from the registered default, which the static block has already created
            // during class initialization.
            super(ZeroTapModifyStation.getDefaultInstance());
        }
    }
}
