/*
 * Holds three protobuf-lite map fields, each mapping string keys to 64-bit integers: storage size,
 * minimum sequence number and next sequence number. Each instance starts with empty immutable
 * maps. The builder's put methods call copyOnWrite first, then go through the static ...Of helpers
 * to getMutable..., which swaps in a mutable copy before the put. Readers only get unmodifiable
 * views. The protobuf runtime parses and serializes through dynamicMethod, starting from the
 * default instance registered in the static block.
 */
package com.spotify.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.util.Collections;
import java.util.Map;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EventSenderStats extends
        GeneratedMessageLite<EventSenderStats,
                EventSenderStats.EventSenderStatsBuilder> implements MessageLiteOrBuilder {
    public static final int STORAGE_SIZE_FIELD_NUMBER = 1;
    /**
     * Created once in the static block; newBuilder, parser and the builder constructor all start
     * from this instance.
     */
    private static final EventSenderStats DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked locking in GET_PARSER hands other threads a fully built
     * parser.
     */
    private static volatile Parser<EventSenderStats> PARSER;
    /**
     * Starts as the shared empty map field, which cannot be written; getMutableStorageSize
     * replaces it with a mutable copy on the first write.
     */
    private MapFieldLite<String, Long> storageSize_;
    public static final int SEQUENCE_NUMBER_MIN_FIELD_NUMBER = 2;
    private MapFieldLite<String, Long> sequenceNumberMin_;
    public static final int SEQUENCE_NUMBER_NEXT_FIELD_NUMBER = 3;
    private MapFieldLite<String, Long> sequenceNumberNext_;

    public EventSenderStats() {
        this.storageSize_ = MapFieldLite.emptyMapField();
        this.sequenceNumberMin_ = MapFieldLite.emptyMapField();
        this.sequenceNumberNext_ = MapFieldLite.emptyMapField();
    }

    static {
        EventSenderStats defaultInstance = new EventSenderStats();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the protobuf-lite runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(EventSenderStats.class, defaultInstance);
    }

    /**
     * Entry descriptor for sequenceNumberNext_, giving the runtime string keys and int64 values;
     * as a nested holder it is built only when first used.
     */
    public static final class SequenceNumberNextDefaults {
        public static final MapEntryLite<String, Long> defaultEntry;

        static {
            defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, 0L);
        }
    }

    /**
     * Same string-to-int64 entry descriptor, used for sequenceNumberMin_.
     */
    public static final class SequenceNumberMinDefaults {
        public static final MapEntryLite<String, Long> defaultEntry;

        static {
            defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, 0L);
        }
    }

    /**
     * Same string-to-int64 entry descriptor, used for storageSize_.
     */
    public static final class StorageSizeDefaults {
        public static final MapEntryLite<String, Long> defaultEntry;

        static {
            defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, 0L);
        }
    }

    // Answers the protobuf-lite runtime's requests for this message type.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                // Each field name is followed by its entry descriptor, and the runtime finds the
                // fields by these names, so renaming a field means changing its string here too.
                Object[] objects = new Object[]{"storageSize_", StorageSizeDefaults.defaultEntry, "sequenceNumberMin_", SequenceNumberMinDefaults.defaultEntry, "sequenceNumberNext_", SequenceNumberNextDefaults.defaultEntry};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: read the volatile once, lock only when it is null, and
                // re-read under the lock so only one parser is ever stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EventSenderStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Unconditionally reports the message as initialized, and
                // SET_MEMOIZED_IS_INITIALIZED stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new EventSenderStats();
            case NEW_BUILDER:
                return new EventSenderStatsBuilder();
        }
        // Any method kind not handled above fails here.
        throw new UnsupportedOperationException();
    }

    public static EventSenderStatsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<EventSenderStats> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final Map<String, Long> getSequenceNumberMin() {
        // Callers cannot write through this view; changes go through the builder.
        return Collections.unmodifiableMap(this.sequenceNumberMin_);
    }

    public final Map<String, Long> getSequenceNumberNext() {
        return Collections.unmodifiableMap(this.sequenceNumberNext_);
    }

    public final Map<String, Long> getStorageSize() {
        return Collections.unmodifiableMap(this.storageSize_);
    }

    /**
     * Returns the raw mutable map so the builder can put into it; calling it also makes the field
     * mutable as a side effect.
     */
    public static Map sequenceNumberMinOf(EventSenderStats stats) {
        return stats.getMutableSequenceNumberMin();
    }

    public static Map sequenceNumberNextOf(EventSenderStats stats) {
        return stats.getMutableSequenceNumberNext();
    }

    public static Map storageSizeOf(EventSenderStats stats) {
        return stats.getMutableStorageSize();
    }

    public static final class EventSenderStatsBuilder extends GeneratedMessageLite.Builder<EventSenderStats,
            EventSenderStatsBuilder> implements MessageLiteOrBuilder {

        public EventSenderStatsBuilder() {
            super(EventSenderStats.getDefaultInstance());
        }

        /**
         * key.getClass() throws NullPointerException on a null key before copyOnWrite, leaving the
         * builder untouched; a repeated key overwrites, so putting ("a", 5) then ("a", 7) leaves a
         * mapped to 7.
         */
        public EventSenderStatsBuilder putSequenceNumberMin(String key, long value) {
            key.getClass();
            // Gives the builder its own instance before the put, so the shared default instance is
            // not changed.
            this.copyOnWrite();
            EventSenderStats.sequenceNumberMinOf(super.instance).put(key, value);
            return this;
        }

        /**
         * Same null check, copy and put order as putSequenceNumberMin.
         */
        public EventSenderStatsBuilder putSequenceNumberNext(String key, long value) {
            key.getClass();
            this.copyOnWrite();
            EventSenderStats.sequenceNumberNextOf(super.instance).put(key, value);
            return this;
        }

        /**
         * Same null check, copy and put order as putSequenceNumberMin.
         */
        public EventSenderStatsBuilder putStorageSize(String key, long value) {
            key.getClass();
            this.copyOnWrite();
            EventSenderStats.storageSizeOf(super.instance).put(key, value);
            return this;
        }
    }

    /**
     * On the first call the field is still immutable and gets replaced by a mutable copy. Later
     * calls skip the copy and return that same object.
     */
    public final MapFieldLite<String, Long> getMutableSequenceNumberMin() {
        if (!sequenceNumberMin_.isMutable()) {
            this.sequenceNumberMin_ = sequenceNumberMin_.mutableCopy();
        }

        return sequenceNumberMin_;
    }

    public final MapFieldLite<String, Long> getMutableSequenceNumberNext() {
        if (!sequenceNumberNext_.isMutable()) {
            this.sequenceNumberNext_ = sequenceNumberNext_.mutableCopy();
        }

        return sequenceNumberNext_;
    }

    public final MapFieldLite<String, Long> getMutableStorageSize() {
        if (!storageSize_.isMutable()) {
            this.storageSize_ = storageSize_.mutableCopy();
        }

        return storageSize_;
    }

    public static EventSenderStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
