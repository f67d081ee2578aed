/*
 * Carries one page of catalog results as a protobuf-lite message: a repeated list of catalog
 * entities plus a singular nested paging message. The runtime uses dynamicMethod to create
 * instances, builders and the parser. The getters expose what was parsed. paging_ is a message
 * reference that stays null until set, and getPaging hides this by substituting the Paging
 * default.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class ZeroTapProto$CatalogListResponse extends GeneratedMessageLite<ZeroTapProto$CatalogListResponse, ZeroTapProto$CatalogListResponse.Builder> implements MessageLiteOrBuilder {
    private static final ZeroTapProto$CatalogListResponse DEFAULT_INSTANCE;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static volatile Parser<ZeroTapProto$CatalogListResponse> PARSER = null;
    public static final int PAGING_FIELD_NUMBER = 2;
    /**
     * Has-bit storage for the singular paging field.
     */
    private int bitField0_;
    /**
     * Null until set or parsed. getPaging turns null into the default Paging.
     */
    private ZeroTapProto$Paging paging_;
    /**
     * 2 means no cached answer yet, because the SET branch stores only 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList<ZeroTapProto$CatalogEntity> items_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$CatalogListResponse, Builder> implements MessageLiteOrBuilder {
        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }

        public Builder() {
            super(ZeroTapProto$CatalogListResponse.getDefaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$CatalogListResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // Entries follow field numbers: items_ (1) with its element class, then paging_
                // (2), all after bitField0_. The strings have to match the Java field names,
                // because the runtime looks the fields up by name.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "items_", ZeroTapProto$CatalogEntity.class, "paging_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazy, one-time parser creation. The volatile read avoids locking once the parser
                // exists, and the recheck under the class lock stops duplicate creation on a race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$CatalogListResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                // A non-null argument records 1 and null records 0.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public List<ZeroTapProto$CatalogEntity> getItemsList() {
        // Returns the backing list itself, in parsed order; an unset field gives the shared empty
        // list.
        return this.items_;
    }

    public ZeroTapProto$Paging getPaging() {
        ZeroTapProto$Paging zeroTapProto$Paging = this.paging_;
        // Example: for a response parsed without paging, this returns Paging.getDefaultInstance(),
        // so callers can chain getters without a null check.
        return zeroTapProto$Paging == null ? ZeroTapProto$Paging.getDefaultInstance() : zeroTapProto$Paging;
    }

    static {
        ZeroTapProto$CatalogListResponse zeroTapProto$CatalogListResponse = new ZeroTapProto$CatalogListResponse();
        DEFAULT_INSTANCE = zeroTapProto$CatalogListResponse;
        // Records this class's default instance with the runtime, which dynamicMethod's
        // GET_DEFAULT_INSTANCE branch and the builders rely on.
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$CatalogListResponse.class, zeroTapProto$CatalogListResponse);
    }

    public static ZeroTapProto$CatalogListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$CatalogListResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
