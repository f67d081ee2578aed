/*
 * Wire protocol-buffer message for a page of results: a repeated CatalogEntity list under tag 1
 * and an optional Paging under tag 2. The adapter writes items, then paging only when present,
 * then unknown bytes. It reads tags until -1, appending items, setting paging, and keeping any
 * other tag as an unknown field. Decoding each item runs CatalogEntity's own adapter and
 * required-field check, so one incomplete item fails the whole page. Build has no required fields
 * of its own and wraps the collected values in the constructor.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class CatalogListResponse extends Message<CatalogListResponse, CatalogListResponse.Builder> {
    public static final ProtoAdapter<CatalogListResponse> ADAPTER = new CatalogListResponseAdapter();

    private static final long serialVersionUID = 0L;

    public final List<CatalogEntity> items;

    /**
     * Optional: null when tag 2 was absent, so every use checks for null.
     */
    public final Paging paging;

    public CatalogListResponse(List<CatalogEntity> items, Paging paging, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Items are frozen; paging is stored as given.
        this.items = Internal.immutableCopyOf("items", items);
        this.paging = paging;
    }

    @Override
    public CatalogListResponse.Builder newBuilder() {
        CatalogListResponse.Builder builder = new CatalogListResponse.Builder();
        // The builder gets a mutable copy of items and shares the same paging message.
        builder.items = Internal.copyOf("items", items);
        builder.paging = paging;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CatalogListResponse)) return false;
        CatalogListResponse o = (CatalogListResponse) other;
        // paging may be null, so it is compared through Internal.equals, while items is
        // compared directly.
        return unknownFields().equals(o.unknownFields())
                && items.equals(o.items)
                && Internal.equals(paging, o.paging);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + items.hashCode();
            // A null paging contributes 0, so a page with no paging and one with paging differ in
            // hash as well as in equals.
            result = result * 37 + (paging != null ? paging.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!items.isEmpty()) builder.append(", items=").append(items);
        // Omitted when null, so a response with neither items nor paging prints
        // CatalogListResponse{}.
        if (paging != null) builder.append(", paging=").append(paging);
        return builder.replace(0, 2, "CatalogListResponse{").append('}').toString();
    }

    static final class CatalogListResponseAdapter extends ProtoAdapter<CatalogListResponse> {
        CatalogListResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CatalogListResponse.class);
        }

        @Override
        public int encodedSize(CatalogListResponse value) {
            // Paging counts only when present, using the same condition as encode so the computed
            // size matches the written bytes.
            return CatalogEntity.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                    + (value.paging != null ? Paging.ADAPTER.encodedSizeWithTag(2, value.paging) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CatalogListResponse value) throws IOException {
            CatalogEntity.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
            // Leaving out tag 2 when paging is null is what lets decode give back null for it.
            if (value.paging != null) Paging.ADAPTER.encodeWithTag(writer, 2, value.paging);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CatalogListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each tag-1 occurrence adds one item in wire order.
                        builder.items.add(CatalogEntity.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // A second tag 2 replaces the first through the setter, so only the last
                        // paging is kept.
                        builder.paging(Paging.ADAPTER.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Unrecognised tags are preserved and re-emitted by encode.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<CatalogListResponse, Builder> {
        public Paging paging;

        public List<CatalogEntity> items;

        public Builder() {
            // Starts empty and mutable because decode calls add on it directly.
            items = Internal.newMutableList();
        }

        public Builder items(List<CatalogEntity> items) {
            // Null elements are refused; the list itself is kept by reference until build.
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        public Builder paging(Paging paging) {
            this.paging = paging;
            return this;
        }

        @Override
        public CatalogListResponse build() {
            return new CatalogListResponse(items, paging, super.buildUnknownFields());
        }
    }
}
