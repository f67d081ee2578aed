/*
 * Defines a protobuf-lite request that holds one station id string. A builder from newBuilder
 * copies its instance on each write and passes the value through setStationId to
 * setStationIdValue. That method rejects null and sets presence bit 1. The runtime drives the type
 * through dynamicMethod. The default instance created in the static block is the template for
 * builders and parsers, and the parser is created lazily, once, under a lock.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$AddStationRequest extends GeneratedMessageLite<ZeroTapProto$AddStationRequest, ZeroTapProto$AddStationRequest.AddStationRequestBuilder> implements MessageLiteOrBuilder {
    /**
     * Shared template returned by getDefaultInstance and used to start builders and parsers; it
     * must stay unmodified.
     */
    private static final ZeroTapProto$AddStationRequest DEFAULT_INSTANCE;
    /**
     * Volatile so the unlocked first read in dynamicMethod sees a fully built parser.
     */
    private static volatile Parser<ZeroTapProto$AddStationRequest> PARSER = null;
    public static final int STATIONID_FIELD_NUMBER = 1;
    /**
     * Only bit 1 is used, and it marks stationId as set; it stays 0 on the default instance even
     * though stationId_ then holds an empty string.
     */
    private int bitField0_;
    /**
     * 2 matches neither 1 (true) nor 0 (false), so the runtime treats the initialization check as
     * not yet computed.
     */
    private byte memoizedIsInitialized = 2;
    private String stationId_ = "";

    public static final class AddStationRequestBuilder extends GeneratedMessageLite.Builder<ZeroTapProto$AddStationRequest, AddStationRequestBuilder> implements MessageLiteOrBuilder {
        /**
         * The marker argument is ignored; this overload delegates to the no-argument constructor.
         */
        public AddStationRequestBuilder(DefaultConstructorMarker2 $constructor_marker) {
            this();
        }

        public AddStationRequestBuilder() {
            super(ZeroTapProto$AddStationRequest.getDefaultInstance());
        }

        public AddStationRequestBuilder setStationId(String value) {
            // Copies the instance before writing so that a message already built from this builder
            // is not altered.
            copyOnWrite();
            ZeroTapProto$AddStationRequest.setStationId((ZeroTapProto$AddStationRequest) this.instance, value);
            return this;
        }
    }

    public ZeroTapProto$AddStationRequest() {
    }

    public static void setStationId(ZeroTapProto$AddStationRequest request, String value) {
        request.setStationIdValue(value);
    }

    public final void setStationIdValue(String value) {
        // Throws NullPointerException on null before bit 1 is set, so a failed call leaves the
        // presence bit and the value unchanged.
        value.getClass();
        this.bitField0_ |= 1;
        this.stationId_ = value;
    }

    public static ZeroTapProto$AddStationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AddStationRequestBuilder newBuilder() {
        // createBuilder goes through the NEW_BUILDER branch of dynamicMethod, which is why the
        // cast holds.
        return (AddStationRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<ZeroTapProto$AddStationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<ZeroTapProto$AddStationRequest> syncedParser;
        boolean initialized = false;
        if (method == GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            return new ZeroTapProto$AddStationRequest();
        }
        if (method == GeneratedMessageLite.MethodToInvoke.NEW_BUILDER) {
            return new AddStationRequestBuilder(null);
        }
        if (method == GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO) {
            // The runtime finds these fields by name through reflection, so they must match the
            // declared field names.
            Object[] fields = {"bitField0_", "stationId_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fields);
        } else if (method == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE) {
            return DEFAULT_INSTANCE;
        } else {
            if (method == GeneratedMessageLite.MethodToInvoke.GET_PARSER) {
                // Unlocked fast path first, then a recheck under the class lock, so only one
                // parser is ever stored in PARSER.
                Parser<ZeroTapProto$AddStationRequest> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ZeroTapProto$AddStationRequest.class) {
                    syncedParser = PARSER;
                    if (syncedParser == null) {
                        GeneratedMessageLite.DefaultInstanceBasedParser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        syncedParser = newParser;
                        PARSER = newParser;
                    }
                }
                return syncedParser;
            } else if (method == GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) {
                return Byte.valueOf(this.memoizedIsInitialized);
            } else {
                if (method == GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED) {
                    // Any non-null argument records 1 and null records 0.
                    if (arg0 != null) {
                        initialized = true;
                    }
                    this.memoizedIsInitialized = initialized ? (byte) 1 : 0;
                    return null;
                }
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Created and registered at class load so the runtime can look up the template by class.
        ZeroTapProto$AddStationRequest defaultInstance = new ZeroTapProto$AddStationRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$AddStationRequest.class, defaultInstance);
    }
}
