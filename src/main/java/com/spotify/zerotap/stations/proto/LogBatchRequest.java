/*
 * Wraps a list of LogRequest messages so several log entries travel as one Wire protobuf message.
 * Each entry is encoded through LogRequest's adapter as its own tag 1 length-delimited record.
 * decode rebuilds the list in the order the records arrive. No field is required, so an empty
 * batch builds and encodes to just its unknown fields.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class LogBatchRequest extends Message<LogBatchRequest, LogBatchRequest.Builder> {
    public static final ProtoAdapter<LogBatchRequest> ADAPTER = new ProtoAdapter_LogBatchRequest();
    private static final long serialVersionUID = 0L;
    /**
     * Immutable. It is empty rather than null when no entries were added through Builder.
     */
    public final List<LogRequest> logRequests;

    public LogBatchRequest(List<LogRequest> logRequests, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.logRequests = Internal.immutableCopyOf("logRequests", logRequests);
    }

    @Override
    public LogBatchRequest.Builder newBuilder() {
        LogBatchRequest.Builder builder = new LogBatchRequest.Builder();
        // The builder gets a mutable copy, so appending to it leaves this message untouched.
        builder.logRequests = Internal.copyOf("logRequests", logRequests);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LogBatchRequest)) {
            return false;
        }
        LogBatchRequest o = (LogBatchRequest) other;
        // Equality follows list order, so the same entries in another order are unequal.
        return unknownFields().equals(o.unknownFields()) && this.logRequests.equals(o.logRequests);
    }

    @Override
    public int hashCode() {
        // The hash is computed once and cached in the inherited field.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The hash is the unknown-fields hash * 37 plus the list hash. A result of 0 is recomputed
        // on every call.
        result = (unknownFields().hashCode() * 37) + this.logRequests.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.logRequests.isEmpty()) {
            builder.append(", logRequests=").append(this.logRequests);
        }
        // With an empty list the builder holds nothing, and replace clamps its end to that length,
        // which gives LogBatchRequest{}.
        return builder.replace(0, 2, "LogBatchRequest{").append('}').toString();
    }

    static final class ProtoAdapter_LogBatchRequest extends ProtoAdapter<LogBatchRequest> {
        ProtoAdapter_LogBatchRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, LogBatchRequest.class);
        }

        @Override
        public int encodedSize(LogBatchRequest value) {
            // Each entry costs its tag, its length prefix and its own encoded size as given by
            // LogRequest's adapter.
            return LogRequest.ADAPTER.asRepeated().encodedSizeWithTag(1, value.logRequests) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LogBatchRequest value) throws IOException {
            LogRequest.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.logRequests);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LogBatchRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                FieldEncoding encoding;
                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        // Each tag 1 record is one entry, decoded in full by LogRequest's adapter
                        // and appended.
                        builder.logRequests.add(LogRequest.ADAPTER.decode(reader));
                        break;
                    default:
                        // Fields this version does not know are kept as unknown fields.
                        encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<LogBatchRequest, LogBatchRequest.Builder> {
        public List<LogRequest> logRequests = Internal.newMutableList();

        /**
         * Null elements are rejected, and then the caller's list is kept as is. The message
         * constructor takes its immutable copy at build time.
         */
        public Builder logRequests(List<LogRequest> logRequests) {
            Internal.checkElementsNotNull(logRequests);
            this.logRequests = logRequests;
            return this;
        }

        @Override
        public LogBatchRequest build() {
            // Never throws for missing fields, because this message has no required field.
            return new LogBatchRequest(this.logRequests, super.buildUnknownFields());
        }
    }

}
