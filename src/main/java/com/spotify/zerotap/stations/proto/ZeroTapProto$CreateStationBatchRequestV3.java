/*
 * Wraps a batch of station-creation requests in a protobuf-lite message whose only field is a
 * repeated list of request messages. Requests are added in bulk. Builder.addAllRequests copies the
 * builder's instance on write and passes it to the static addAllRequestsTo. That calls the
 * instance's addAllRequests, which makes the list mutable before appending. There are no singular
 * fields, so there is no presence bitfield, and the message reports itself initialized without
 * caching.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;
import com.google.protobuf.AbstractMessageLite;

public final class ZeroTapProto$CreateStationBatchRequestV3 extends GeneratedMessageLite<ZeroTapProto$CreateStationBatchRequestV3, ZeroTapProto$CreateStationBatchRequestV3.Builder> implements MessageLiteOrBuilder {
    private static final ZeroTapProto$CreateStationBatchRequestV3 DEFAULT_INSTANCE;
    private static volatile Parser<ZeroTapProto$CreateStationBatchRequestV3> PARSER = null;
    public static final int REQUESTS_FIELD_NUMBER = 1;
    /**
     * Begins as the shared empty list, which cannot be modified; ensureRequestsIsMutable copies it
     * before the first append.
     */
    private Internal.ProtobufList<ZeroTapProto$CreateStationRequestV3> requests_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$CreateStationBatchRequestV3, Builder> implements MessageLiteOrBuilder {
        public Builder(DefaultConstructorMarker2 marker) {
            // Forwards to the no-argument constructor; the marker is unused and dynamicMethod
            // passes null.
            this();
        }

        /**
         * Accepts any iterable of request messages or their subtypes and returns this, so calls
         * can be chained before build.
         */
        public Builder addAllRequests(Iterable<? extends ZeroTapProto$CreateStationRequestV3> iterable) {
            // Detaches the builder's instance from any shared message first, so the append below
            // cannot modify the default instance or a message already built.
            copyOnWrite();
            ZeroTapProto$CreateStationBatchRequestV3.addAllRequestsTo((ZeroTapProto$CreateStationBatchRequestV3) this.instance, iterable);
            return this;
        }

        public Builder() {
            super(ZeroTapProto$CreateStationBatchRequestV3.getDefaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$CreateStationBatchRequestV3();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // With a single field, the table is just requests_ (field 1) followed by its
                // element class. No bitField0_ entry appears because the message has no has-bits.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"requests_", ZeroTapProto$CreateStationRequestV3.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked creation: read without locking, then confirm under the class
                // lock, so exactly one parser is published through the volatile field.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$CreateStationBatchRequestV3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Constant answer: the message always counts as initialized, and the SET branch
                // stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final void ensureRequestsIsMutable() {
        Internal.ProtobufList<ZeroTapProto$CreateStationRequestV3> protobufList = this.requests_;
        // Example: adding two groups of three requests copies the shared empty list once, on the
        // first call, then appends all six to that same copy in order.
        if (!protobufList.isModifiable()) {
            this.requests_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public final void addAllRequests(Iterable<? extends ZeroTapProto$CreateStationRequestV3> iterable) {
        ensureRequestsIsMutable();
        // Appends each element in iteration order; the library throws NullPointerException on a
        // null iterable or a null element.
        AbstractMessageLite.addAll(iterable, this.requests_);
    }

    static {
        ZeroTapProto$CreateStationBatchRequestV3 zeroTapProto$CreateStationBatchRequestV3 = new ZeroTapProto$CreateStationBatchRequestV3();
        DEFAULT_INSTANCE = zeroTapProto$CreateStationBatchRequestV3;
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$CreateStationBatchRequestV3.class, zeroTapProto$CreateStationBatchRequestV3);
    }

    /**
     * Static bridge used by the Builder. It forwards a raw Iterable to the instance method.
     */
    public static void addAllRequestsTo(ZeroTapProto$CreateStationBatchRequestV3 zeroTapProto$CreateStationBatchRequestV3, Iterable iterable) {
        zeroTapProto$CreateStationBatchRequestV3.addAllRequests(iterable);
    }

    public static Builder newBuilder() {
        // createBuilder reaches the NEW_BUILDER branch of dynamicMethod, so the result is this
        // class's Builder, seeded with the default instance.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ZeroTapProto$CreateStationBatchRequestV3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$CreateStationBatchRequestV3> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
