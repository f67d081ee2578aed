/*
 * Holds one notification log entry, a required notification id and event type plus an optional tap
 * location, and converts it to and from protobuf bytes. LogNotificationRequestAdapter writes field
 * tags 1, 2 and 3 and reads them back through a Builder, whose build method rejects a missing id
 * or event type. The two nested enums map their constants to wire numbers, and their adapters come
 * from ProtoAdapter.newEnumAdapter. Fields the adapter does not recognise, including enum numbers
 * with no constant, are kept as unknown fields and written back after the known ones, so a decode
 * followed by a re-encode keeps them.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import okio.ByteString;

import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.internal.Internal;

public final class LogNotificationRequest extends Message<LogNotificationRequest, LogNotificationRequest.Builder> {
    /**
     * Every constructor call hands this adapter to the Message superclass, so it is initialised in
     * its declaration, ahead of the static block at the end of the class.
     */
    public static final ProtoAdapter<LogNotificationRequest> ADAPTER = new LogNotificationRequestAdapter();
    /**
     * Assigned in the static block at the end of the class, to TapLocation.UNKNOWN_TAP_LOCATION,
     * wire number 0.
     */
    public static final LogNotificationRequest.TapLocation DEFAULT_TAPLOCATION;
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_NOTIFICATIONID = "";
    /**
     * Assigned in the static block to EventType.SENT, wire number 1; EventType has no constant for
     * 0.
     */
    public static final LogNotificationRequest.EventType DEFAULT_EVENTTYPE;
    /**
     * notificationId and eventType are non-null when built through Builder, which checks both;
     * tapLocation is null when the field was absent.
     */
    public final String notificationId;
    public final LogNotificationRequest.EventType eventType;
    public final LogNotificationRequest.TapLocation tapLocation;

    /**
     * No null checks are made here; the required-field check lives in Builder.build. byteString
     * holds the unknown fields that encode writes back out.
     */
    public LogNotificationRequest(final String notificationId, final LogNotificationRequest.EventType eventType, final LogNotificationRequest.TapLocation tapLocation, final ByteString byteString) {
        super(LogNotificationRequest.ADAPTER, byteString);
        this.notificationId = notificationId;
        this.eventType = eventType;
        this.tapLocation = tapLocation;
    }

    @Override
    public LogNotificationRequest.Builder newBuilder() {
        LogNotificationRequest.Builder builder = new LogNotificationRequest.Builder();
        builder.notificationId = notificationId;
        builder.eventType = eventType;
        builder.tapLocation = tapLocation;
        // Carries the unknown fields over, so a message rebuilt from this builder encodes the same
        // extra bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LogNotificationRequest)) {
            return false;
        }
        final LogNotificationRequest logNotificationRequest = (LogNotificationRequest) other;
        // The required fields are compared with equals directly, while tapLocation goes through
        // Internal.equals because it may be null; unknown fields count too, so equal known values
        // with different extra bytes are not equal.
        return this.unknownFields().equals(logNotificationRequest.unknownFields()) && this.notificationId.equals(logNotificationRequest.notificationId) && this.eventType.equals(logNotificationRequest.eventType) && Internal.equals(this.tapLocation, logNotificationRequest.tapLocation);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 recomputes it on each call, giving the same result
        // because every field is final.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            int tapLocationHash;
            if (this.tapLocation != null) {
                tapLocationHash = this.tapLocation.hashCode();
            } else {
                tapLocationHash = 0;
            }
            // Each step multiplies the running value by 37 before adding the next field's hash, so
            // field order matters; an absent tapLocation adds 0.
            hashCode = (((this.unknownFields().hashCode() * 37 + this.notificationId.hashCode()) * 37 + this.eventType.hashCode()) * 37 + tapLocationHash);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(", notificationId=");
        sb.append(this.notificationId);
        sb.append(", eventType=");
        sb.append(this.eventType);
        // An absent tapLocation is left out of the text rather than printed as null;
        // notificationId is always appended, so the buffer begins with the separator that the
        // replace below overwrites.
        if (this.tapLocation != null) {
            sb.append(", tapLocation=");
            sb.append(this.tapLocation);
        }
        // Replace the leading ", " with the type name.
        return sb.replace(0, 2, "LogNotificationRequest{").append('}').toString();
    }

    static {
        DEFAULT_EVENTTYPE = EventType.SENT;
        DEFAULT_TAPLOCATION = TapLocation.UNKNOWN_TAP_LOCATION;
    }

    /**
     * Tap-location values with wire numbers 0 to 2; getValue supplies the number the enum adapter
     * writes.
     */
    public enum TapLocation implements WireEnum
    {
        UNKNOWN_TAP_LOCATION(0),
        NOTIFICATION(1),
        BUTTON_1(2);

        public static final ProtoAdapter<TapLocation> ADAPTER;
        private final int value;

        private TapLocation(final int value) {
            this.value = value;
        }

        /**
         * Maps a wire number back to its constant and gives null for any number outside 0 to 2;
         * for example 2 yields BUTTON_1 and 7 yields null.
         */
        public static TapLocation fromValue(final int n) {
            switch (n) {
                default: {
                    return null;
                }
                case 2: {
                    return TapLocation.BUTTON_1;
                }
                case 1: {
                    return TapLocation.NOTIFICATION;
                }
                case 0: {
                    return TapLocation.UNKNOWN_TAP_LOCATION;
                }
            }
        }

        @Override
        public int getValue() {
            return this.value;
        }

        static {
            ADAPTER = ProtoAdapter.newEnumAdapter(TapLocation.class);
        }
    }

    /**
     * Event kinds numbered 1 to 3; there is no constant for 0, so a zero on the wire matches
     * nothing.
     */
    public enum EventType implements WireEnum
    {
        SENT(1),
        INTERACTION(2),
        DISMISS(3);

        public static final ProtoAdapter<EventType> ADAPTER;
        private final int value;

        private EventType(final int value) {
            this.value = value;
        }

        /**
         * Returns null for any number other than 1, 2 or 3, including 0.
         */
        public static EventType fromValue(final int n) {
            switch (n) {
                default: {
                    return null;
                }
                case 3: {
                    return EventType.DISMISS;
                }
                case 2: {
                    return EventType.INTERACTION;
                }
                case 1: {
                    return EventType.SENT;
                }
            }
        }

        @Override
        public int getValue() {
            return this.value;
        }

        static {
            ADAPTER = ProtoAdapter.newEnumAdapter(EventType.class);
        }
    }

    /**
     * Declared LENGTH_DELIMITED, so when this message is nested inside another it is written as a
     * length prefix followed by the bytes from encode.
     */
    static final class LogNotificationRequestAdapter extends ProtoAdapter<LogNotificationRequest> {
        LogNotificationRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LogNotificationRequest.class);
        }

        @Override
        public int encodedSize(final LogNotificationRequest logNotificationRequest) {
            // Must count exactly the bytes encode writes: both required fields, tapLocation only
            // when present, and the raw unknown-field bytes.
            int size = ProtoAdapter.STRING.encodedSizeWithTag(1, logNotificationRequest.notificationId) + LogNotificationRequest.EventType.ADAPTER.encodedSizeWithTag(2, logNotificationRequest.eventType);
            if (logNotificationRequest.tapLocation != null) {
                size += LogNotificationRequest.TapLocation.ADAPTER.encodedSizeWithTag(3, logNotificationRequest.tapLocation);
            }
            return size + logNotificationRequest.unknownFields().size();
        }

        @Override
        public void encode(final ProtoWriter writer, final LogNotificationRequest logNotificationRequest) throws IOException {
            // Required fields are written without a null check; Builder.build guarantees they are
            // set.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, logNotificationRequest.notificationId);
            LogNotificationRequest.EventType.ADAPTER.encodeWithTag(writer, 2, logNotificationRequest.eventType);
            if (logNotificationRequest.tapLocation != null) {
                LogNotificationRequest.TapLocation.ADAPTER.encodeWithTag(writer, 3, logNotificationRequest.tapLocation);
            }
            // Unknown fields are appended as raw bytes that already carry their tags from when
            // they were read.
            writer.writeBytes(logNotificationRequest.unknownFields());
        }

        @Override
        public LogNotificationRequest decode(final ProtoReader reader) throws IOException {
            final Builder builder = new Builder();
            // The token from beginMessage is handed to endMessage after the loop to close this
            // message's frame in the reader.
            final long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 at the end of this message, which ends the loop; a tag seen
                // twice overwrites the earlier value through the builder setter.
                final int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    default: {
                        // Unrecognised tags are decoded by their wire encoding alone and stored
                        // together with it, so they can be re-emitted unchanged.
                        final FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        continue;
                    }
                    case 3: {
                        try {
                            builder.tapLocation(LogNotificationRequest.TapLocation.ADAPTER.decode(reader));
                            continue;
                        }
                        catch (ProtoAdapter.EnumConstantNotFoundException ex) {
                            // Keep unrecognised enum values as unknown fields.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) ex.value);
                            continue;
                        }
                    }
                    case 2: {
                        try {
                            builder.eventType(LogNotificationRequest.EventType.ADAPTER.decode(reader));
                            continue;
                        }
                        catch (ProtoAdapter.EnumConstantNotFoundException ex) {
                            // If the only event type on the wire is unrecognised, eventType stays
                            // null and build below throws for the missing field; for example an id
                            // plus eventType 9 fails to decode.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) ex.value);
                            continue;
                        }
                    }
                    case 1: {
                        builder.notificationId(ProtoAdapter.STRING.decode(reader));
                        continue;
                    }
                }
            }
            reader.endMessage(token);
            // Throws through Builder.build when tag 1 or tag 2 never produced a value.
            return builder.build();
        }
    }

    /**
     * Public mutable fields with chained setters; nothing is validated until build.
     */
    public static final class Builder extends Message.Builder<LogNotificationRequest, Builder>
    {
        public LogNotificationRequest.EventType eventType;
        public String notificationId;
        public LogNotificationRequest.TapLocation tapLocation;

        public Builder eventType(final LogNotificationRequest.EventType eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder notificationId(final String notificationId) {
            this.notificationId = notificationId;
            return this;
        }

        public Builder tapLocation(final LogNotificationRequest.TapLocation tapLocation) {
            this.tapLocation = tapLocation;
            return this;
        }

        @Override
        public LogNotificationRequest build() {
            // Only null fails, so an empty notificationId string counts as present; the array
            // alternates each value with its field name for the error.
            if (this.notificationId == null || this.eventType == null) {
                throw Internal.missingRequiredFields(new Object[]{this.notificationId, "notificationId", this.eventType, "eventType"});
            }
            return new LogNotificationRequest(this.notificationId, this.eventType, this.tapLocation, super.buildUnknownFields());
        }
    }
}
