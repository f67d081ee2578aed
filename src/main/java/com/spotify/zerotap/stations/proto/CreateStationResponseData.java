/*
 * Carries one result of a station creation: an optional status code as field 1 and an optional
 * PlayContext station as field 2. Unlike CreateStationResponse, neither field is required, so
 * build never throws and either value may be null. The status code uses signed zigzag encoding,
 * and the station is nested through PlayContext.ADAPTER. Null fields are left out when encoding,
 * and unknown fields are preserved for round trips.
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

public final class CreateStationResponseData
    extends Message<CreateStationResponseData, CreateStationResponseData.Builder> {
  public static final ProtoAdapter<CreateStationResponseData> ADAPTER =
      new CreateStationResponseDataAdapter();

  /**
   * Not applied automatically: an unset status code stays null and is omitted when encoding.
   */
  public static final Integer DEFAULT_STATUSCODE = 0;

  private static final long serialVersionUID = 0L;

  /**
   * Null when the field was absent. It is encoded as sint32, so negative codes stay short on the
   * wire.
   */
  public final Integer statusCode;

  /**
   * Null when field 2 was absent. equals, hashCode and encoding all check for null before using
   * it.
   */
  public final PlayContext station;

  public CreateStationResponseData(Integer statusCode, PlayContext station, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.statusCode = statusCode;
    this.station = station;
  }

  @Override
  public CreateStationResponseData.Builder newBuilder() {
    // Copies the field references into a fresh builder, together with the preserved unknown bytes.
    CreateStationResponseData.Builder builder = new CreateStationResponseData.Builder();
    builder.statusCode = statusCode;
    builder.station = station;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateStationResponseData)) return false;
    CreateStationResponseData that = (CreateStationResponseData) other;
    // Internal.equals compares the two values while treating two nulls as equal, so two results
    // that both lack a station still match.
    return unknownFields().equals(that.unknownFields())
        && Internal.equals(statusCode, that.statusCode)
        && Internal.equals(station, that.station);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field contributes 0 before the next multiply by 37. The result is cached in the
      // inherited hashCode field, where 0 means not yet computed.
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
    // Prints only the fields that are set. With neither set, the empty buffer becomes
    // "CreateStationResponseData{}".
    return builder.replace(0, 2, "CreateStationResponseData{").append('}').toString();
  }

    /** Encodes and decodes {@link CreateStationResponseData} in the protobuf wire format. */
    static final class CreateStationResponseDataAdapter extends ProtoAdapter<CreateStationResponseData> {
        CreateStationResponseDataAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateStationResponseData.class);
        }

        @Override
        public int encodedSize(CreateStationResponseData value) {
            // Null fields add no bytes. Under SINT32 zigzag encoding, a status code of -1 is
            // written as varint 1, so it takes 2 bytes with its tag.
            return (value.statusCode != null ? ProtoAdapter.SINT32.encodedSizeWithTag(1, value.statusCode) : 0)
                    + (value.station != null ? PlayContext.ADAPTER.encodedSizeWithTag(2, value.station) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreateStationResponseData value) throws IOException {
            // Same null checks as encodedSize, so the byte count and the written bytes agree.
            if (value.statusCode != null) ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.statusCode);
            if (value.station != null) PlayContext.ADAPTER.encodeWithTag(writer, 2, value.station);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CreateStationResponseData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Decoded with SINT32 to match the encoder. Reading it as plain int32 would
                    // misinterpret the zigzag value.
                    case 1: builder.statusCode(ProtoAdapter.SINT32.decode(reader)); break;
                    // If field 2 repeats, the last decoded PlayContext is kept.
                    case 2: builder.station(PlayContext.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are read raw and stored on the builder for re-encoding.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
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
      // No required-field check is made, so a result with neither field set builds successfully.
      return new CreateStationResponseData(statusCode, station, super.buildUnknownFields());
    }
  }
}
