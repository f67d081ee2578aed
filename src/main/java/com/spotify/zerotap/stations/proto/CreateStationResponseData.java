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
 * Both fields are optional: either may be null after construction or decoding.
 */
public final class CreateStationResponseData
    extends Message<CreateStationResponseData, CreateStationResponseData.Builder> {
  public static final ProtoAdapter<CreateStationResponseData> ADAPTER =
      new CreateStationResponseDataAdapter();

  /**
   * This default is not applied anywhere. An absent statusCode stays null, so "field missing"
   * (null) and "sent as 0" (0) stay distinguishable.
   */
  public static final Integer DEFAULT_STATUSCODE = 0;

  private static final long serialVersionUID = 0L;

  public final Integer statusCode;

  public final PlayContext station;

  public CreateStationResponseData(Integer statusCode, PlayContext station, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.statusCode = statusCode;
    this.station = station;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateStationResponseData)) return false;
    CreateStationResponseData that = (CreateStationResponseData) other;
    // Both fields may be null, so they use null-tolerant comparison.
    return a().equals(that.a())
        && Internal.a(statusCode, that.statusCode)
        && Internal.a(station, that.station);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = a().hashCode();
      // A null field adds 0. With both null the result is the first term times 37 * 37 = 1369.
      result = result * 37 + (statusCode != null ? statusCode.hashCode() : 0);
      result = result * 37 + (station != null ? station.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (statusCode != null) builder.append(", statusCode=").append(statusCode);
    if (station != null) builder.append(", station=").append(station);
    // With both fields null this gives "CreateStationResponseData{}".
    return builder.replace(0, 2, "CreateStationResponseData{").append('}').toString();
  }

    /** Encodes and decodes {@link CreateStationResponseData} in the protobuf wire format. */
    static final class CreateStationResponseDataAdapter extends ProtoAdapter<CreateStationResponseData> {
        CreateStationResponseDataAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateStationResponseData.class);
        }

        @Override
        public int a(CreateStationResponseData value) {
            // Null fields are left off the wire and counted as 0 bytes. This must mirror the null
            // checks in the encoder below.
            return (value.statusCode != null ? ProtoAdapter.f.a(1, value.statusCode) : 0)
                    + (value.station != null ? PlayContext.ADAPTER.a(2, value.station) : 0)
                    + value.a().h();
        }

        @Override
        public void a(ProtoWriter writer, CreateStationResponseData value) throws IOException {
            if (value.statusCode != null) ProtoAdapter.f.a(writer, 1, value.statusCode);
            if (value.station != null) PlayContext.ADAPTER.a(writer, 2, value.station);
            writer.a(value.a());
        }

        @Override
        public CreateStationResponseData b(ProtoReader reader) {
            Builder builder = new Builder();
            long token = reader.a();
            for (int tag; (tag = reader.b()) != -1; ) {
                switch (tag) {
                    // A repeated tag replaces the earlier value, so the last one wins for either
                    // field.
                    case 1: builder.statusCode(ProtoAdapter.f.b(reader)); break;
                    case 2: builder.station(PlayContext.ADAPTER.b(reader)); break;
                    // Unknown tags are read by their wire encoding and stored, so they survive
                    // re-encoding.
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

  public static final class Builder extends com.squareup.wire.Message.Builder<CreateStationResponseData, Builder> {
    public Integer statusCode;

    public PlayContext station;

    public Builder() {
    }

    public Builder statusCode(Integer statusCode) {
      this.statusCode = statusCode;
      return this;
    }

      public Builder station(PlayContext station) {
      this.station = station;
      return this;
    }

    @Override
    public CreateStationResponseData build() {
      return new CreateStationResponseData(statusCode, station, super.buildUnknownFields());
    }
  }
}
