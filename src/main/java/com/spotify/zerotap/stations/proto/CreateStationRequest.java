/*
 * Holds a request to create one station: a required name, a required includeRelated flag and an
 * optional list of seed URIs, serialized with Wire as fields 1, 2 and 3. build refuses to create a
 * message unless name and includeRelated are both set. Because decoding also goes through build,
 * bytes missing either field fail to decode. The adapter writes both required fields
 * unconditionally, then every seed URI, then any preserved unknown fields. Messages are immutable
 * and are edited through newBuilder and build.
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

public final class CreateStationRequest extends Message<CreateStationRequest, CreateStationRequest.Builder> {
    public static final ProtoAdapter<CreateStationRequest> ADAPTER;
    /**
     * Set to false in the static block. It is a published default only and is never applied to a
     * null builder field.
     */
    public static final Boolean DEFAULT_INCLUDERELATED;
    public static final String DEFAULT_NAME = "";
    private static final long serialVersionUID = 0L;
    public final Boolean includeRelated;
    public final String name;
    /**
     * Immutable list of seed URIs in wire order. It may be empty but is not null after
     * construction.
     */
    public final List<String> seedUris;

    /**
     * The argument order is name, includeRelated, seed list and unknown bytes. A null seed list is
     * rejected by immutableCopyOf.
     */
    public CreateStationRequest(String str, Boolean bool, List<String> list, ByteString byteString) {
        super(ADAPTER, byteString);
        this.name = str;
        this.includeRelated = bool;
        this.seedUris = Internal.immutableCopyOf("seedUris", list);
    }

    @Override
    public CreateStationRequest.Builder newBuilder() {
        CreateStationRequest.Builder builder = new CreateStationRequest.Builder();
        builder.includeRelated = includeRelated;
        builder.name = name;
        // Copies the seed list so that builder edits do not reach this message.
        builder.seedUris = Internal.copyOf("seedUris", seedUris);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    static {
        // The adapter is created in the static block alongside the default flag, before any
        // instance can pass ADAPTER to super.
        ADAPTER = new CreateStationRequestAdapter();
        DEFAULT_INCLUDERELATED = Boolean.valueOf(false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CreateStationRequest)) {
            return false;
        }
        CreateStationRequest createStationRequest = (CreateStationRequest) obj;
        // Calls equals directly on name and includeRelated, relying on build having ensured both
        // are set.
        return unknownFields().equals(createStationRequest.unknownFields()) && this.name.equals(createStationRequest.name) && this.includeRelated.equals(createStationRequest.includeRelated) && this.seedUris.equals(createStationRequest.seedUris);
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Folds unknown fields, name, includeRelated and seedUris in that order, each step
            // multiplying by 37. The result is cached in the inherited hashCode field, where 0
            // means not yet computed.
            result = (((((unknownFields().hashCode() * 37) + this.name.hashCode()) * 37) + this.includeRelated.hashCode()) * 37) + this.seedUris.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", includeRelated=");
        stringBuilder.append(this.includeRelated);
        if (!this.seedUris.isEmpty()) {
            stringBuilder.append(", seedUris=");
            stringBuilder.append(this.seedUris);
        }
        // name and includeRelated are always printed, and seedUris only when the list is not
        // empty. The first ", " becomes "CreateStationRequest{", for example
        // "CreateStationRequest{name=x, includeRelated=true}".
        return stringBuilder.replace(0, 2, "CreateStationRequest{").append('}').toString();
    }

    /** Encodes and decodes {@link CreateStationRequest} in the protobuf wire format. */
    static final class CreateStationRequestAdapter extends ProtoAdapter {
        @Override
        public int encodedSize(Object o) {
            return encodedSizeMessage((CreateStationRequest) o);
        }

        @Override
        public void encode(ProtoWriter writer, Object o) throws IOException {
            encodeMessage(writer, (CreateStationRequest) o);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        CreateStationRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateStationRequest.class);
        }

        public int encodedSizeMessage(CreateStationRequest value) {
            // Both required fields always count. For example, name "ab" takes 4 bytes (tag, length
            // and two characters) and includeRelated true takes 2, so the total is 6 bytes before
            // any seed URIs or unknown bytes.
            return (STRING.encodedSizeWithTag(1, value.name) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.includeRelated)) + STRING.asRepeated().encodedSizeWithTag(3, value.seedUris) + value.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, CreateStationRequest value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.name);
            // Written even when the value is false, because the flag is treated as always present.
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.includeRelated);
            STRING.asRepeated().encodeWithTag(writer, 3, value.seedUris);
            writer.writeBytes(value.unknownFields());
        }

        public CreateStationRequest decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        // If field 1 repeats, the last name read wins.
                        builder.name(STRING.decode(reader));
                        break;
                    case 2:
                        builder.includeRelated(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 entry appends one URI, so several tags rebuild the list in
                        // order.
                        builder.seedUris.add(STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept raw and written back after the known fields on
                        // encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CreateStationRequest, Builder> {
        public Boolean includeRelated;
        public String name;
        /**
         * Starts as an empty mutable list so that decode can append seeds directly.
         */
        public List<String> seedUris = Internal.newMutableList();

        public Builder name(String str) {
            this.name = str;
            return this;
        }

        public Builder includeRelated(Boolean bool) {
            this.includeRelated = bool;
            return this;
        }

        public Builder seedUris(List<String> list) {
            // Rejects null elements. The list itself is stored without copying until build.
            Internal.checkElementsNotNull(list);
            this.seedUris = list;
            return this;
        }

        @Override
        public CreateStationRequest build() {
            // Both fields are required. If either is null, the exception names the missing ones,
            // and decode fails the same way because it ends in build.
            if (this.name == null || this.includeRelated == null) {
                throw Internal.missingRequiredFields(new Object[]{this.name, "name", this.includeRelated, "includeRelated"});
            }
            return new CreateStationRequest(this.name, this.includeRelated, this.seedUris, super.buildUnknownFields());
        }
    }
}
