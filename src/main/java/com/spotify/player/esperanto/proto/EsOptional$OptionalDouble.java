/*
 * Protobuf-lite message wrapping one double, value_, which reads as 0.0 until the runtime fills
 * it, for example while parsing. The protobuf runtime obtains instances, builders and a lazily
 * created parser through dynamicMethod. getValue is the message's only reader, and
 * getEmptyInstance returns the same shared DEFAULT_INSTANCE as getDefaultInstance.
 */
package com.spotify.player.esperanto.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.ConstructorMarker;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EsOptional$OptionalDouble extends GeneratedMessageLite<EsOptional$OptionalDouble, EsOptional$OptionalDouble.OptionalDoubleBuilder> implements MessageLiteOrBuilder {
    private static final EsOptional$OptionalDouble DEFAULT_INSTANCE = new EsOptional$OptionalDouble();
    /**
     * Stays null until the first GET_PARSER request. Being volatile, it publishes the finished
     * parser to threads that read it without the lock.
     */
    private static volatile Parser<EsOptional$OptionalDouble> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private double value_;

    public static final class OptionalDoubleBuilder extends Builder<EsOptional$OptionalDouble, OptionalDoubleBuilder> implements MessageLiteOrBuilder {
        /**
         * The marker argument is unused, which is why NEW_BUILDER can pass null.
         */
        public OptionalDoubleBuilder(ConstructorMarker constructorMarker) {
            this();
        }

        public OptionalDoubleBuilder() {
            super(EsOptional$OptionalDouble.getDefaultInstance());
        }
    }

    static {
        // Class-load registration that lets the runtime find DEFAULT_INSTANCE by class.
        GeneratedMessageLite.registerDefaultInstance(EsOptional$OptionalDouble.class, DEFAULT_INSTANCE);
    }

    public static EsOptional$OptionalDouble getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the identical object to getDefaultInstance, so its getValue() is 0.0.
     */
    public static EsOptional$OptionalDouble getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EsOptional$OptionalDouble> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EsOptional$OptionalDouble();
            case NEW_BUILDER:
                return new OptionalDoubleBuilder(null);
            case BUILD_MESSAGE_INFO:
                // "value_" tells the runtime which Java field to read and write for this message.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EsOptional$OptionalDouble> parser = PARSER;
                // Only the first callers take the lock. Re-reading PARSER inside it means a thread
                // that lost the race reuses the parser already stored.
                if (parser == null) {
                    synchronized (EsOptional$OptionalDouble.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message always reports itself initialized, so the SET_MEMOIZED request is a
                // no-op that returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public double getValue() {
        return value_;
    }
}
