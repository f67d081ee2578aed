/*
 * Holds a catalog query request, made of a list of URIs and an optional related-items count, and
 * converts it to and from protobuf bytes with Wire. Messages are immutable: changes go through
 * newBuilder, which copies the fields into a mutable Builder, and build, which creates a new
 * message. The nested adapter writes field 1 once per URI and writes field 2 only when the count
 * is set. It then appends any unknown fields kept from decoding, so they survive a decode and
 * re-encode round trip.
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

public final class CatalogQueryRequest extends Message<CatalogQueryRequest, CatalogQueryRequest.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Created during class initialization and handed to super by every constructor call, so each
     * message can encode itself through it.
     */
    public static final ProtoAdapter<CatalogQueryRequest> ADAPTER = new CatalogQueryRequestAdapter();

    /**
     * Not applied automatically: a null count stays null in the message and is left out when
     * encoding.
     */
    public static final Integer DEFAULT_RELATEDITEMSCOUNT = 0;

    public final List<String> uris;

    public final Integer relatedItemsCount;

    /**
     * uris must not be null, since immutableCopyOf rejects a null list. relatedItemsCount may be
     * null. byteString carries the unknown fields to preserve.
     */
    public CatalogQueryRequest(List<String> uris, Integer relatedItemsCount, ByteString byteString) {
        super(ADAPTER, byteString);
        this.uris = Internal.immutableCopyOf("uris", uris);
        this.relatedItemsCount = relatedItemsCount;
    }

    @Override
    public CatalogQueryRequest.Builder newBuilder() {
        CatalogQueryRequest.Builder builder = new CatalogQueryRequest.Builder();
        // Copies the list so that edits made through the builder cannot reach this immutable
        // message.
        builder.uris = Internal.copyOf("uris", uris);
        builder.relatedItemsCount = relatedItemsCount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CatalogQueryRequest)) {
            return false;
        }
        CatalogQueryRequest catalogQueryRequest = (CatalogQueryRequest) obj;
        return unknownFields().equals(catalogQueryRequest.unknownFields()) && this.uris.equals(catalogQueryRequest.uris) && Internal.equals(this.relatedItemsCount, catalogQueryRequest.relatedItemsCount);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, and 0 means not yet computed. A
        // message whose real hash is 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = (((unknownFields().hashCode() * 37) + this.uris.hashCode()) * 37) + (this.relatedItemsCount != null ? this.relatedItemsCount.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!this.uris.isEmpty()) {
            stringBuilder.append(", uris=");
            stringBuilder.append(this.uris);
        }
        if (this.relatedItemsCount != null) {
            stringBuilder.append(", relatedItemsCount=");
            stringBuilder.append(this.relatedItemsCount);
        }
        // Each part starts with ", ", so replacing the first two characters turns ", uris=[a],
        // relatedItemsCount=3" into "CatalogQueryRequest{uris=[a], relatedItemsCount=3}". With no
        // parts, replace clamps to the empty buffer and the result is "CatalogQueryRequest{}".
        return stringBuilder.replace(0, 2, "CatalogQueryRequest{").append('}').toString();
    }

    /** Encodes and decodes {@link CatalogQueryRequest} in the protobuf wire format. */
    static final class CatalogQueryRequestAdapter extends ProtoAdapter {
        @Override
        public int encodedSize(Object o) {
            return encodedSizeMessage((CatalogQueryRequest) o);
        }

        @Override
        public void encode(ProtoWriter writer, Object o) throws IOException {
            encodeMessage(writer, (CatalogQueryRequest) o);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        CatalogQueryRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CatalogQueryRequest.class);
        }

        public int encodedSizeMessage(CatalogQueryRequest value) {
            // Adds the tagged sizes. An empty uris list contributes 0, a null count is skipped,
            // and unknown fields add their raw byte length. For example, a count of 5 alone adds 2
            // bytes: one for the tag and one for the varint.
            return STRING.asRepeated().encodedSizeWithTag(1, value.uris) + (value.relatedItemsCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.relatedItemsCount) : 0) + value.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, CatalogQueryRequest value) throws IOException {
            STRING.asRepeated().encodeWithTag(writer, 1, value.uris);
            if (value.relatedItemsCount != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.relatedItemsCount);
            }
            // Unknown fields are written last, after all known fields, matching the order that
            // encodedSizeMessage counts.
            writer.writeBytes(value.unknownFields());
        }

        public CatalogQueryRequest decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, and that ends the
                // loop.
                int tag = reader.nextTag();
                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        // Each occurrence of field 1 appends one URI, so repeated tags rebuild the
                        // list in wire order.
                        builder.uris.add(STRING.decode(reader));
                        break;
                    case 2:
                        // If field 2 appears more than once, the last value read wins.
                        builder.relatedItemsCount(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are read raw together with their encoding and stored on the
                        // builder, so re-encoding emits them unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CatalogQueryRequest, Builder> {
        public List<String> uris = Internal.newMutableList();
        public Integer relatedItemsCount;

        public Builder uris(List<String> list) {
            // Rejects null elements but stores the given list itself. Callers who keep mutating it
            // change the builder's state until build copies it.
            Internal.checkElementsNotNull(list);
            this.uris = list;
            return this;
        }

        public Builder relatedItemsCount(Integer num) {
            this.relatedItemsCount = num;
            return this;
        }

        @Override
        public CatalogQueryRequest build() {
            return new CatalogQueryRequest(this.uris, this.relatedItemsCount, super.buildUnknownFields());
        }
    }
}
