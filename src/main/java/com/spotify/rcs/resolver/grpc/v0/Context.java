/*
 * A protobuf-lite message that holds a repeated list of context entries. Each entry carries a
 * oneof member, stored as a known-context enum number, plus a separate string value. Each builder
 * calls copyOnWrite, then a static helper, then an instance mutator on the message it wraps.
 * dynamicMethod gives the protobuf runtime the field layout, new instances, builders, the default
 * instance and a lazily created parser.
 */
package com.spotify.rcs.resolver.grpc.v0;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.spotify.rcs.admin.grpc.v0.DynamicContext;

public final class Context extends GeneratedMessageLite<Context, Context.Builder> implements MessageLiteOrBuilder {
    private static final Context DEFAULT_INSTANCE = new Context();
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private static volatile Parser<Context> PARSER;
    /**
     * Starts as the shared empty list, which cannot be modified, and is replaced by a mutable copy
     * the first time an entry is added.
     */
    private Internal.ProtobufList<ContextEntry> context_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(Context.class, DEFAULT_INSTANCE);
    }

    public static final class ContextEntry extends GeneratedMessageLite<ContextEntry, ContextEntry.Builder> implements MessageLiteOrBuilder {
        private static final ContextEntry DEFAULT_INSTANCE = new ContextEntry();
        public static final int KNOWN_CONTEXT_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 10;
        private static volatile Parser<ContextEntry> PARSER;
        /**
         * Holds the oneof payload; setKnownContextValue stores the enum's int number, boxed,
         * rather than the enum constant.
         */
        private Object context_;
        /**
         * Zero means no oneof member is set; setKnownContextValue sets it to 1, the same number as
         * KNOWN_CONTEXT_FIELD_NUMBER.
         */
        private int contextCase_ = 0;
        /**
         * Lies outside the oneof, so setting it leaves contextCase_ and context_ unchanged.
         */
        private String value_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(ContextEntry.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ContextEntry, ContextEntry.Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(ContextEntry.getDefaultInstance());
            }

            public ContextEntry.Builder setKnownContext(DynamicContext.KnownContext value) {
                // Copies the wrapped message if it may already be shared, so messages returned by
                // earlier build calls do not change.
                copyOnWrite();
                ContextEntry.setKnownContext((ContextEntry) this.instance, value);
                return this;
            }

            public ContextEntry.Builder setStringValue(String value) {
                copyOnWrite();
                ContextEntry.setStringValue((ContextEntry) this.instance, value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case BUILD_MESSAGE_INFO:
                    // The runtime finds fields by these names, so renaming one of the three fields
                    // without updating this array breaks parsing and serialization.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"context_", "contextCase_", "value_"});
                case NEW_MUTABLE_INSTANCE:
                    return new ContextEntry();
                case NEW_BUILDER:
                    return new ContextEntry.Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the volatile read skips the lock once a parser
                    // exists, and the second check inside the lock ensures only one parser is ever
                    // stored.
                    Parser<ContextEntry> parser = PARSER;
                    if (parser == null) {
                        synchronized (ContextEntry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    // Reports the message as always initialized, so the runtime never checks for
                    // required fields, and the matching SET case has nothing to record.
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static ContextEntry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ContextEntry.Builder newBuilder() {
            return (ContextEntry.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Parser<ContextEntry> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static void setKnownContext(ContextEntry instance, DynamicContext.KnownContext value) {
            instance.setKnownContextValue(value);
        }

        public static void setStringValue(ContextEntry instance, String value) {
            instance.setValueText(value);
        }

        public final void setKnownContextValue(DynamicContext.KnownContext value) {
            // A null value throws NullPointerException here, before contextCase_ changes, so the
            // two fields stay consistent.
            this.context_ = value.getNumber();
            this.contextCase_ = 1;
        }

        public final void setValueText(String value) {
            // Throws NullPointerException on null before the assignment, so value_ is never null.
            value.getClass();
            this.value_ = value;
        }
    }

    public static Context getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Context.Builder newBuilder() {
        return (Context.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<Context> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void addContextEntry(Context instance, ContextEntry value) {
        instance.addEntry(value);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                // The element class follows the repeated field's name so the runtime knows what
                // type to parse list items into.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"context_", ContextEntry.class});
            case NEW_MUTABLE_INSTANCE:
                return new Context();
            case NEW_BUILDER:
                return new Context.Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Context> parser = PARSER;
                if (parser == null) {
                    synchronized (Context.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final void addEntry(ContextEntry value) {
        // Rejects null before the list is touched, so a failed call leaves the entries as they
        // were.
        value.getClass();
        ensureMutableEntries();
        this.context_.add(value);
    }

    public final void ensureMutableEntries() {
        Internal.ProtobufList<ContextEntry> tmp = this.context_;
        // For example, the first add on a fresh message finds the shared empty list unmodifiable
        // and copies it; later adds find the copy modifiable and reuse it.
        if (!tmp.isModifiable()) {
            this.context_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Context, Context.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Context.getDefaultInstance());
        }

        public Context.Builder addContext(ContextEntry.Builder builderForValue) {
            copyOnWrite();
            // Builds the entry at the time of the call, so later calls on builderForValue do not
            // change the entry already added here.
            Context.addContextEntry((Context) this.instance, (ContextEntry) builderForValue.build());
            return this;
        }
    }
}
