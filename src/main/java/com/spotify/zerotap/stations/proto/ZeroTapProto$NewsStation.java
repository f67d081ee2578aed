/*
 * Describes a news station by its seed URIs as a protobuf-lite message with a single repeated
 * string field. Callers build it with newBuilder().addAllSeedUris(...), which calls copyOnWrite
 * and then goes through accessAddAllSeedUris to addAllSeedUrisInternal. That method makes the list
 * mutable before appending. The runtime reaches the class through dynamicMethod for instances,
 * builders, the default instance, the field layout and a lazily created parser.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.AbstractMessageLite;
import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$NewsStation extends GeneratedMessageLite<ZeroTapProto$NewsStation, ZeroTapProto$NewsStation.Builder> implements MessageLiteOrBuilder {

    public static final int SEEDURIS_FIELD_NUMBER = 3;

    private static volatile Parser<ZeroTapProto$NewsStation> PARSER;

    private static final ZeroTapProto$NewsStation DEFAULT_INSTANCE = new ZeroTapProto$NewsStation();

    /**
     * Starts as the shared unmodifiable empty list; the first append swaps in a mutable copy.
     */
    private Internal.ProtobufList<String> seedUris_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$NewsStation.class, DEFAULT_INSTANCE);
    }

    public static ZeroTapProto$NewsStation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Static accessor used by the builder.
    public static void accessAddAllSeedUris(ZeroTapProto$NewsStation station, Iterable iterable) {
        // Takes a raw Iterable, so element types are not checked at this point;
        // Builder.addAllSeedUris supplies a typed Iterable<String>.
        station.addAllSeedUrisInternal(iterable);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<ZeroTapProto$NewsStation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$NewsStation, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ZeroTapProto$NewsStation.getDefaultInstance());
        }

        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }

        /**
         * Appends to the existing seeds: calling with ["x"] and then ["y"] yields ["x", "y"].
         */
        public Builder addAllSeedUris(Iterable<String> iterable) {
            copyOnWrite();
            ZeroTapProto$NewsStation.accessAddAllSeedUris((ZeroTapProto$NewsStation) instance, iterable);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$NewsStation();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // Only seedUris_ is listed, matching the message's one stored field.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"seedUris_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the re-read under the class lock keeps racing threads
                // from each creating a parser.
                Parser<ZeroTapProto$NewsStation> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$NewsStation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized; no per-instance cache exists, so SET
                // returns without effect.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Makes the list mutable before appending, because the initial shared list cannot be modified.
     */
    public final void addAllSeedUrisInternal(Iterable<String> iterable) {
        ensureSeedUrisIsMutable();
        AbstractMessageLite.addAll(iterable, this.seedUris_);
    }

    public final void ensureSeedUrisIsMutable() {
        Internal.ProtobufList<String> protobufList = this.seedUris_;
        // The copy happens at most once per instance; later calls find a modifiable list and
        // append in place.
        if (!protobufList.isModifiable()) {
            this.seedUris_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }
}
