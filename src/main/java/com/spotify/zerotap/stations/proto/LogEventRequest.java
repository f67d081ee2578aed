/*
 * Holds one impression or interaction log event as an immutable Wire protobuf message: an event
 * type plus optional section, context and item details. Builder collects the values, build()
 * demands an event type, and the nested adapter sizes, writes and reads the binary form in tag
 * order. Event types travel as the integers held by the EventType enum. decode turns an event
 * number it does not know into an unknown field instead of failing on the spot. encodedSize and
 * encode must cover the same fields with the same null checks.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import okio.ByteString;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

public final class LogEventRequest extends Message<LogEventRequest, LogEventRequest.Builder> {
    public static final ProtoAdapter<LogEventRequest> ADAPTER = new ProtoAdapter_LogEventRequest();
    /**
     * Proto default values. Unset optional fields stay null instead of taking these values, and
     * they are not written.
     */
    public static final EventType DEFAULT_EVENTTYPE = EventType.IMPRESSION;
    public static final String DEFAULT_SECTION = "";
    public static final String DEFAULT_CONTEXTURI = "";
    public static final String DEFAULT_ITEMURI = "";
    public static final Integer DEFAULT_ITEMINDEX = 0;
    public static final String DEFAULT_USERINTENT = "";
    private static final long serialVersionUID = 0L;
    /**
     * Required field: build() rejects null, so equals, hashCode, toString and encode use it
     * without a null check.
     */
    public final EventType eventType;
    public final String section;
    public final String contextUri;
    public final String itemUri;
    public final Integer itemIndex;
    public final String userIntent;

    public LogEventRequest(EventType eventType, String section, String contextUri, String itemUri, Integer itemIndex, String userIntent, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.eventType = eventType;
        this.section = section;
        this.contextUri = contextUri;
        this.itemUri = itemUri;
        this.itemIndex = itemIndex;
        this.userIntent = userIntent;
    }

    @Override
    public LogEventRequest.Builder newBuilder() {
        // Every field holds an immutable value, so each is shared with the builder as is. Unknown
        // fields carry over so they are re-encoded.
        LogEventRequest.Builder builder = new LogEventRequest.Builder();
        builder.eventType = eventType;
        builder.section = section;
        builder.contextUri = contextUri;
        builder.itemUri = itemUri;
        builder.itemIndex = itemIndex;
        builder.userIntent = userIntent;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LogEventRequest)) {
            return false;
        }
        LogEventRequest o = (LogEventRequest) other;
        // eventType is compared with equals directly because build() never leaves it null. The
        // other fields go through Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields()) && this.eventType.equals(o.eventType) && Internal.equals(this.section, o.section) && Internal.equals(this.contextUri, o.contextUri) && Internal.equals(this.itemUri, o.itemUri) && Internal.equals(this.itemIndex, o.itemIndex) && Internal.equals(this.userIntent, o.userIntent);
    }

    @Override
    public int hashCode() {
        // The hash is computed once and cached in the inherited field.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        // Uses the same 37-multiplier fold in tag order, with 0 for null fields. For example an
        // eventType hash of 3 after a running value of 1 gives 40. A total of 0 is recomputed on
        // each call.
        int prefix = (((((unknownFields().hashCode() * 37) + this.eventType.hashCode()) * 37) + (this.section != null ? this.section.hashCode() : 0)) * 37) + (this.contextUri != null ? this.contextUri.hashCode() : 0);
        if (this.itemUri != null) {
            i = this.itemUri.hashCode();
        } else {
            i = 0;
        }
        result = (((prefix * 37) + i) * 37) + (this.itemIndex != null ? this.itemIndex.hashCode() : 0);
        if (this.userIntent != null) {
            i = this.userIntent.hashCode();
        } else {
            i = 0;
        }
        result = (result * 37) + i;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // eventType is always printed, and the other fields only when non-null. The leading ", "
        // is replaced by the class prefix at the end.
        builder.append(", eventType=").append(this.eventType);
        if (this.section != null) {
            builder.append(", section=").append(this.section);
        }
        if (this.contextUri != null) {
            builder.append(", contextUri=").append(this.contextUri);
        }
        if (this.itemUri != null) {
            builder.append(", itemUri=").append(this.itemUri);
        }
        if (this.itemIndex != null) {
            builder.append(", itemIndex=").append(this.itemIndex);
        }
        if (this.userIntent != null) {
            builder.append(", userIntent=").append(this.userIntent);
        }
        return builder.replace(0, 2, "LogEventRequest{").append('}').toString();
    }

    /**
     * Maps each event kind to the integer written on the wire: IMPRESSION to 1 and INTERACTION to
     * 2.
     */
    public enum EventType implements WireEnum {
        IMPRESSION(1),
        INTERACTION(2);

        /**
         * Converts between constants and their getValue numbers. Decoding a number with no
         * constant throws EnumConstantNotFoundException, which decode below catches.
         */
        public static final ProtoAdapter<EventType> ADAPTER = ProtoAdapter.newEnumAdapter(EventType.class);
        private final int value;

        private EventType(int value) {
            this.value = value;
        }

        /**
         * Returns null for any number other than 1 or 2, for example 3, so a caller must handle a
         * null result.
         */
        public static EventType fromValue(int value) {
            switch (value) {
                case 1:
                    return IMPRESSION;
                case 2:
                    return INTERACTION;
                default:
                    return null;
            }
        }

        @Override
        public int getValue() {
            // This is the number encode writes for the constant.
            return this.value;
        }
    }

    static final class ProtoAdapter_LogEventRequest extends ProtoAdapter<LogEventRequest> {
        ProtoAdapter_LogEventRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, LogEventRequest.class);
        }

        @Override
        public int encodedSize(LogEventRequest value) {
            int i;
            int userIntentSize = 0;
            // eventType is sized unconditionally under tag 1. For example INTERACTION costs 1 tag
            // byte and 1 varint byte. Each optional field adds its tagged size only when non-null.
            int encodedSizeWithTag = EventType.ADAPTER.encodedSizeWithTag(1, value.eventType);
            if (value.section != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(2, value.section);
            } else {
                i = 0;
            }
            encodedSizeWithTag += i;
            if (value.contextUri != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(3, value.contextUri);
            } else {
                i = 0;
            }
            encodedSizeWithTag += i;
            if (value.itemUri != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(4, value.itemUri);
            } else {
                i = 0;
            }
            i = (encodedSizeWithTag + i) + (value.itemIndex != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.itemIndex) : 0);
            if (value.userIntent != null) {
                userIntentSize = ProtoAdapter.STRING.encodedSizeWithTag(6, value.userIntent);
            }
            return (userIntentSize + i) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LogEventRequest value) throws IOException {
            // Fields go out in tag order, eventType first and unknown fields last.
            EventType.ADAPTER.encodeWithTag(writer, 1, value.eventType);
            if (value.section != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.section);
            }
            if (value.contextUri != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.contextUri);
            }
            if (value.itemUri != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.itemUri);
            }
            if (value.itemIndex != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.itemIndex);
            }
            if (value.userIntent != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.userIntent);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LogEventRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                FieldEncoding encoding;
                // A tag of -1 marks the end of this message, and the else branch then closes it
                // and builds.
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            try {
                                // If the only tag 1 read holds an unknown number, eventType stays
                                // null and build() below throws.
                                builder.eventType(EventType.ADAPTER.decode(reader));
                                break;
                            } catch (EnumConstantNotFoundException e) {
                                // An event type this version does not know is kept as an unknown varint field.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 2:
                            builder.section(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.contextUri(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.itemUri(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.itemIndex(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 6:
                            builder.userIntent(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Other unrecognised tags are kept with the encoding they arrived in,
                            // so they re-encode unchanged.
                            encoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    // Throws from build() when no known eventType was read.
                    return builder.build();
                }
            }
        }
    }

    /**
     * Plain settable fields. Nothing is checked until build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<LogEventRequest, LogEventRequest.Builder> {
        public String contextUri;
        public EventType eventType;
        public Integer itemIndex;
        public String itemUri;
        public String section;
        public String userIntent;

        public Builder eventType(EventType eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder section(String section) {
            this.section = section;
            return this;
        }

        public Builder contextUri(String contextUri) {
            this.contextUri = contextUri;
            return this;
        }

        public Builder itemUri(String itemUri) {
            this.itemUri = itemUri;
            return this;
        }

        public Builder itemIndex(Integer itemIndex) {
            this.itemIndex = itemIndex;
            return this;
        }

        public Builder userIntent(String userIntent) {
            this.userIntent = userIntent;
            return this;
        }

        @Override
        public LogEventRequest build() {
            // eventType is the only required field. Every other field may stay null.
            if (this.eventType == null) {
                throw Internal.missingRequiredFields(new Object[]{this.eventType, "eventType"});
            }
            return new LogEventRequest(this.eventType, this.section, this.contextUri, this.itemUri, this.itemIndex, this.userIntent, super.buildUnknownFields());
        }
    }

}
