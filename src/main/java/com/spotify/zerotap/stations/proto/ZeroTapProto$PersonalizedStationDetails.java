/*
 * Defines a read-only protobuf-lite message that pairs a description string with a repeated list
 * of ZeroTapProto$Artist messages. Callers get a builder or a parser by way of the default
 * instance that the static block registers, and they read values through getDescription and
 * getArtistsList. The protobuf runtime calls dynamicMethod to get new instances, the field layout
 * and a lazily created, shared parser. No setters appear here, so a parsed message is read exactly
 * as the parser filled it.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$PersonalizedStationDetails extends GeneratedMessageLite<ZeroTapProto$PersonalizedStationDetails, ZeroTapProto$PersonalizedStationDetails.Builder> implements MessageLiteOrBuilder {
    public static final int ARTISTS_FIELD_NUMBER = 2;
    public static final int DESCRIPTION_FIELD_NUMBER = 1;
    private static volatile Parser<ZeroTapProto$PersonalizedStationDetails> PARSER;
    private static final ZeroTapProto$PersonalizedStationDetails DEFAULT_INSTANCE;
    private int bitField0_;
    private String description_ = "";
    /**
     * Starts as the library's empty protobuf list, so getArtistsList returns an empty list rather
     * than null when no artists were parsed.
     */
    private Internal.ProtobufList<ZeroTapProto$Artist> artists_ = GeneratedMessageLite.emptyProtobufList();

    static {
        ZeroTapProto$PersonalizedStationDetails defaultInstance = new ZeroTapProto$PersonalizedStationDetails();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$PersonalizedStationDetails.class, defaultInstance);
    }

    // Used by the builder to reach the default instance.
    public static ZeroTapProto$PersonalizedStationDetails internalGetDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ZeroTapProto$PersonalizedStationDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$PersonalizedStationDetails();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // The class literal after artists_ tells the runtime what type each list element
                // is; the names and class must keep this order to match the fields.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "description_", "artists_", ZeroTapProto$Artist.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // PARSER is read once into a local, so a concurrent write between the null check
                // and the return cannot change what this call hands back.
                Parser<ZeroTapProto$PersonalizedStationDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$PersonalizedStationDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<ZeroTapProto$PersonalizedStationDetails> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            return newParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public List<ZeroTapProto$Artist> getArtistsList() {
        // Hands back the stored list itself, not a copy.
        return this.artists_;
    }

    public String getDescription() {
        return this.description_;
    }

    public static Parser<ZeroTapProto$PersonalizedStationDetails> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$PersonalizedStationDetails, ZeroTapProto$PersonalizedStationDetails.Builder> implements MessageLiteOrBuilder {
        /**
         * The marker is unused; this constructor only forwards to the no-argument one, which wraps
         * the default instance.
         */
        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }

        public Builder() {
            super(ZeroTapProto$PersonalizedStationDetails.internalGetDefaultInstance());
        }
    }
}
