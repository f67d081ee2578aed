/*
 * Protobuf request naming one station to add, through a single required string field, stationId,
 * under tag 1, on the Wire runtime. Builder.build throws when stationId is null, so instances from
 * build() always carry it, and the other methods read it without null checks. Decoding reads tag 1
 * into the builder and keeps any other tag as unknown bytes, which encode writes back after the
 * station id.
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

public final class AddStationRequest extends Message<AddStationRequest, AddStationRequest.Builder> {
  public static final ProtoAdapter<AddStationRequest> ADAPTER = new ProtoAdapter_AddStationRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_STATIONID = "";

  public final String stationId;

  public AddStationRequest(String stationId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.stationId = stationId;
  }

  @Override
  public AddStationRequest.Builder newBuilder() {
    AddStationRequest.Builder builder = new AddStationRequest.Builder();
    builder.stationId = stationId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddStationRequest)) return false;
    AddStationRequest o = (AddStationRequest) other;
    return unknownFields().equals(o.unknownFields())
        && stationId.equals(o.stationId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached the same way as the other messages: 0 marks an uncomputed hash, so a hash that is
      // truly 0 is recomputed on every call.
      result = result * 37 + stationId.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", stationId=").append(stationId);
    // Example: a stationId of "abc" prints as "AddStationRequest{stationId=abc}".
    return builder.replace(0, 2, "AddStationRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddStationRequest, Builder> {
    public String stationId;

    public Builder() {
    }

    public Builder stationId(String stationId) {
      this.stationId = stationId;
      return this;
    }

    @Override
    public AddStationRequest build() {
      // Required field: a missing id is reported through Internal.missingRequiredFields instead of
      // building an incomplete message.
      if (stationId == null) {
        throw Internal.missingRequiredFields(new Object[]{stationId, "stationId"});
      }
      return new AddStationRequest(stationId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_AddStationRequest extends ProtoAdapter<AddStationRequest> {
    ProtoAdapter_AddStationRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AddStationRequest.class);
    }

    @Override
    public int encodedSize(AddStationRequest value) {
      // stationId is always counted because build() guarantees it, and the sum must match what
      // encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.stationId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddStationRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.stationId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddStationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier id, so the last one read wins.
          case 1: builder.stationId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // A stream without tag 1 reaches build() with a null id and throws.
      return builder.build();
    }
  }
}
