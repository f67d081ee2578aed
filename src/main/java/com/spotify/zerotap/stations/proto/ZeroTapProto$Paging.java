/*
 * Defines an immutable protobuf-lite message carrying one string field, next, that callers read
 * through getNext. The protobuf runtime drives the class through dynamicMethod, asking it for new
 * instances, builders, a field layout, the shared default instance and a parser. The static block
 * creates and registers that default instance when the class loads, and parser() and the builder
 * both depend on it already existing.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$Paging extends GeneratedMessageLite<ZeroTapProto$Paging, ZeroTapProto$Paging.Builder> implements MessageLiteOrBuilder {
    public static final int NEXT_FIELD_NUMBER = 1;
    /**
     * Stays null until the first GET_PARSER request builds it, and is volatile so a parser stored
     * by one thread is fully visible to others.
     */
    private static volatile Parser<ZeroTapProto$Paging> PARSER;
    private static final ZeroTapProto$Paging DEFAULT_INSTANCE;
    private int bitField0_;
    private String next_ = "";

    static {
        ZeroTapProto$Paging defaultInstance = new ZeroTapProto$Paging();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$Paging.class, defaultInstance);
    }

    // Used by the builder to reach the default instance.
    public static ZeroTapProto$Paging internalGetDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ZeroTapProto$Paging getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$Paging> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$Paging();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // The runtime reads this array in order as the message's field layout, so renaming
                // or reordering a field here without matching the class breaks parsing and
                // serialization.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "next_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while no parser exists, and the
                // second read inside it keeps two racing threads from each creating one.
                Parser<ZeroTapProto$Paging> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$Paging.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<ZeroTapProto$Paging> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            return newParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the matching SET request below
                // stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getNext() {
        return this.next_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$Paging, ZeroTapProto$Paging.Builder> implements MessageLiteOrBuilder {
        /**
         * The marker argument is ignored; NEW_BUILDER passes null here and gets the same builder
         * as the no-argument constructor.
         */
        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }

        public Builder() {
            super(ZeroTapProto$Paging.internalGetDefaultInstance());
        }
    }
}
