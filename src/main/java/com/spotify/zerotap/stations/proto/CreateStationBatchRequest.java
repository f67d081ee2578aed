/*
 * Holds a batch of create-station requests and serializes it with Wire as repeated field 1. Each
 * element is encoded and decoded through CreateStationRequest.ADAPTER, so the per-request rules
 * apply to every item in the batch. Messages are immutable, edits go through the Builder returned
 * by newBuilder, and unknown fields are carried through unchanged.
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

public final class CreateStationBatchRequest
    extends Message<CreateStationBatchRequest, CreateStationBatchRequest.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CreateStationBatchRequest> ADAPTER =
      new CreateStationBatchRequestAdapter();

  /**
   * Immutable copy of the requests in their wire order. It may be empty but is never null once
   * constructed.
   */
  public final List<CreateStationRequest> requests;

  public CreateStationBatchRequest(List<CreateStationRequest> requests, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null list is rejected here. An empty list is allowed and encodes to zero bytes for field
    // 1.
    this.requests = Internal.immutableCopyOf("requests", requests);
  }

  @Override
  public CreateStationBatchRequest.Builder newBuilder() {
    CreateStationBatchRequest.Builder builder = new CreateStationBatchRequest.Builder();
    // Gives the builder its own mutable copy, leaving this message's list untouched.
    builder.requests = Internal.copyOf("requests", requests);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateStationBatchRequest)) return false;
    CreateStationBatchRequest that = (CreateStationBatchRequest) other;
    return unknownFields().equals(that.unknownFields())
        && requests.equals(that.requests);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Combines the unknown-field hash with the list hash, using the factor 37. The result is
      // cached in the inherited hashCode field; a value of 0 is recomputed on each call.
      result = result * 37 + requests.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Omits the list when it is empty. The leading ", " is then replaced by the class name and
    // brace, giving "CreateStationBatchRequest{}" for an empty batch.
    if (!requests.isEmpty()) builder.append(", requests=").append(requests);
    return builder.replace(0, 2, "CreateStationBatchRequest{").append('}').toString();
  }

    /** Encodes and decodes {@link CreateStationBatchRequest} in the protobuf wire format. */
    static final class CreateStationBatchRequestAdapter extends ProtoAdapter<CreateStationBatchRequest> {
        CreateStationBatchRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateStationBatchRequest.class);
        }

        @Override
        public int encodedSize(CreateStationBatchRequest value) {
            return CreateStationRequest.ADAPTER.asRepeated().encodedSizeWithTag(1, value.requests)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreateStationBatchRequest value) throws IOException {
            // Writes one tag-1 length-delimited entry per request, then the preserved unknown
            // bytes.
            CreateStationRequest.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.requests);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CreateStationBatchRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag reports -1 at the end of this message.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each tag-1 entry is decoded as a whole CreateStationRequest. Its build check
                    // for required fields therefore runs per element, and a failure aborts the
                    // whole batch decode.
                    case 1: builder.requests.add(CreateStationRequest.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Fields this message does not define are read raw and kept, so they are
                        // written back on encode.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }
    }

  public static final class Builder extends com.squareup.wire.Message.Builder<CreateStationBatchRequest, Builder> {
    public List<CreateStationRequest> requests;

    /**
     * Starts with an empty mutable list, so decode can append to requests without setting it
     * first.
     */
    public Builder() {
      requests = Internal.newMutableList();
    }

    public Builder requests(List<CreateStationRequest> requests) {
      // Rejects null elements. The list is stored as given and copied only when build constructs
      // the message.
      Internal.checkElementsNotNull(requests);
      this.requests = requests;
      return this;
    }

    @Override
    public CreateStationBatchRequest build() {
      return new CreateStationBatchRequest(requests, super.buildUnknownFields());
    }
  }
}
