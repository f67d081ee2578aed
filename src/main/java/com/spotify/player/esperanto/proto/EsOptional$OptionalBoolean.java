/*
 * Protobuf-lite message that carries a single boolean, value_, which reads as false until it is
 * set. Callers get an OptionalBooleanBuilder from newBuilder; its setValue calls copyOnWrite and
 * then writes through the static setValueFor bridge. Everything else the protobuf runtime needs
 * comes from dynamicMethod: fresh instances, builders, the field layout, and a parser that is
 * created lazily from DEFAULT_INSTANCE.
 */
package com.spotify.player.esperanto.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.ConstructorMarker;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EsOptional$OptionalBoolean extends GeneratedMessageLite<EsOptional$OptionalBoolean, EsOptional$OptionalBoolean.OptionalBooleanBuilder> implements MessageLiteOrBuilder {
    private static final EsOptional$OptionalBoolean DEFAULT_INSTANCE = new EsOptional$OptionalBoolean();
    /**
     * The parser is created on the first GET_PARSER request. The field is volatile so that a
     * thread reading it outside the lock sees a fully constructed parser.
     */
    private static volatile Parser<EsOptional$OptionalBoolean> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private boolean value_;

    public static final class OptionalBooleanBuilder extends Builder<EsOptional$OptionalBoolean, OptionalBooleanBuilder> implements MessageLiteOrBuilder {
        /**
         * The marker argument is never read, so the null passed from NEW_BUILDER has no effect.
         */
        public OptionalBooleanBuilder(ConstructorMarker constructorMarker) {
            this();
        }

        public OptionalBooleanBuilder() {
            // The shared default instance is the template from which the builder's working
            // instance starts.
            super(EsOptional$OptionalBoolean.getDefaultInstance());
        }

        public OptionalBooleanBuilder setValue(boolean value) {
            // Before writing, this gives the builder its own instance if the current one may be
            // shared with a message already returned by build(). Without it, earlier built
            // messages could change.
            copyOnWrite();
            EsOptional$OptionalBoolean.setValueFor((EsOptional$OptionalBoolean) this.instance, value);
            return this;
        }
    }

    static {
        // Runs once at class load. It registers the default with the runtime so that lookups of
        // the default instance by class resolve to this object.
        GeneratedMessageLite.registerDefaultInstance(EsOptional$OptionalBoolean.class, DEFAULT_INSTANCE);
    }

    public static EsOptional$OptionalBoolean getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes value_ in place without copying. The builder reaches this only through setValueFor,
     * after copyOnWrite.
     */
    public final void setValue(boolean value) {
        this.value_ = value;
    }

    public static void setValueFor(EsOptional$OptionalBoolean instance, boolean value) {
        instance.setValue(value);
    }

    public static OptionalBooleanBuilder newBuilder() {
        // createBuilder goes through dynamicMethod's NEW_BUILDER case, so each call returns a
        // fresh builder.
        return (OptionalBooleanBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<EsOptional$OptionalBoolean> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EsOptional$OptionalBoolean();
            case NEW_BUILDER:
                return new OptionalBooleanBuilder(null);
            case BUILD_MESSAGE_INFO:
                // The object array names value_ as the Java field that backs the message's one
                // field.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EsOptional$OptionalBoolean> parser = PARSER;
                // Double-checked locking: the second read inside the lock stops two racing threads
                // from each creating and publishing their own parser.
                if (parser == null) {
                    synchronized (EsOptional$OptionalBoolean.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1 (initialized), and the SET request below stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
