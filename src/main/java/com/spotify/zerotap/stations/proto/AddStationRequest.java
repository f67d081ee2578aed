package com.spotify.zerotap.stations.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import okio.ByteString;

import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

/**
 * Message with one required string, stationId, at tag 1.
 */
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
    return a().equals(o.a())
        && stationId.equals(o.stationId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = a().hashCode();
      result = result * 37 + stationId.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For example, stationId "abc" prints "AddStationRequest{stationId=abc}".
    builder.append(", stationId=").append(stationId);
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
      // A null stationId, including one missing from decoded input, is rejected. An empty string
      // passes, and DEFAULT_STATIONID is never substituted.
      if (stationId == null) {
        throw Internal.a(new Object[]{stationId, "stationId"});
      }
      return new AddStationRequest(stationId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_AddStationRequest extends ProtoAdapter<AddStationRequest> {
    ProtoAdapter_AddStationRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AddStationRequest.class);
    }

    @Override
    public int a(AddStationRequest value) {
      // stationId has no null check here because build() guarantees it. It is sized and written
      // even when empty.
      return ProtoAdapter.p.a(1, value.stationId)
          + value.a().h();
    }

    @Override
    public void a(ProtoWriter writer, AddStationRequest value) throws IOException {
      ProtoAdapter.p.a(writer, 1, value.stationId);
      writer.a(value.a());
    }

    @Override
    public AddStationRequest b(ProtoReader reader) {
      Builder builder = new Builder();
      long token = reader.a();
      // A repeated tag 1 keeps the last value read.
      for (int tag; (tag = reader.b()) != -1;) {
        switch (tag) {
          case 1: builder.stationId(ProtoAdapter.p.b(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.c();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().b(reader));
          }
        }
      }
      reader.a(token);
      return builder.build();
    }
  }
}
