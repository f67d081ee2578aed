/*
 * Holds a protobuf-lite message describing an image by URI, integer width and height, and a size
 * string, with the dynamicMethod hooks the protobuf-lite runtime uses to create, describe and
 * parse it. The runtime reads and writes the fields by the names listed under BUILD_MESSAGE_INFO;
 * strings start empty and integers at 0. One DEFAULT_INSTANCE, registered at class load, backs the
 * builder and the lazily created parser.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$Image extends GeneratedMessageLite<ZeroTapProto$Image, ZeroTapProto$Image.ImageBuilder> implements MessageLiteOrBuilder {
    /**
     * Must be created before the static block registers it, which text order guarantees.
     */
    private static final ZeroTapProto$Image DEFAULT_INSTANCE = new ZeroTapProto$Image();
    public static final int HEIGHT_FIELD_NUMBER = 3;
    private static volatile Parser<ZeroTapProto$Image> PARSER = null;
    public static final int SIZE_FIELD_NUMBER = 4;
    public static final int URI_FIELD_NUMBER = 1;
    public static final int WIDTH_FIELD_NUMBER = 2;
    private int bitField0_;
    private int height_;
    /**
     * 2 stands for no cached result; SET_MEMOIZED_IS_INITIALIZED overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String size_ = "";
    private String uri_ = "";
    private int width_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$Image.class, DEFAULT_INSTANCE);
    }


    public static ZeroTapProto$Image getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // Only the SET branch reads this; a null arg1 turns it into 0.
        int i = 1;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$Image();
            case NEW_BUILDER:
                return new ImageBuilder(null);
            case BUILD_MESSAGE_INFO:
                // Names follow field numbers 1 to 4, uri then width then height then size, after
                // bitField0_; none is a list, so no class entries appear.
                Object[] objects = {"bitField0_", "uri_", "width_", "height_", "size_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so racing first calls create just
                // one parser.
                Parser<ZeroTapProto$Image> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$Image.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                if (arg1 == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<ZeroTapProto$Image> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class ImageBuilder extends
            GeneratedMessageLite.Builder<ZeroTapProto$Image, ZeroTapProto$Image.ImageBuilder> implements MessageLiteOrBuilder {
        public ImageBuilder() {
            super(ZeroTapProto$Image.getDefaultInstance());
        }

        /**
         * The marker argument is ignored, which is why NEW_BUILDER passes null.
         */
        public ImageBuilder(DefaultConstructorMarker2 defaultConstructorMarker2) {
            this();
        }
    }
}
