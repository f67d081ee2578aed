/*
 * Defines a Protocol Buffers lite message that a caller fills in to describe a station built from
 * seeds: a name, an include-related flag and a repeated list of seed URIs. newBuilder asks the
 * default instance for a builder, which dynamicMethod creates through NEW_BUILDER. Each builder
 * setter calls copyOnWrite and then a static apply method that invokes the matching instance
 * setter on the builder's private message. Those setters set the presence bits. Unlike the other
 * messages, its initialization check always reports initialized and keeps no memo.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.AbstractMessageLite;
import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$SeededStation extends GeneratedMessageLite<ZeroTapProto$SeededStation, ZeroTapProto$SeededStation.SeededStationBuilder> implements MessageLiteOrBuilder {
    public static final int INCLUDERELATED_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser<ZeroTapProto$SeededStation> PARSER;
    public static final int SEEDURIS_FIELD_NUMBER = 3;
    private static final ZeroTapProto$SeededStation DEFAULT_INSTANCE = new ZeroTapProto$SeededStation();
    /**
     * Bit 1 records that name was set and bit 2 that includeRelated was set; seedUris_ has no bit.
     */
    private int bitField0_;
    private boolean includeRelated_;
    private String name_ = "";
    /**
     * Begins as the shared empty list; ensureSeedUrisIsMutable swaps in a modifiable copy before
     * the first addition.
     */
    private Internal.ProtobufList<String> seedUris_ = emptyProtobufList();

    public static final class SeededStationBuilder extends Builder<ZeroTapProto$SeededStation, SeededStationBuilder> implements MessageLiteOrBuilder {
        public SeededStationBuilder(DefaultConstructorMarker2 defaultConstructorMarker) {
            this();
        }

        public SeededStationBuilder() {
            super(ZeroTapProto$SeededStation.getDefaultInstance());
        }

        public SeededStationBuilder setIncludeRelated(boolean related) {
            // copyOnWrite comes before the change so the message being edited belongs to this
            // builder alone and instances it has already handed out stay unchanged.
            copyOnWrite();
            ZeroTapProto$SeededStation.applyIncludeRelated((ZeroTapProto$SeededStation) this.instance, related);
            return this;
        }

        public SeededStationBuilder addAllSeedUris(Iterable<String> uris) {
            // Gives the builder its own message before seed URIs are appended.
            copyOnWrite();
            ZeroTapProto$SeededStation.applyAddAllSeedUris((ZeroTapProto$SeededStation) this.instance, uris);
            return this;
        }

        public SeededStationBuilder setName(String name) {
            // Copies first; a null name then fails inside setName before any state changes.
            copyOnWrite();
            ZeroTapProto$SeededStation.applyName((ZeroTapProto$SeededStation) this.instance, name);
            return this;
        }
    }

    public static ZeroTapProto$SeededStation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Static accessors through which the builder mutates its message instance.
    public static void applyName(ZeroTapProto$SeededStation station, String name) {
        station.setName(name);
    }

    /**
     * Static entry point the builder uses to reach the instance setter.
     */
    public static void applyIncludeRelated(ZeroTapProto$SeededStation station, boolean related) {
        station.setIncludeRelated(related);
    }

    /**
     * Takes a raw Iterable and passes it unchanged to addAllSeedUris.
     */
    public static void applyAddAllSeedUris(ZeroTapProto$SeededStation station, Iterable uris) {
        station.addAllSeedUris(uris);
    }

    public static Parser<ZeroTapProto$SeededStation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static SeededStationBuilder newBuilder() {
        // createBuilder reaches dynamicMethod's NEW_BUILDER case, so the cast always sees a
        // SeededStationBuilder.
        return (SeededStationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$SeededStation();
            case NEW_BUILDER:
                return new SeededStationBuilder(null);
            case BUILD_MESSAGE_INFO:
                // Field names follow bitField0_ in tag order: name 1, includeRelated 2, seedUris
                // 3.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "name_", "includeRelated_", "seedUris_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER so that only one parser is created
                // and published.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$SeededStation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 unconditionally, so the runtime treats every instance as initialized,
                // and the SET case below stores nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final void setName(String name) {
        // getClass throws NullPointerException on a null name before the bit or field is touched,
        // so a null is never stored.
        name.getClass();
        // Worked example: setName followed by setIncludeRelated leaves bitField0_ at 1 | 2 = 3.
        this.bitField0_ |= 1;
        this.name_ = name;
    }

    public final void setIncludeRelated(boolean value) {
        this.bitField0_ |= 2;
        this.includeRelated_ = value;
    }

    public final void ensureSeedUrisIsMutable() {
        Internal.ProtobufList<String> tmp = this.seedUris_;
        // The first call replaces the unmodifiable starting list with a mutable copy; later calls
        // keep the existing list.
        if (!tmp.isModifiable()) {
            this.seedUris_ = mutableCopy(tmp);
        }
    }

    public final void addAllSeedUris(Iterable<String> values) {
        ensureSeedUrisIsMutable();
        // Appends the values in iteration order after existing entries; the list is writable here
        // because of the call above.
        AbstractMessageLite.addAll(values, this.seedUris_);
    }

    static {
        registerDefaultInstance(ZeroTapProto$SeededStation.class, DEFAULT_INSTANCE);
    }
}
