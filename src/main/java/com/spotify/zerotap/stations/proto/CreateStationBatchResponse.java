/*
 * Holds a batch of per-station results as repeated field 1, with each element being a
 * CreateStationResponseData. Its structure mirrors CreateStationBatchRequest, so the two are
 * typically paired by position, though nothing here links them. Encoding writes every element and
 * then any preserved unknown fields. Decoding appends elements in wire order and keeps
 * unrecognized tags for re-encoding. Messages are immutable, and changes go through newBuilder and
 * build.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

public final class CreateStationBatchResponse extends Message<CreateStationBatchResponse, CreateStationBatchResponse.Builder> {
    /**
     * Assigned in the static block below rather than inline. It is still set during class
     * initialization, before any constructor can pass it to super.
     */
    public static final ProtoAdapter<CreateStationBatchResponse> ADAPTER;
    private static final long serialVersionUID = 0L;
    /**
     * Immutable list of results in wire order. It may be empty but is never null after
     * construction.
     */
    public final List<CreateStationResponseData> responses;

    public CreateStationBatchResponse(List<CreateStationResponseData> list, ByteString byteString) {
        super(ADAPTER, byteString);
        // A null list is rejected. Null elements inside the list are also refused by
        // immutableCopyOf.
        this.responses = Internal.immutableCopyOf("responses", list);
    }

    @Override
    public CreateStationBatchResponse.Builder newBuilder() {
        CreateStationBatchResponse.Builder builder = new CreateStationBatchResponse.Builder();
        // Copies the list so that builder edits stay separate from this message.
        builder.responses = Internal.copyOf("responses", responses);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    static {
        ADAPTER = new CreateStationBatchResponseAdapter();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CreateStationBatchResponse)) {
            return false;
        }
        CreateStationBatchResponse createStationBatchResponse = (CreateStationBatchResponse) obj;
        return unknownFields().equals(createStationBatchResponse.unknownFields()) && this.responses.equals(createStationBatchResponse.responses);
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Unknown-field hash times 37 plus the list hash. It is cached in the inherited
            // hashCode field, where 0 means not yet computed.
            result = (unknownFields().hashCode() * 37) + this.responses.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!this.responses.isEmpty()) {
            stringBuilder.append(", responses=");
            stringBuilder.append(this.responses);
        }
        // The first ", " is replaced by the class name and opening brace. An empty list yields
        // "CreateStationBatchResponse{}".
        return stringBuilder.replace(0, 2, "CreateStationBatchResponse{").append('}').toString();
    }

    /** Encodes and decodes {@link CreateStationBatchResponse} in the protobuf wire format. */
    static final class CreateStationBatchResponseAdapter extends ProtoAdapter {
        @Override
        public int encodedSize(Object o) {
            return encodedSizeMessage((CreateStationBatchResponse) o);
        }

        @Override
        public void encode(ProtoWriter writer, Object o) throws IOException {
            encodeMessage(writer, (CreateStationBatchResponse) o);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        CreateStationBatchResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateStationBatchResponse.class);
        }

        public int encodedSizeMessage(CreateStationBatchResponse value) {
            // An empty responses list adds 0 bytes, so a message with no unknown fields has size
            // 0.
            return CreateStationResponseData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.responses) + value.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, CreateStationBatchResponse value) throws IOException {
            // Each element becomes one length-delimited tag-1 entry, written in list order.
            CreateStationResponseData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses);
            writer.writeBytes(value.unknownFields());
        }

        public CreateStationBatchResponse decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                switch (tag) {
                    // Tag -1 marks the end of this message. Only then is the token closed and the
                    // message built.
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        // Each tag-1 entry is decoded as a full CreateStationResponseData and
                        // appended, preserving wire order.
                        builder.responses.add(CreateStationResponseData.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are stored raw with their field encoding, so a later
                        // encode reproduces them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CreateStationBatchResponse, Builder> {
        /**
         * Starts empty so decode can append directly without a setter call.
         */
        public List<CreateStationResponseData> responses = Internal.newMutableList();

        public Builder responses(List<CreateStationResponseData> list) {
            // Rejects null elements. The caller's list is kept as is until build copies it.
            Internal.checkElementsNotNull(list);
            this.responses = list;
            return this;
        }

        @Override
        public CreateStationBatchResponse build() {
            return new CreateStationBatchResponse(this.responses, super.buildUnknownFields());
        }
    }
}
