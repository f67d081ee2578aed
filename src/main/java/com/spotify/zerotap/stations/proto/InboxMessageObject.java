/*
 * Holds a single optional RecommendedStationInboxObject under protobuf field 1; InboxMessage
 * carries this type as its object field. The adapter writes the station only when it is set, then
 * the unknown-field bytes. Decoding fills a Builder, and build() turns it into an immutable
 * instance.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import okio.ByteString;

import com.squareup.wire.ProtoReader;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoWriter;

public final class InboxMessageObject extends Message<InboxMessageObject, InboxMessageObject.Builder> {
  public static final ProtoAdapter<InboxMessageObject> ADAPTER = new ProtoAdapter_InboxMessageObject();

  private static final long serialVersionUID = 0L;

  public final RecommendedStationInboxObject recommendedStation;

  public InboxMessageObject(RecommendedStationInboxObject recommendedStation, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // May be null. In that case encodedSize and encode skip field 1 entirely, and the encoded
    // message is empty unless unknown fields are present.
    this.recommendedStation = recommendedStation;
  }

  @Override
  public InboxMessageObject.Builder newBuilder() {
    InboxMessageObject.Builder builder = new InboxMessageObject.Builder();
    builder.recommendedStation = recommendedStation;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InboxMessageObject)) return false;
    InboxMessageObject o = (InboxMessageObject) other;
    // Equal only if both the station and any unrecognised bytes match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(recommendedStation, o.recommendedStation);
  }

  @Override
  public int hashCode() {
    // Cached after the first computation, with 0 marking not yet computed. With no station, the
    // hash is the unknown fields' hash times 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (recommendedStation != null ? recommendedStation.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (recommendedStation != null) builder.append(", recommendedStation=").append(recommendedStation);
    // Gives "InboxMessageObject{}" when no station is set.
    return builder.replace(0, 2, "InboxMessageObject{").append('}').toString();
  }

  static final class ProtoAdapter_InboxMessageObject extends ProtoAdapter<InboxMessageObject> {
    ProtoAdapter_InboxMessageObject() {
      super(FieldEncoding.LENGTH_DELIMITED, InboxMessageObject.class);
    }

    @Override
    public int encodedSize(InboxMessageObject value) {
      // The nested station's tagged, length-prefixed size plus the raw unknown bytes. This must
      // match what encode writes.
      return (value.recommendedStation != null ? RecommendedStationInboxObject.ADAPTER.encodedSizeWithTag(1, value.recommendedStation) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InboxMessageObject value) throws IOException {
      if (value.recommendedStation != null) RecommendedStationInboxObject.ADAPTER.encodeWithTag(writer, 1, value.recommendedStation);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InboxMessageObject decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 replaces the first rather than merging with it.
          case 1: builder.recommendedStation(RecommendedStationInboxObject.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are kept as raw values so that encode can write them back.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<InboxMessageObject, Builder> {
    public RecommendedStationInboxObject recommendedStation;

    /**
     * Nothing to initialise, since this type has no repeated field.
     */
    public Builder() {
    }

    public Builder recommendedStation(RecommendedStationInboxObject recommendedStation) {
      this.recommendedStation = recommendedStation;
      return this;
    }

    @Override
    public InboxMessageObject build() {
      // Unknown fields added during decode or through addUnknownFields are packed into one
      // ByteString here.
      return new InboxMessageObject(recommendedStation, super.buildUnknownFields());
    }
  }
}
