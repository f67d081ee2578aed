/*
 * Wraps at most one of four log payloads (notification, page view, event, add-station) and
 * converts the wrapper to and from protobuf bytes. The payloads sit at field tags 1, 2, 3 and 5,
 * and each one is encoded and decoded by its own type's ADAPTER, nested inside this message. The
 * Builder keeps at most one payload because each setter clears the other three, and the
 * constructor throws on more than one, so every instance carries zero or one. Tags the adapter
 * does not list, tag 4 among them, are kept as unknown fields.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import okio.ByteString;

import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

public final class LogRequest extends Message<LogRequest, LogRequest.Builder> {
    public static final ProtoAdapter<LogRequest> ADAPTER;
    private static final long serialVersionUID = 0L;
    /**
     * At most one of these four fields is non-null, and all four may be null.
     */
    public final LogAddStationRequest logAddStation;
    public final LogEventRequest logEventRequest;
    public final LogNotificationRequest logNotificationRequest;
    public final LogPageViewRequest logPageViewRequest;

    /**
     * The parameter order (notification, page view, event, add-station) differs from the field
     * declaration order; build and the null count below use this same order.
     */
    public LogRequest(final LogNotificationRequest logNotificationRequest, final LogPageViewRequest logPageViewRequest, final LogEventRequest logEventRequest, final LogAddStationRequest logAddStation, final ByteString byteString) {
        super(LogRequest.ADAPTER, byteString);
        // The four payloads are mutually exclusive.
        if (Internal.countNonNull(logNotificationRequest, logPageViewRequest, logEventRequest, logAddStation, new Object[0]) > 1) {
            throw new IllegalArgumentException("at most one of logNotificationRequest, logPageViewRequest, logEventRequest, logAddStation may be non-null");
        }
        this.logNotificationRequest = logNotificationRequest;
        this.logPageViewRequest = logPageViewRequest;
        this.logEventRequest = logEventRequest;
        this.logAddStation = logAddStation;
    }

    @Override
    public LogRequest.Builder newBuilder() {
        LogRequest.Builder builder = new LogRequest.Builder();
        // Copies the four slots directly rather than through the setters; since this message holds
        // at most one payload, the builder does too.
        builder.logAddStation = logAddStation;
        builder.logEventRequest = logEventRequest;
        builder.logNotificationRequest = logNotificationRequest;
        builder.logPageViewRequest = logPageViewRequest;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LogRequest)) {
            return false;
        }
        final LogRequest logRequest = (LogRequest) other;
        // Payloads are compared with Internal.equals because any of them may be null, so two
        // instances with no payload and equal unknown fields compare equal.
        return this.unknownFields().equals(logRequest.unknownFields()) && Internal.equals(this.logNotificationRequest, logRequest.logNotificationRequest) && Internal.equals(this.logPageViewRequest, logRequest.logPageViewRequest) && Internal.equals(this.logEventRequest, logRequest.logEventRequest) && Internal.equals(this.logAddStation, logRequest.logAddStation);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, 0 meaning not computed; an absent payload adds
        // 0, and each step multiplies by 37 before adding the next, in the order notification,
        // page view, event, add-station.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            int notificationHash;
            if (this.logNotificationRequest != null) {
                notificationHash = this.logNotificationRequest.hashCode();
            }
            else {
                notificationHash = 0;
            }
            int pageViewHash;
            if (this.logPageViewRequest != null) {
                pageViewHash = this.logPageViewRequest.hashCode();
            }
            else {
                pageViewHash = 0;
            }
            int eventHash;
            if (this.logEventRequest != null) {
                eventHash = this.logEventRequest.hashCode();
            }
            else {
                eventHash = 0;
            }
            int addStationHash;
            if (this.logAddStation != null) {
                addStationHash = this.logAddStation.hashCode();
            }
            else {
                addStationHash = 0;
            }
            hashCode = ((((this.unknownFields().hashCode() * 37 + notificationHash) * 37 + pageViewHash) * 37 + eventHash) * 37 + addStationHash);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Only the payload that is present gets printed. With no payload the buffer stays empty,
        // and the replace below still works because StringBuilder.replace clamps an end index past
        // the length, giving "LogRequest{}".
        if (this.logNotificationRequest != null) {
            sb.append(", logNotificationRequest=");
            sb.append(this.logNotificationRequest);
        }
        if (this.logPageViewRequest != null) {
            sb.append(", logPageViewRequest=");
            sb.append(this.logPageViewRequest);
        }
        if (this.logEventRequest != null) {
            sb.append(", logEventRequest=");
            sb.append(this.logEventRequest);
        }
        if (this.logAddStation != null) {
            sb.append(", logAddStation=");
            sb.append(this.logAddStation);
        }
        // Replace the leading ", " with the type name.
        return sb.replace(0, 2, "LogRequest{").append('}').toString();
    }

    static {
        ADAPTER = new LogRequestAdapter();
    }

    static final class LogRequestAdapter extends ProtoAdapter<LogRequest>
    {
        LogRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LogRequest.class);
        }

        @Override
        public int encodedSize(final LogRequest logRequest) {
            // Starts at 0 because every field here is optional; an instance with no payload and no
            // unknown fields encodes to zero bytes.
            int size = 0;
            if (logRequest.logNotificationRequest != null) {
                size += LogNotificationRequest.ADAPTER.encodedSizeWithTag(1, logRequest.logNotificationRequest);
            }
            if (logRequest.logPageViewRequest != null) {
                size += LogPageViewRequest.ADAPTER.encodedSizeWithTag(2, logRequest.logPageViewRequest);
            }
            if (logRequest.logEventRequest != null) {
                size += LogEventRequest.ADAPTER.encodedSizeWithTag(3, logRequest.logEventRequest);
            }
            if (logRequest.logAddStation != null) {
                // The add-station payload uses tag 5, not 4, and encode and decode use the same
                // tag.
                size += LogAddStationRequest.ADAPTER.encodedSizeWithTag(5, logRequest.logAddStation);
            }
            return size + logRequest.unknownFields().size();
        }

        @Override
        public void encode(final ProtoWriter writer, final LogRequest logRequest) throws IOException {
            // Writes in tag order 1, 2, 3, 5; for a valid instance at most one of these branches
            // runs.
            if (logRequest.logNotificationRequest != null) {
                LogNotificationRequest.ADAPTER.encodeWithTag(writer, 1, logRequest.logNotificationRequest);
            }
            if (logRequest.logPageViewRequest != null) {
                LogPageViewRequest.ADAPTER.encodeWithTag(writer, 2, logRequest.logPageViewRequest);
            }
            if (logRequest.logEventRequest != null) {
                LogEventRequest.ADAPTER.encodeWithTag(writer, 3, logRequest.logEventRequest);
            }
            if (logRequest.logAddStation != null) {
                LogAddStationRequest.ADAPTER.encodeWithTag(writer, 5, logRequest.logAddStation);
            }
            writer.writeBytes(logRequest.unknownFields());
        }

        @Override
        public LogRequest decode(final ProtoReader reader) throws IOException {
            final Builder builder = new Builder();
            final long token = reader.beginMessage();
            while (true) {
                final int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                // Each payload case goes through a builder setter that clears the other slots, so
                // when the input carries several payload tags the last one read wins; for example
                // tag 1 followed by tag 3 yields only logEventRequest.
                switch (tag) {
                    default: {
                        // Tag 4 and any other unlisted tag are kept as unknown fields with their
                        // wire encoding.
                        final FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        continue;
                    }
                    case 5: {
                        builder.logAddStation(LogAddStationRequest.ADAPTER.decode(reader));
                        continue;
                    }
                    case 3: {
                        builder.logEventRequest(LogEventRequest.ADAPTER.decode(reader));
                        continue;
                    }
                    case 2: {
                        builder.logPageViewRequest(LogPageViewRequest.ADAPTER.decode(reader));
                        continue;
                    }
                    case 1: {
                        builder.logNotificationRequest(LogNotificationRequest.ADAPTER.decode(reader));
                        continue;
                    }
                }
            }
            reader.endMessage(token);
            // No field is required here, and the setters have already left at most one payload, so
            // the constructor's count check passes.
            return builder.build();
        }
    }

    /**
     * Fields are public, so assigning them directly skips the clearing the setters do and can
     * leave two payloads set, which build passes on to the constructor, where it throws.
     */
    public static final class Builder extends Message.Builder<LogRequest, Builder>
    {
        public LogAddStationRequest logAddStation;
        public LogEventRequest logEventRequest;
        public LogNotificationRequest logNotificationRequest;
        public LogPageViewRequest logPageViewRequest;

        /**
         * Each of the four setters stores its argument and nulls the other three; passing null
         * leaves no payload at all.
         */
        public Builder logNotificationRequest(final LogNotificationRequest logNotificationRequest) {
            this.logNotificationRequest = logNotificationRequest;
            this.logPageViewRequest = null;
            this.logEventRequest = null;
            this.logAddStation = null;
            return this;
        }

        public Builder logPageViewRequest(final LogPageViewRequest logPageViewRequest) {
            this.logPageViewRequest = logPageViewRequest;
            this.logNotificationRequest = null;
            this.logEventRequest = null;
            this.logAddStation = null;
            return this;
        }

        public Builder logEventRequest(final LogEventRequest logEventRequest) {
            this.logEventRequest = logEventRequest;
            this.logNotificationRequest = null;
            this.logPageViewRequest = null;
            this.logAddStation = null;
            return this;
        }

        public Builder logAddStation(final LogAddStationRequest logAddStation) {
            this.logAddStation = logAddStation;
            this.logNotificationRequest = null;
            this.logPageViewRequest = null;
            this.logEventRequest = null;
            return this;
        }

        @Override
        public LogRequest build() {
            return new LogRequest(this.logNotificationRequest, this.logPageViewRequest, this.logEventRequest, this.logAddStation, super.buildUnknownFields());
        }
    }
}
