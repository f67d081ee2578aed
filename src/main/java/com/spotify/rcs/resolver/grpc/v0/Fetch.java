/*
 * A protobuf-lite message with one enum field, `type`, kept as its wire number in `type_`. Callers
 * get a `Builder` from `newBuilder()`, and its `setType` copies the message on write before
 * storing the enum's number. The protobuf runtime drives everything else through `dynamicMethod`:
 * it asks for new instances, builders, the shared default instance, the schema info and a lazily
 * created parser. The static block registers `DEFAULT_INSTANCE` so the runtime can find it by
 * class.
 */
package com.spotify.rcs.resolver.grpc.v0;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Fetch extends GeneratedMessageLite<Fetch, Fetch.Builder> implements MessageLiteOrBuilder {
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final Fetch DEFAULT_INSTANCE = new Fetch();
    private static volatile Parser<Fetch> PARSER;
    /**
     * Holds `Type.getNumber()`, not the enum, so a number this enum does not list can still be
     * stored.
     */
    private int type_;

    /**
     * Passing `UNRECOGNIZED` throws `IllegalArgumentException` from `getNumber()` and leaves
     * `type_` unchanged.
     */
    public final void setType(Type type) {
        this.type_ = type.getNumber();
    }

    public static Fetch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFetchType(Fetch fetch, Type type) {
        fetch.setType(type);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArgument, Object secondArgument) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Fetch();
            case BUILD_MESSAGE_INFO:
                // Lists the single field name the runtime binds to when building the schema.
                Object[] objects = {"type_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking. The field is `volatile`, so a thread that sees it
                // non-null also sees a fully built parser. The lock makes only one thread create
                // it.
                Parser<Fetch> parser = PARSER;
                if (parser == null) {
                    synchronized (Fetch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<Fetch> createdParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = createdParser;
                            parser = createdParser;
                        }
                    }
                }
                return parser;
            // Reports the message as always initialized, so the runtime has no memo to store and
            // the SET case ignores its argument.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Fetch.class, DEFAULT_INSTANCE);
    }

    public static Parser<Fetch> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Fetch, Fetch.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Fetch.getDefaultInstance());
        }

        public Builder setType(Type type) {
            // Copies the shared instance first, so built messages and the default instance are
            // never mutated.
            copyOnWrite();
            Fetch.setFetchType((Fetch) instance, type);
            return this;
        }
    }

    public enum Type implements Internal.EnumLite {
        BLOCKING(0),
        BACKGROUND_SYNC(1),
        ASYNC(2),
        PUSH_INITIATED(3),
        RECONNECT(4),
        UNRECOGNIZED(-1);
        
        private final int value;

        private Type(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }
}
