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

/**
 * Wraps CreateStationRequest messages under repeated field 1. List order is wire order in both
 * directions.
 */
public final class CreateStationBatchRequest
    extends Message<CreateStationBatchRequest, CreateStationBatchRequest.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CreateStationBatchRequest> ADAPTER =
      new CreateStationBatchRequestAdapter();

  public final List<CreateStationRequest> requests;

  public CreateStationBatchRequest(List<CreateStationRequest> requests, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.requests = Internal.a("requests", requests);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateStationBatchRequest)) return false;
    CreateStationBatchRequest that = (CreateStationBatchRequest) other;
    return a().equals(that.a())
        && requests.equals(that.requests);
  }

  @Override
  public int hashCode() {
    // Zero means not computed yet. A hash that really is 0 is simply recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = a().hashCode();
      result = result * 37 + requests.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty batch prints as "CreateStationBatchRequest{}".
    if (!requests.isEmpty()) builder.append(", requests=").append(requests);
    return builder.replace(0, 2, "CreateStationBatchRequest{").append('}').toString();
  }

    /** Encodes and decodes {@link CreateStationBatchRequest} in the protobuf wire format. */
    static final class CreateStationBatchRequestAdapter extends ProtoAdapter<CreateStationBatchRequest> {
        CreateStationBatchRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateStationBatchRequest.class);
        }

        @Override
        public int a(CreateStationBatchRequest value) {
            // Size and encoding must cover the same fields the same way, since the size becomes
            // the length prefix inside an enclosing message.
            return CreateStationRequest.ADAPTER.a().a(1, value.requests)
                    + value.a().h();
        }

        @Override
        public void a(ProtoWriter writer, CreateStationBatchRequest value) throws IOException {
            CreateStationRequest.ADAPTER.a().a(writer, 1, value.requests);
            writer.a(value.a());
        }

        @Override
        public CreateStationBatchRequest b(ProtoReader reader) {
            Builder builder = new Builder();
            long token = reader.a();
            // The loop stops at tag -1, the end of this message. The steps after it run only once
            // every field has been consumed.
            for (int tag; (tag = reader.b()) != -1; ) {
                switch (tag) {
                    // Each tag 1 carries one nested request, appended in wire order. A batch with
                    // no tag 1 decodes to an empty list.
                    case 1: builder.requests.add(CreateStationRequest.ADAPTER.b(reader)); break;
                    // Unknown tags are kept through addUnknownField so they survive a decode and
                    // re-encode.
                    default: {
                        FieldEncoding fieldEncoding = reader.c();
                        Object value = fieldEncoding.a().b(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.a(token);
            return builder.build();
        }
    }

  public static final class Builder extends com.squareup.wire.Message.Builder<CreateStationBatchRequest, Builder> {
    public List<CreateStationRequest> requests;

    public Builder() {
      requests = Internal.a();
    }

    public Builder requests(List<CreateStationRequest> requests) {
      Internal.a(requests);
      this.requests = requests;
      return this;
    }

    @Override
    public CreateStationBatchRequest build() {
      return new CreateStationBatchRequest(requests, super.buildUnknownFields());
    }
  }
}
