/*
 * Wire protocol-buffer message that carries one repeated field: RequestData entries under tag 1.
 * The nested adapter converts it to and from bytes. Encode writes each list element with tag 1 and
 * then the saved unknown-field bytes. Decode reads tags until the reader returns -1, appending
 * tag-1 values and keeping every other tag as an unknown field. Builder collects both parts and
 * build passes them to the constructor, while newBuilder turns a message back into a Builder.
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

public final class BatchRequest extends Message<BatchRequest, BatchRequest.Builder> {
    public static final ProtoAdapter<BatchRequest> ADAPTER = new BatchRequestAdapter();

    private static final long serialVersionUID = 0L;

    public final List<RequestData> requests;

    public BatchRequest(List<RequestData> requests, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stored through immutableCopyOf, so the message's list cannot be changed and later edits
        // to the builder's list do not reach it.
        this.requests = Internal.immutableCopyOf("requests", requests);
    }

    @Override
    public BatchRequest.Builder newBuilder() {
        BatchRequest.Builder builder = new BatchRequest.Builder();
        builder.requests = Internal.copyOf("requests", requests);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatchRequest)) return false;
        BatchRequest o = (BatchRequest) other;
        // Unknown fields take part in equality, so two messages with the same requests but
        // different unrecognised bytes are unequal.
        return unknownFields().equals(o.unknownFields())
                && requests.equals(o.requests);
    }

    @Override
    public int hashCode() {
        // The hashCode field inherited from Message caches the result, and 0 means not computed
        // yet, so a hash that really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + requests.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!requests.isEmpty()) builder.append(", requests=").append(requests);
        // Each part begins with ", " and replace swaps those two characters for the prefix, giving
        // BatchRequest{requests=[...]}. With an empty list the builder is empty, so replace only
        // inserts the prefix and the result is BatchRequest{}.
        return builder.replace(0, 2, "BatchRequest{").append('}').toString();
    }

    static final class BatchRequestAdapter extends ProtoAdapter<BatchRequest> {
        BatchRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchRequest.class);
        }

        @Override
        public int encodedSize(BatchRequest value) {
            // Must equal what encode writes, because Wire uses this size as the length prefix when
            // the message is nested. An empty list adds 0.
            return RequestData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.requests)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatchRequest value) throws IOException {
            RequestData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.requests);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatchRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // endMessage must get this same token after the loop so the reader's position stays
            // aligned with the enclosing data.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.requests.add(RequestData.ADAPTER.decode(reader));
                        break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, so encode writes them back and a decode-encode round trip loses
                        // nothing.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<BatchRequest, Builder> {
        public List<RequestData> requests;

        public Builder() {
            requests = Internal.newMutableList();
        }

        /**
         * Rejects null elements and then stores the caller's list itself, so changes to that list
         * before build still show up in the result.
         */
        public Builder requests(List<RequestData> requests) {
            Internal.checkElementsNotNull(requests);
            this.requests = requests;
            return this;
        }

        @Override
        public BatchRequest build() {
            return new BatchRequest(requests, super.buildUnknownFields());
        }
    }
}
