/*
 * Holds a single revision string, field 1, which callers read with getRevision. Loading the class
 * creates and registers the default instance. dynamicMethod supplies the runtime with new
 * instances, the builder, the field layout including presence bits, and a shared parser created on
 * first use. Neither the message nor its Builder declares a setter, so the value reaches revision_
 * through the runtime's parsing.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$UpdateStationListResponse extends GeneratedMessageLite<ZeroTapProto$UpdateStationListResponse, ZeroTapProto$UpdateStationListResponse.Builder> implements MessageLiteOrBuilder {
    private static final ZeroTapProto$UpdateStationListResponse DEFAULT_INSTANCE;
    private static volatile Parser<ZeroTapProto$UpdateStationListResponse> PARSER;
    public static final int REVISION_FIELD_NUMBER = 1;
    /**
     * Presence bits for revision_, listed first in the message info so the runtime can maintain
     * them.
     */
    private int bitField0_;
    /**
     * Starts empty rather than null, so getRevision returns a non-null value even when field 1 is
     * absent.
     */
    private String revision_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$UpdateStationListResponse, ZeroTapProto$UpdateStationListResponse.Builder> implements MessageLiteOrBuilder {
        /**
         * Ignores its argument and delegates to the no-argument constructor. NEW_BUILDER passes
         * null.
         */
        public Builder(DefaultConstructorMarker2 defaultConstructorMarker2) {
            this();
        }

        public Builder() {
            // Starts from the default instance, so a fresh builder carries an empty revision.
            super(ZeroTapProto$UpdateStationListResponse.getDefaultInstance());
        }
    }

    static {
        ZeroTapProto$UpdateStationListResponse zeroTapProto$UpdateStationListResponse = new ZeroTapProto$UpdateStationListResponse();
        DEFAULT_INSTANCE = zeroTapProto$UpdateStationListResponse;
        // Registration lets the runtime find the default instance by class before parsing.
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$UpdateStationListResponse.class, zeroTapProto$UpdateStationListResponse);
    }

    public static ZeroTapProto$UpdateStationListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$UpdateStationListResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$UpdateStationListResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // Lists the presence bits first, then the single field, in field-number order.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "revision_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // PARSER is volatile and is read again under the class lock, so concurrent first
                // calls share one parser.
                Parser<ZeroTapProto$UpdateStationListResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$UpdateStationListResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so the response always counts as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getRevision() {
        // Returns the stored revision, or the empty starting value when the field was never
        // parsed.
        return this.revision_;
    }
}
