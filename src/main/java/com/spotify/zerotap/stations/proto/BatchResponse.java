/*
 * Wire protocol-buffer message that wraps a repeated list of ResponseData under tag 1. The
 * adapter's encode writes that list and then any unknown-field bytes. Its decode loops over tags,
 * adding each tag-1 value in arrival order and saving all other tags as unknown fields. The
 * decoded builder then produces the immutable message through build, and newBuilder reverses the
 * step for editing.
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

public final class BatchResponse extends Message<BatchResponse, BatchResponse.Builder> {
    public static final ProtoAdapter<BatchResponse> ADAPTER = new BatchResponseAdapter();

    private static final long serialVersionUID = 0L;

    public final List<ResponseData> responses;

    public BatchResponse(List<ResponseData> responses, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is frozen here, so the message can be shared without its contents changing
        // underneath it.
        this.responses = Internal.immutableCopyOf("responses", responses);
    }

    @Override
    public BatchResponse.Builder newBuilder() {
        BatchResponse.Builder builder = new BatchResponse.Builder();
        // The builder gets its own mutable copy, which lets a caller add or remove responses
        // without touching this message.
        builder.responses = Internal.copyOf("responses", responses);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatchResponse)) return false;
        BatchResponse o = (BatchResponse) other;
        // Equality needs both the response list and the raw unknown bytes to match.
        return unknownFields().equals(o.unknownFields())
                && responses.equals(o.responses);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Standard 37-multiplier fold over unknown fields and the list. The value is cached in
            // the inherited field, but only when it is nonzero.
            result = result * 37 + responses.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list prints nothing, which leaves the output as BatchResponse{} after the
        // prefix replace below.
        if (!responses.isEmpty()) builder.append(", responses=").append(responses);
        return builder.replace(0, 2, "BatchResponse{").append('}').toString();
    }

    static final class BatchResponseAdapter extends ProtoAdapter<BatchResponse> {
        BatchResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchResponse.class);
        }

        @Override
        public int encodedSize(BatchResponse value) {
            // Kept in step with encode: repeated entries plus the unknown bytes that encode
            // appends verbatim.
            return ResponseData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.responses)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatchResponse value) throws IOException {
            ResponseData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses);
            // Written last, so fields this schema does not know survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatchResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Repeated field: every occurrence of tag 1 appends one decoded
                        // ResponseData, with no deduplication.
                        builder.responses.add(ResponseData.ADAPTER.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Other tags are not dropped; build packs them into the message's unknown
                        // fields.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<BatchResponse, Builder> {
        public List<ResponseData> responses;

        public Builder() {
            responses = Internal.newMutableList();
        }

        /**
         * Null elements are refused, but the list is kept by reference until build copies it.
         */
        public Builder responses(List<ResponseData> responses) {
            Internal.checkElementsNotNull(responses);
            this.responses = responses;
            return this;
        }

        @Override
        public BatchResponse build() {
            return new BatchResponse(responses, super.buildUnknownFields());
        }
    }
}
