/*
 * Holds a station update request with a required name, a required includeRelated flag and a list
 * of seed URI strings, and converts it to and from protobuf wire bytes through the Wire library.
 * The Builder gathers values and checks the required fields in build. The nested Adapter's decode
 * fills a Builder tag by tag and finishes with build, so input lacking tag 1 or tag 2 fails to
 * decode. encodedSize and encode walk the same three tags in the same order. Unknown tags read by
 * decode are kept and written back after the known fields.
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

public final class UpdateStationRequest extends Message<UpdateStationRequest, UpdateStationRequest.Builder> {

    public static final ProtoAdapter<UpdateStationRequest> ADAPTER = new Adapter();
    public static final Boolean DEFAULT_INCLUDERELATED = false;
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_NAME = "";

    public final String name;

    public final Boolean includeRelated;

    /**
     * Holds an immutable copy made in the constructor, so later changes to the list that was
     * passed in do not reach this message.
     */
    public final List<String> seedUris;

    public UpdateStationRequest(String name, Boolean includeRelated, List<String> seedUris, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.includeRelated = includeRelated;
        this.seedUris = Internal.immutableCopyOf("seedUris", seedUris);
    }

    @Override
    public UpdateStationRequest.Builder newBuilder() {
        UpdateStationRequest.Builder builder = new UpdateStationRequest.Builder();
        builder.name = name;
        builder.includeRelated = includeRelated;
        // Gives the builder its own mutable copy, so edits made through the builder leave this
        // message's immutable list unchanged.
        builder.seedUris = Internal.copyOf("seedUris", seedUris);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<UpdateStationRequest, UpdateStationRequest.Builder> {
        public String name;
        public Boolean includeRelated;
        public List<String> seedUris;

        public Builder() {
            // Starts with an empty mutable list so that decode can append each tag 3 value
            // straight onto it.
            seedUris = Internal.newMutableList();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder includeRelated(Boolean includeRelated) {
            this.includeRelated = includeRelated;
            return this;
        }

        public Builder seedUris(List<String> seedUris) {
            // Rejects a list holding null elements. The list that passes is stored as is and not
            // copied; the copy happens only when build hands it to the constructor.
            Internal.checkElementsNotNull(seedUris);
            this.seedUris = seedUris;
            return this;
        }

        @Override
        public UpdateStationRequest build() {
            // name and includeRelated are required, so a builder with either left null throws
            // instead of building. Decode ends in build, so incomplete input fails the same way.
            if (name == null || includeRelated == null) {
                throw Internal.missingRequiredFields(new Object[]{name, "name",
                        includeRelated, "includeRelated"});
            }
            return new UpdateStationRequest(name, includeRelated, seedUris, super.buildUnknownFields());
        }
    }

    static final class Adapter extends ProtoAdapter<UpdateStationRequest> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateStationRequest.class);
        }

        @Override
        public int encodedSize(UpdateStationRequest value) {
            // Must agree with encode byte for byte. Each seed URI gets its own tag: seeds "a" and
            // "bc" cost (1+1+1)+(1+1+2)=7 bytes. A name "abc" costs 1 tag byte, 1 length byte and
            // 3 data bytes, 5 in all.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.includeRelated)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.seedUris)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateStationRequest value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.includeRelated);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.seedUris);
            // Unknown fields captured by decode go out after the known ones, so a message passed
            // through this adapter keeps them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdateStationRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.includeRelated(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    case 3: {
                        // Each tag 3 entry is appended in wire order. Tags 1 and 2 seen more than
                        // once keep only the last value.
                        builder.seedUris.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // A tag not handled above is read according to its wire encoding and
                        // stored as an unknown field rather than dropped.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader); builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdateStationRequest)) return false;
        UpdateStationRequest o = (UpdateStationRequest) other;
        // Required fields are compared with equals directly, since build never leaves them null.
        // Unknown fields take part, so two messages that differ only in unknown bytes are not
        // equal.
        return unknownFields().equals(o.unknownFields())
                && name.equals(o.name)
                && includeRelated.equals(o.includeRelated)
                && seedUris.equals(o.seedUris);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // hash that works out to exactly 0 is recomputed on every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + name.hashCode();
            result = result * 37 + includeRelated.hashCode();
            result = result * 37 + seedUris.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", name=").append(name);
        sb.append(", includeRelated=").append(includeRelated);
        if (!seedUris.isEmpty()) sb.append(", seedUris=").append(seedUris);
        // Every part starts with ", ", and replacing the first two characters with the class
        // prefix gives, for example, UpdateStationRequest{name=a, includeRelated=true} when
        // seedUris is empty.
        return sb.replace(0, 2, "UpdateStationRequest{").append('}').toString();
    }
}
