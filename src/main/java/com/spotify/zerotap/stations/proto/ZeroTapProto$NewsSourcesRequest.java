/*
 * Asks for news sources matching a list of URIs as a protobuf-lite message with one repeated
 * string field. Callers build it with newBuilder().addAllUris(...), which calls copyOnWrite and
 * then goes through accessAddAllUris to addAllUrisInternal. That method first swaps the shared
 * unmodifiable empty list for a mutable copy via ensureUrisIsMutable, then appends. dynamicMethod
 * serves the runtime with instances, builders, the default instance, the field layout and a lazily
 * built parser.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.AbstractMessageLite;
import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$NewsSourcesRequest extends GeneratedMessageLite<ZeroTapProto$NewsSourcesRequest, ZeroTapProto$NewsSourcesRequest.Builder> implements MessageLiteOrBuilder {

    public static final int URIS_FIELD_NUMBER = 1;

    private static volatile Parser<ZeroTapProto$NewsSourcesRequest> PARSER;

    private static final ZeroTapProto$NewsSourcesRequest DEFAULT_INSTANCE = new ZeroTapProto$NewsSourcesRequest();

    /**
     * Begins as the shared empty list, which is not modifiable; the first append replaces it with
     * a mutable copy owned by this instance.
     */
    private Internal.ProtobufList<String> uris_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$NewsSourcesRequest.class, DEFAULT_INSTANCE);
    }

    public static ZeroTapProto$NewsSourcesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Static accessor used by the builder.
    public static void accessAddAllUris(ZeroTapProto$NewsSourcesRequest request, Iterable iterable) {
        // Takes a raw Iterable, so element types are not checked here; Builder.addAllUris is the
        // typed caller that passes Iterable<String>.
        request.addAllUrisInternal(iterable);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<ZeroTapProto$NewsSourcesRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$NewsSourcesRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ZeroTapProto$NewsSourcesRequest.getDefaultInstance());
        }

        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }

        /**
         * Appends rather than replaces: a call with ["a"] followed by one with ["b"] leaves the
         * list as ["a", "b"].
         */
        public Builder addAllUris(Iterable<String> iterable) {
            copyOnWrite();
            ZeroTapProto$NewsSourcesRequest.accessAddAllUris((ZeroTapProto$NewsSourcesRequest) instance, iterable);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$NewsSourcesRequest();
            case NEW_BUILDER:
                // Passes a null marker, which the Builder constructor ignores.
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"uris_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: only the thread that still finds PARSER null inside the
                // lock creates and publishes the parser.
                Parser<ZeroTapProto$NewsSourcesRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$NewsSourcesRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized; nothing is cached per instance, so
                // SET is a no-op.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Order matters: appending needs a modifiable list, so the mutability check runs before
     * addAll.
     */
    public final void addAllUrisInternal(Iterable<String> iterable) {
        ensureUrisIsMutable();
        AbstractMessageLite.addAll(iterable, this.uris_);
    }

    public final void ensureUrisIsMutable() {
        Internal.ProtobufList<String> protobufList = this.uris_;
        // Copies only when needed: after the first copy the list is modifiable, and later calls
        // append to it in place.
        if (!protobufList.isModifiable()) {
            this.uris_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }
}
