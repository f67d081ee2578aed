/*
 * Protobuf-lite message holding one 64-bit integer, value_, which is 0 unless set. Values are
 * written through newBuilder and OptionalInt64Builder.setValue, which calls copyOnWrite and then
 * setValueFor, or read back with getValue. getEmptyInstance and getDefaultInstance both return the
 * one shared DEFAULT_INSTANCE, and dynamicMethod serves the runtime's requests for instances,
 * builders, field layout and a lazily created parser.
 */
package com.spotify.player.esperanto.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.ConstructorMarker;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EsOptional$OptionalInt64 extends GeneratedMessageLite<EsOptional$OptionalInt64, EsOptional$OptionalInt64.OptionalInt64Builder> implements MessageLiteOrBuilder {
    private static final EsOptional$OptionalInt64 DEFAULT_INSTANCE = new EsOptional$OptionalInt64();
    /**
     * Created lazily under the class lock in GET_PARSER. It is volatile so that the unlocked first
     * read sees a complete object.
     */
    private static volatile Parser<EsOptional$OptionalInt64> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private long value_;

    public static final class OptionalInt64Builder extends Builder<EsOptional$OptionalInt64, OptionalInt64Builder> implements MessageLiteOrBuilder {
        /**
         * The argument is ignored, so the null passed by NEW_BUILDER is harmless.
         */
        public OptionalInt64Builder(ConstructorMarker constructorMarker) {
            this();
        }

        public OptionalInt64Builder() {
            super(EsOptional$OptionalInt64.getDefaultInstance());
        }

        public OptionalInt64Builder setValue(long value) {
            // Copies the working instance first when it may be shared with a message already
            // built, so a later setValue cannot alter an earlier build() result.
            copyOnWrite();
            EsOptional$OptionalInt64.setValueFor((EsOptional$OptionalInt64) this.instance, value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EsOptional$OptionalInt64.class, DEFAULT_INSTANCE);
    }

    public static EsOptional$OptionalInt64 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance, so getEmptyInstance().getValue() is 0 and
     * both references compare equal with ==.
     */
    public static EsOptional$OptionalInt64 getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public long getValue() {
        return value_;
    }

    /**
     * Assigns in place with no copy. The builder calls it only via setValueFor, after copyOnWrite.
     */
    public final void setValue(long value) {
        this.value_ = value;
    }

    /**
     * Static bridge that lets the nested builder set the field on the instance it holds.
     */
    public static void setValueFor(EsOptional$OptionalInt64 instance, long value) {
        instance.setValue(value);
    }

    /**
     * Each call creates a new builder through dynamicMethod's NEW_BUILDER case. For example,
     * newBuilder().setValue(5L).build().getValue() gives 5.
     */
    public static OptionalInt64Builder newBuilder() {
        return (OptionalInt64Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<EsOptional$OptionalInt64> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EsOptional$OptionalInt64();
            case NEW_BUILDER:
                return new OptionalInt64Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EsOptional$OptionalInt64> parser = PARSER;
                // Double-checked locking: the re-read inside synchronized stops a second thread
                // from replacing a parser that a first thread already stored.
                if (parser == null) {
                    synchronized (EsOptional$OptionalInt64.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1 (initialized), so the memoized SET request that follows stores
                // nothing and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
