/*
 * Protobuf message holding a repeated list of AbbaFlag entries under field tag 1, using the Wire
 * runtime. Each instance keeps an immutable copy of the list, and newBuilder hands back a mutable
 * copy. The nested ProtoAdapter sizes, encodes and decodes the message. On decode, fields with any
 * tag other than 1 are kept as unknown-field bytes, and encode writes them back after the items,
 * so they survive a round trip.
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

public final class AbbaConfigResponse extends Message<AbbaConfigResponse, AbbaConfigResponse.Builder> {
  public static final ProtoAdapter<AbbaConfigResponse> ADAPTER = new ProtoAdapter_AbbaConfigResponse();

  private static final long serialVersionUID = 0L;

  public final List<AbbaFlag> items;

  public AbbaConfigResponse(List<AbbaFlag> items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.items = Internal.immutableCopyOf("items", items);
  }

  @Override
  public AbbaConfigResponse.Builder newBuilder() {
    AbbaConfigResponse.Builder builder = new AbbaConfigResponse.Builder();
    builder.items = Internal.copyOf("items", items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AbbaConfigResponse)) return false;
    AbbaConfigResponse o = (AbbaConfigResponse) other;
    return unknownFields().equals(o.unknownFields())
        && items.equals(o.items);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really comes out as 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + items.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!items.isEmpty()) builder.append(", items=").append(items);
    // Every part starts with ", ", and replace swaps the first two characters for the prefix. With
    // no items the buffer is empty, and the result is "AbbaConfigResponse{}".
    return builder.replace(0, 2, "AbbaConfigResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AbbaConfigResponse, Builder> {
    public List<AbbaFlag> items;

    public Builder() {
      items = Internal.newMutableList();
    }

    public Builder items(List<AbbaFlag> items) {
      Internal.checkElementsNotNull(items);
      // The caller's list is stored as it is, so changes made to it before build() show up in the
      // message.
      this.items = items;
      return this;
    }

    @Override
    public AbbaConfigResponse build() {
      return new AbbaConfigResponse(items, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_AbbaConfigResponse extends ProtoAdapter<AbbaConfigResponse> {
    ProtoAdapter_AbbaConfigResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AbbaConfigResponse.class);
    }

    @Override
    public int encodedSize(AbbaConfigResponse value) {
      // Must agree byte for byte with encode: the repeated items under tag 1 plus the raw
      // unknown-field bytes.
      return AbbaFlag.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AbbaConfigResponse value) throws IOException {
      AbbaFlag.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AbbaConfigResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one decoded flag, so three tag-1 records yield a
          // three-element list in wire order.
          case 1: builder.items.add(AbbaFlag.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
  }
}
