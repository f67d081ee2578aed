/*
 * Protocol buffer lite message for a device-identifier request carrying two optional string
 * identifiers, each with its own presence bit. Callers get a Builder from newBuilder. Each Builder
 * setter copies the shared instance, then calls a static setXxxOn helper that null-checks the
 * string, sets its bit and stores it. dynamicMethod supplies the runtime with the field layout,
 * the default instance, a lazily created shared parser, and new builders or instances.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$DeviceIdentifierRequest extends GeneratedMessageLite<ZeroTapProto$DeviceIdentifierRequest, ZeroTapProto$DeviceIdentifierRequest.Builder> implements MessageLiteOrBuilder {
    public static final int ADJUSTID_FIELD_NUMBER = 1;
    private static final ZeroTapProto$DeviceIdentifierRequest DEFAULT_INSTANCE = new ZeroTapProto$DeviceIdentifierRequest();
    public static final int GOOGLEADID_FIELD_NUMBER = 2;
    private static volatile Parser<ZeroTapProto$DeviceIdentifierRequest> PARSER;
    private int bitField0_;
    /**
     * Both strings start empty rather than null and can never become null, because both setters
     * reject it.
     */
    private String adjustId_ = "";
    private String googleAdId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$DeviceIdentifierRequest, ZeroTapProto$DeviceIdentifierRequest.Builder> implements MessageLiteOrBuilder {
        /**
         * Ignores its argument and delegates to the no-argument constructor, which starts the
         * builder from the default instance.
         */
        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }

        public Builder() {
            super(ZeroTapProto$DeviceIdentifierRequest.getDefaultInstance());
        }

        public ZeroTapProto$DeviceIdentifierRequest.Builder setAdjustId(String str) {
            // Clones the instance first if it may be shared with a built message or the default
            // instance, so those are never modified.
            copyOnWrite();
            ZeroTapProto$DeviceIdentifierRequest.setAdjustIdOn((ZeroTapProto$DeviceIdentifierRequest) this.instance, str);
            return this;
        }

        public ZeroTapProto$DeviceIdentifierRequest.Builder setGoogleAdId(String str) {
            copyOnWrite();
            ZeroTapProto$DeviceIdentifierRequest.setGoogleAdIdOn((ZeroTapProto$DeviceIdentifierRequest) this.instance, str);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$DeviceIdentifierRequest.class, DEFAULT_INSTANCE);
    }

    public static ZeroTapProto$DeviceIdentifierRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setAdjustIdOn(ZeroTapProto$DeviceIdentifierRequest _this, String value) {
        _this.setAdjustId(value);
    }

    public final void setAdjustId(String value) {
        // Rejects null with NullPointerException before the presence bit is touched, so a failed
        // call leaves bitField0_ unchanged.
        value.getClass();
        // Bit 1 marks adjustId_ present and bit 2 marks googleAdId_ present. Setting both gives
        // bitField0_ == 3, and setting one twice leaves the same bit on.
        this.bitField0_ |= 1;
        this.adjustId_ = value;
    }

    public static void setGoogleAdIdOn(ZeroTapProto$DeviceIdentifierRequest _this, String value) {
        _this.setGoogleAdId(value);
    }

    public final void setGoogleAdId(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.googleAdId_ = value;
    }

    public static ZeroTapProto$DeviceIdentifierRequest.Builder newBuilder() {
        return (ZeroTapProto$DeviceIdentifierRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                // These are the field names the runtime reads reflectively, with bitField0_ first
                // and then the fields in the order of their field numbers 1 and 2.
                Object[] fields = {"bitField0_", "adjustId_", "googleAdId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ZeroTapProto$DeviceIdentifierRequest> parser = PARSER;
                if (parser == null) {
                    // Uses double-checked locking on the volatile PARSER: only the first caller
                    // builds the parser, and later callers skip the lock.
                    synchronized (ZeroTapProto$DeviceIdentifierRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder((DefaultConstructorMarker2) null);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$DeviceIdentifierRequest();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<ZeroTapProto$DeviceIdentifierRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
