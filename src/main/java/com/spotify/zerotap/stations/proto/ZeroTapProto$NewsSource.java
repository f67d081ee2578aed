/*
 * Describes a news source by four strings (title, subtitle, URI and image URI) as a protobuf-lite
 * message read through plain getters. Values come from parsing through parser(). The protobuf
 * runtime drives everything else through dynamicMethod, including the field layout it uses to fill
 * the four strings.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$NewsSource extends GeneratedMessageLite<ZeroTapProto$NewsSource, ZeroTapProto$NewsSource.Builder> implements MessageLiteOrBuilder {

    public static final int IMAGEURI_FIELD_NUMBER = 4;

    public static final int SUBTITLE_FIELD_NUMBER = 2;

    public static final int TITLE_FIELD_NUMBER = 1;

    public static final int URI_FIELD_NUMBER = 3;

    private static volatile Parser<ZeroTapProto$NewsSource> PARSER;

    private static final ZeroTapProto$NewsSource DEFAULT_INSTANCE = new ZeroTapProto$NewsSource();

    private int bitField0_;

    private String title_ = "";

    private String subtitle_ = "";

    private String uri_ = "";

    private String imageUri_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$NewsSource.class, DEFAULT_INSTANCE);
    }

    public static ZeroTapProto$NewsSource getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$NewsSource> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$NewsSource, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ZeroTapProto$NewsSource.getDefaultInstance());
        }

        /**
         * The marker is ignored; this constructor lets the NEW_BUILDER case pass null.
         */
        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$NewsSource();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // Lists the field names in storage order, and the runtime fills these strings
                // reflectively while parsing.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "title_", "subtitle_", "uri_", "imageUri_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER: the second read inside the lock
                // keeps racing threads from building two parsers.
                Parser<ZeroTapProto$NewsSource> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$NewsSource.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and SET_MEMOIZED_IS_INITIALIZED does
                // nothing, so no per-instance cache field is kept.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns the stored string directly; the four getters read only fields, never the presence
     * bits.
     */
    public String getImageUri() {
        return this.imageUri_;
    }

    public String getSubtitle() {
        return this.subtitle_;
    }

    public String getTitle() {
        return this.title_;
    }

    public String getUri() {
        return this.uri_;
    }
}
