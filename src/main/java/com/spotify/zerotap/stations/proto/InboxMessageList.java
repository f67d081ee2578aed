/*
 * Wraps a page of inbox entries: an ordered list of InboxMessage values plus an optional Paging
 * value, encoded as protobuf fields 1 and 2. Each entry is encoded and decoded through
 * InboxMessage.ADAPTER, so this adapter only frames the list and keeps unrecognised fields. The
 * Builder collects entries, and build() freezes them into an unmodifiable copy.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

import com.squareup.wire.ProtoReader;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoWriter;

public final class InboxMessageList extends Message<InboxMessageList, InboxMessageList.Builder> {
  public static final ProtoAdapter<InboxMessageList> ADAPTER = new ProtoAdapter_InboxMessageList();

  private static final long serialVersionUID = 0L;

  public final List<InboxMessage> items;

  public final Paging paging;

  public InboxMessageList(List<InboxMessage> items, Paging paging, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copied into an unmodifiable list, so the builder's list can change afterwards without
    // affecting this page.
    this.items = Internal.immutableCopyOf("items", items);
    this.paging = paging;
  }

  @Override
  public InboxMessageList.Builder newBuilder() {
    InboxMessageList.Builder builder = new InboxMessageList.Builder();
    // A mutable copy, so adding items through the builder doesn't alter this instance.
    builder.items = Internal.copyOf("items", items);
    builder.paging = paging;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InboxMessageList)) return false;
    InboxMessageList o = (InboxMessageList) other;
    // Unknown fields count toward equality, and items are compared entry by entry in list order.
    return unknownFields().equals(o.unknownFields())
        && items.equals(o.items)
        && Internal.equals(paging, o.paging);
  }

  @Override
  public int hashCode() {
    // Cached like InboxMessage's hash, with 0 meaning not yet computed. The items hash combines
    // each entry's own hash in list order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + items.hashCode();
      result = result * 37 + (paging != null ? paging.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!items.isEmpty()) builder.append(", items=").append(items);
    if (paging != null) builder.append(", paging=").append(paging);
    // With neither field set, the result is "InboxMessageList{}".
    return builder.replace(0, 2, "InboxMessageList{").append('}').toString();
  }

  static final class ProtoAdapter_InboxMessageList extends ProtoAdapter<InboxMessageList> {
    ProtoAdapter_InboxMessageList() {
      super(FieldEncoding.LENGTH_DELIMITED, InboxMessageList.class);
    }

    @Override
    public int encodedSize(InboxMessageList value) {
      // Each item costs its tag, a length prefix and its own encodedSize. This total must match
      // what encode writes, or an enclosing length prefix would be wrong.
      return InboxMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
          + (value.paging != null ? Paging.ADAPTER.encodedSizeWithTag(2, value.paging) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InboxMessageList value) throws IOException {
      InboxMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
      if (value.paging != null) Paging.ADAPTER.encodeWithTag(writer, 2, value.paging);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InboxMessageList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 field appends one decoded entry, so list order follows wire order. A
          // second tag 2 replaces the earlier paging.
          case 1: builder.items.add(InboxMessage.ADAPTER.decode(reader)); break;
          case 2: builder.paging(Paging.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are kept, and encode writes them back after the known fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<InboxMessageList, Builder> {
    public List<InboxMessage> items;

    public Paging paging;

    public Builder() {
      // Starts with an empty mutable list so that decode can append entries.
      items = Internal.newMutableList();
    }

    public Builder items(List<InboxMessage> items) {
      // Rejects a null list or null entries. The list is stored as given and copied only in
      // build().
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    public Builder paging(Paging paging) {
      this.paging = paging;
      return this;
    }

    @Override
    public InboxMessageList build() {
      return new InboxMessageList(items, paging, super.buildUnknownFields());
    }
  }
}
