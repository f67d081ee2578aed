/*
 * A Wire protobuf message holding one optional string, the next-page token at tag 1, plus any
 * fields it does not know. PagingAdapter encodes and decodes it. Unknown fields read by decode are
 * stored with their wire encoding, and encode writes them back after tag 1, so a decode followed
 * by an encode keeps them. newBuilder copies an instance into a mutable Builder for changes.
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

/**
 * Paging data of a list response: an optional next-page token at tag 1 (the field of
 * ZeroTapProto$Paging). Written for CatalogListResponse, GetFeedbacksResponse and InboxMessageList.
 */
public final class Paging extends Message<Paging, Paging.Builder> {

  public static final ProtoAdapter<Paging> ADAPTER = new PagingAdapter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NEXT = "";

  /**
   * Null means the field is absent: encode and encodedSize then skip tag 1 entirely.
   */
  public final String next;

  public Paging(String next, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.next = next;
  }

  @Override
  public Paging.Builder newBuilder() {
    Paging.Builder builder = new Paging.Builder();
    builder.next = next;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Paging)) {
      return false;
    }
    Paging o = (Paging) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(next, o.next);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, with 0 meaning not yet
    // computed. A hash that comes out as 0 is simply recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (next != null ? next.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (next != null) builder.append(", next=").append(next);
    // The first two characters, the leading ", " of the first field, are replaced by "Paging{".
    // For example, next "abc" gives "Paging{next=abc}". A null next leaves the builder empty;
    // replace clamps the range, so the result is "Paging{}".
    return builder.replace(0, 2, "Paging{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Paging, Builder> {
    public String next;

    public Builder() {
    }

    public Builder next(String next) {
      this.next = next;
      return this;
    }

    @Override
    public Paging build() {
      return new Paging(next, super.buildUnknownFields());
    }
  }

  static final class PagingAdapter extends ProtoAdapter<Paging> {
    PagingAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, Paging.class);
    }

    @Override
    public int encodedSize(Paging value) {
      // Must count the same bytes that encode writes: the tagged string only when next is
      // non-null, plus the raw unknown-field bytes.
      return (value.next != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.next) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Paging value) throws IOException {
      if (value.next != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.next);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Paging decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.next(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
  }
}
