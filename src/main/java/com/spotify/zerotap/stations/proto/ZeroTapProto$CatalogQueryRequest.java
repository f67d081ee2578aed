/*
 * Defines a protobuf-lite request message holding a repeated list of URI strings and an integer
 * related-items count; the only mutation here is adding URIs in bulk through a builder.
 * Builder.addAllUris runs copyOnWrite, then calls the static addAllUrisTo, which calls the
 * instance's addAllUris. That method first makes the list mutable and then appends. No memoized
 * initialization byte is kept, and dynamicMethod reports the message as always initialized.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;
import com.google.protobuf.AbstractMessageLite;

public final class ZeroTapProto$CatalogQueryRequest extends GeneratedMessageLite<ZeroTapProto$CatalogQueryRequest, ZeroTapProto$CatalogQueryRequest.Builder> implements MessageLiteOrBuilder {
    private static final ZeroTapProto$CatalogQueryRequest DEFAULT_INSTANCE;
    private static volatile Parser<ZeroTapProto$CatalogQueryRequest> PARSER = null;
    public static final int RELATEDITEMSCOUNT_FIELD_NUMBER = 2;
    public static final int URIS_FIELD_NUMBER = 1;
    /**
     * Has-bit storage for the singular relatedItemsCount_ field.
     */
    private int bitField0_;
    /**
     * Holds 0 until a value is set or parsed.
     */
    private int relatedItemsCount_;
    /**
     * Starts as the shared empty list. ensureUrisIsMutable swaps in a modifiable copy before the
     * first append.
     */
    private Internal.ProtobufList<String> uris_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$CatalogQueryRequest, Builder> implements MessageLiteOrBuilder {
        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }

        public Builder addAllUris(Iterable<String> iterable) {
            // Must run before touching instance: it gives the builder its own copy if the instance
            // is still shared, so the default instance is never modified.
            copyOnWrite();
            ZeroTapProto$CatalogQueryRequest.addAllUrisTo((ZeroTapProto$CatalogQueryRequest) this.instance, iterable);
            return this;
        }

        public Builder() {
            super(ZeroTapProto$CatalogQueryRequest.getDefaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$CatalogQueryRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // After bitField0_, entries follow field numbers: uris_ (1), then
                // relatedItemsCount_ (2). A repeated string field needs no element class entry.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "uris_", "relatedItemsCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Creates the parser once, on first use, under the class lock; later calls read
                // the volatile field without locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$CatalogQueryRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers initialized, so the runtime has nothing to cache and the SET
                // branch does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final void ensureUrisIsMutable() {
        Internal.ProtobufList<String> protobufList = this.uris_;
        // Example: on a fresh builder uris_ is the shared empty list, isModifiable is false, so it
        // is replaced with a mutable copy. A second call sees a modifiable list and keeps it.
        if (!protobufList.isModifiable()) {
            this.uris_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public final void addAllUris(Iterable<String> iterable) {
        ensureUrisIsMutable();
        // Appends in the iterable's order after the list has been made mutable. The library
        // null-checks the iterable and its elements and throws NullPointerException on a null.
        AbstractMessageLite.addAll(iterable, this.uris_);
    }

    static {
        ZeroTapProto$CatalogQueryRequest zeroTapProto$CatalogQueryRequest = new ZeroTapProto$CatalogQueryRequest();
        DEFAULT_INSTANCE = zeroTapProto$CatalogQueryRequest;
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$CatalogQueryRequest.class, zeroTapProto$CatalogQueryRequest);
    }

    /**
     * Static bridge called by the Builder. It accepts a raw Iterable and forwards it to the
     * instance method.
     */
    public static void addAllUrisTo(ZeroTapProto$CatalogQueryRequest zeroTapProto$CatalogQueryRequest, Iterable iterable) {
        zeroTapProto$CatalogQueryRequest.addAllUris(iterable);
    }

    public static Builder newBuilder() {
        // createBuilder goes through the NEW_BUILDER branch of dynamicMethod, which returns this
        // class's Builder, so the cast holds.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ZeroTapProto$CatalogQueryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$CatalogQueryRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
