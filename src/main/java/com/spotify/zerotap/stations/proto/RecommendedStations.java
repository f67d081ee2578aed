/*
 * Defines an immutable protobuf message that wraps a list of RecommendedStation entries under
 * field 1, with a Wire adapter for the wire format. The constructor stores an unmodifiable copy,
 * while newBuilder() hands out a mutable copy, so edits made through a builder never reach an
 * existing message. The decoder appends one element to the builder's list for each tag-1 record
 * and builds once the message ends.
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

public final class RecommendedStations extends Message<RecommendedStations, RecommendedStations.Builder> {
    public static final ProtoAdapter<RecommendedStations> ADAPTER = new RecommendedStationsAdapter();
    private static final long serialVersionUID = 0;
    public final List<RecommendedStation> items;

    public RecommendedStations(List<RecommendedStation> list, ByteString byteString) {
        super(ADAPTER, byteString);
        // The copy is taken here, so later changes to the caller's list do not alter this message.
        this.items = Internal.immutableCopyOf("items", list);
    }

    @Override
    public RecommendedStations.Builder newBuilder() {
        RecommendedStations.Builder builder = new RecommendedStations.Builder();
        builder.items = Internal.copyOf("items", items);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RecommendedStations)) {
            return false;
        }
        RecommendedStations recommendedStations = (RecommendedStations) other;
        if (!unknownFields().equals(recommendedStations.unknownFields()) || !this.items.equals(recommendedStations.items)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is cached in the inherited field after the first computation.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode = (unknownFields().hashCode() * 37) + this.items.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list prints nothing, so an empty message renders as RecommendedStations{},
        // because replace clamps its end to the empty builder's length.
        if (!this.items.isEmpty()) {
            sb.append(", items=");
            sb.append(this.items);
        }
        return sb.replace(0, 2, "RecommendedStations{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RecommendedStations, Builder> {
        /**
         * Starts as an empty mutable list so decode() can append without calling items() first.
         */
        public List<RecommendedStation> items = Internal.newMutableList();

        public Builder items(List<RecommendedStation> list) {
            // Rejects lists that hold null elements. The list itself is stored by reference until
            // build() copies it.
            Internal.checkElementsNotNull(list);
            this.items = list;
            return this;
        }

        public RecommendedStations build() {
            return new RecommendedStations(this.items, super.buildUnknownFields());
        }
    }

    static final class RecommendedStationsAdapter extends ProtoAdapter<RecommendedStations> {
        RecommendedStationsAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RecommendedStations.class);
        }

        @Override
        public int encodedSize(RecommendedStations recommendedStations) {
            // asRepeated writes each station as its own tag-1 record. The size is therefore the
            // sum of each element's tagged, length-prefixed size, plus the unknown-field bytes.
            return RecommendedStation.ADAPTER.asRepeated().encodedSizeWithTag(1, recommendedStations.items) + recommendedStations.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RecommendedStations recommendedStations) throws IOException {
            RecommendedStation.ADAPTER.asRepeated().encodeWithTag(writer, 1, recommendedStations.items);
            writer.writeBytes(recommendedStations.unknownFields());
        }

        @Override
        public RecommendedStations decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    // Unrecognized tags are preserved as unknown fields.
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag-1 record adds one station, keeping wire order. A station lacking
                    // name or addRequest makes the whole decode throw.
                    builder.items.add(RecommendedStation.ADAPTER.decode(reader));
                }
            }
        }
    }
}
