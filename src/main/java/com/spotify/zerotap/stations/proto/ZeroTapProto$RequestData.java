/*
 * Defines a Protocol Buffers lite message that describes a request as a URI, a method string, a
 * content type and a raw byte body, under tags 1 to 4. The runtime fills the fields while parsing,
 * driven through dynamicMethod and the registered DEFAULT_INSTANCE, and the class only exposes
 * getters. RecommendedStation hands out this type's empty instance when its add request is absent.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$RequestData extends GeneratedMessageLite<ZeroTapProto$RequestData, ZeroTapProto$RequestData.RequestDataBuilder> implements MessageLiteOrBuilder {
    public static final int BODY_FIELD_NUMBER = 4;
    public static final int CONTENTTYPE_FIELD_NUMBER = 3;
    private static final ZeroTapProto$RequestData DEFAULT_INSTANCE = new ZeroTapProto$RequestData();
    public static final int METHOD_FIELD_NUMBER = 2;
    private static volatile Parser<ZeroTapProto$RequestData> PARSER = null;
    public static final int URI_FIELD_NUMBER = 1;
    /**
     * Presence bits for the fields; it is listed first in the field table so the runtime can track
     * them.
     */
    private int bitField0_;
    /**
     * Defaults are ByteString.EMPTY and empty strings, so none of the getters can return null on
     * an unset field.
     */
    private ByteString body_ = ByteString.EMPTY;
    private String contentType_ = "";
    private byte memoizedIsInitialized = 2;
    private String method_ = "";
    private String uri_ = "";

    public static final class RequestDataBuilder extends Builder<ZeroTapProto$RequestData, RequestDataBuilder> implements MessageLiteOrBuilder {
        public RequestDataBuilder(DefaultConstructorMarker2 defaultConstructorMarker) {
            this();
        }

        public RequestDataBuilder() {
            super(ZeroTapProto$RequestData.getDefaultInstance());
        }
    }

    public static ZeroTapProto$RequestData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$RequestData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        boolean z = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$RequestData();
            case NEW_BUILDER:
                // The null argument selects the marker constructor, which delegates to the
                // no-argument constructor.
                return new RequestDataBuilder(null);
            case BUILD_MESSAGE_INFO:
                // Names follow bitField0_ in tag order: uri 1, method 2, contentType 3, body 4.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "uri_", "method_", "contentType_", "body_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER creates the parser at most once
                // and publishes it to other threads.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$RequestData.class) {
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
                // A non-null obj sets the memo to 1, null sets it to 0; 2 means the check has
                // never been stored.
                if (obj != null) {
                    z = true;
                }
                this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ZeroTapProto$RequestData getEmptyInstance() {
        // Returns the same object as getDefaultInstance; RecommendedStation.getAddRequest uses it
        // as its fallback when no request is set.
        return DEFAULT_INSTANCE;
    }

    public String getUri() {
        return this.uri_;
    }

    public String getMethod() {
        return this.method_;
    }

    public String getContentType() {
        return this.contentType_;
    }

    public ByteString getBody() {
        return this.body_;
    }

    static {
        registerDefaultInstance(ZeroTapProto$RequestData.class, DEFAULT_INSTANCE);
    }
}
