/*
 * Defines a protobuf-lite request message with a single enum field, seenShowcaseType, which is
 * written through the builder and then sent or parsed as field number 2. newBuilder asks the
 * shared default instance for a builder, and the builder's setter copies its wrapped message
 * before changing it, then routes the change through applySeenShowcaseType to the message's own
 * setter. The runtime reaches layout, parser and instance creation through dynamicMethod, and all
 * of these need the default instance that the static block registers.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$PatchUserRequestV1 extends GeneratedMessageLite<ZeroTapProto$PatchUserRequestV1, ZeroTapProto$PatchUserRequestV1.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ZeroTapProto$PatchUserRequestV1> PARSER;
    public static final int SEENSHOWCASETYPE_FIELD_NUMBER = 2;
    private static final ZeroTapProto$PatchUserRequestV1 DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Stores the enum's wire number rather than the enum object, so the layout below can write it
     * directly and hand it to the verifier.
     */
    private int seenShowcaseType_;

    static {
        ZeroTapProto$PatchUserRequestV1 defaultInstance = new ZeroTapProto$PatchUserRequestV1();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$PatchUserRequestV1.class, defaultInstance);
    }

    public static ZeroTapProto$PatchUserRequestV1 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Lets the builder set the field on the message it wraps.
    public static void applySeenShowcaseType(ZeroTapProto$PatchUserRequestV1 request, ZeroTapProto$ShowcaseType showcaseType) {
        request.setSeenShowcaseType(showcaseType);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<ZeroTapProto$PatchUserRequestV1> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Changes this message in place by writing showcaseType.getNumber() and setting presence bit
     * 1; passing a null value throws a NullPointerException before either field changes.
     */
    public final void setSeenShowcaseType(ZeroTapProto$ShowcaseType showcaseType) {
        this.seenShowcaseType_ = showcaseType.getNumber();
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$PatchUserRequestV1();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // The verifier placed after seenShowcaseType_ gives the runtime a way to check
                // incoming numbers against ZeroTapProto$ShowcaseType when it parses; it must stay
                // directly after that field name.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "seenShowcaseType_", ZeroTapProto$ShowcaseType.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ZeroTapProto$PatchUserRequestV1> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$PatchUserRequestV1.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<ZeroTapProto$PatchUserRequestV1> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            return newParser;
                        }
                    }
                }
                // Returns the parser that another call stored earlier, or the one just read inside
                // the lock.
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$PatchUserRequestV1, ZeroTapProto$PatchUserRequestV1.Builder> implements MessageLiteOrBuilder {
        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }

        public Builder setSeenShowcaseType(ZeroTapProto$ShowcaseType showcaseType) {
            // copyOnWrite comes before the change so that a message already built from this
            // builder keeps its old value.
            copyOnWrite();
            ZeroTapProto$PatchUserRequestV1.applySeenShowcaseType((ZeroTapProto$PatchUserRequestV1) this.instance, showcaseType);
            return this;
        }

        public Builder() {
            super(ZeroTapProto$PatchUserRequestV1.getDefaultInstance());
        }
    }
}
