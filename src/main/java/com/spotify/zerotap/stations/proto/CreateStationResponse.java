/*
 * Wraps the single station created by a create-station call, a PlayContext stored as required
 * field 1. build throws when the station is missing, so decoding bytes without field 1 fails as
 * well. The adapter nests the PlayContext as a length-delimited entry through PlayContext.ADAPTER
 * and then appends preserved unknown fields. Messages are immutable and are edited through
 * newBuilder and build.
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

public final class CreateStationResponse
    extends Message<CreateStationResponse, CreateStationResponse.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Initialized with the class, before any constructor passes it to super.
   */
  public static final ProtoAdapter<CreateStationResponse> ADAPTER =
      new CreateStationResponseAdapter();

  /**
   * Required: build refuses a null station, and equals and hashCode call it directly.
   */
  public final PlayContext station;

  public CreateStationResponse(PlayContext station, ByteString byteString) {
    super(ADAPTER, byteString);
    this.station = station;
  }

  @Override
  public CreateStationResponse.Builder newBuilder() {
    CreateStationResponse.Builder builder = new CreateStationResponse.Builder();
    // Shares the same PlayContext instance with the builder rather than copying it.
    builder.station = station;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CreateStationResponse)) {
      return false;
    }
    CreateStationResponse createStationResponse = (CreateStationResponse) obj;
    // Two responses are equal only when both the unknown bytes and the stations are equal.
    return unknownFields().equals(createStationResponse.unknownFields()) &&
        this.station.equals(createStationResponse.station);
  }

  @Override
  public int hashCode() {
    int result = this.hashCode;
    if (result == 0) {
      // Unknown-field hash times 37 plus the station hash. It is cached in the inherited hashCode
      // field, where 0 means not yet computed.
      result = (unknownFields().hashCode() * 37) + this.station.hashCode();
      this.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(", station=");
    stringBuilder.append(this.station);
    // Always prints the station. The leading ", " becomes "CreateStationResponse{", producing
    // "CreateStationResponse{station=...}".
    return stringBuilder.replace(0, 2, "CreateStationResponse{").append('}').toString();
  }

    /** Encodes and decodes {@link CreateStationResponse} in the protobuf wire format. */
    static final class CreateStationResponseAdapter extends ProtoAdapter {
        @Override
        public int encodedSize(Object o) {
            return encodedSizeMessage((CreateStationResponse) o);
        }

        @Override
        public void encode(ProtoWriter writer, Object o) throws IOException {
            encodeMessage(writer, (CreateStationResponse) o);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        CreateStationResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateStationResponse.class);
        }

        public int encodedSizeMessage(CreateStationResponse value) {
            // The station is always counted, because it is required. Its size covers the tag, the
            // length prefix and the nested message body, and unknown bytes are added after it.
            return PlayContext.ADAPTER.encodedSizeWithTag(1, value.station) + value.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, CreateStationResponse value) throws IOException {
            // Encodes the station as a nested message under tag 1, then the preserved unknown
            // bytes.
            PlayContext.ADAPTER.encodeWithTag(writer, 1, value.station);
            writer.writeBytes(value.unknownFields());
        }

        public CreateStationResponse decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                switch (tag) {
                    // Reaching the end triggers build, which throws if no tag-1 station was seen.
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        // If field 1 appears more than once, the last decoded PlayContext replaces
                        // the earlier ones.
                        builder.station(PlayContext.ADAPTER.decode(reader));
                        break;
                    default:
                        // Keeps unrecognized tags raw so that re-encoding writes them back
                        // unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }
    }

  public static final class Builder extends com.squareup.wire.Message.Builder<CreateStationResponse, Builder> {
    public PlayContext station;

    public Builder station(PlayContext playContext) {
      this.station = playContext;
      return this;
    }

    @Override
    public CreateStationResponse build() {
      // Refuses to build without a station. The exception lists "station" as the missing field.
      if (this.station == null) {
        throw Internal.missingRequiredFields(new Object[]{this.station, "station"});
      }
      return new CreateStationResponse(this.station, super.buildUnknownFields());
    }
  }
}
