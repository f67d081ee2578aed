/*
 * Immutable Wire protocol-buffer message with a single optional boolean, createRecommendedStation,
 * at field 1. Builder gathers the value, and build() combines it with any unknown fields buffered
 * during decoding; newBuilder() copies an instance back into a Builder for edits. The nested
 * Adapter, published as ADAPTER and handed to the Message base by the constructor, computes the
 * encoded size, writes the wire form and reads it back, carrying unknown fields through a round
 * trip.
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

public final class CreateUserAccountRequest extends Message<CreateUserAccountRequest, CreateUserAccountRequest.Builder> {

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<CreateUserAccountRequest> ADAPTER;
    /**
     * Set to false, but decode never substitutes it: bytes without tag 1 decode to a null field,
     * so readers must apply this default themselves.
     */
    public static final Boolean DEFAULT_CREATERECOMMENDEDSTATION;
    public final Boolean createRecommendedStation;

    /**
     * The ByteString holds unknown-field bytes kept from decoding; they take part in equals,
     * hashCode and re-encoding.
     */
    public CreateUserAccountRequest(Boolean createRecommendedStation, ByteString byteString) {
        super(ADAPTER, byteString);
        this.createRecommendedStation = createRecommendedStation;
    }

    @Override
    public CreateUserAccountRequest.Builder newBuilder() {
        CreateUserAccountRequest.Builder builder = new CreateUserAccountRequest.Builder();
        builder.createRecommendedStation = createRecommendedStation;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown-field bytes are compared first, so equal flags with different unknown fields are
     * unequal; Internal.equals treats two nulls as equal.
     */
    public boolean equals(Object val) {
        if(val == this) {
            return true;
        } else if(!(val instanceof CreateUserAccountRequest)) {
            return false;
        } else {
            CreateUserAccountRequest byteString = (CreateUserAccountRequest)val;
            return !this.unknownFields().equals(byteString.unknownFields())?false:Internal.equals(this.createRecommendedStation, byteString.createRecommendedStation);
        }
    }

    /**
     * The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
     * that is truly 0 is recomputed on each call.
     */
    public int hashCode() {
        int byteString = this.hashCode;
        if(byteString == 0) {
            byteString = this.unknownFields().hashCode();
            byteString = byteString * 37 + (this.createRecommendedStation != null?this.createRecommendedStation.hashCode():0);
            this.hashCode = byteString;
        }

        return byteString;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if(this.createRecommendedStation != null) {
            stringBuilder.append(", createRecommendedStation=");
            stringBuilder.append(this.createRecommendedStation);
        }

        // Every field is appended with a leading ", " and replace swaps those two characters for
        // the type name; with no field set the builder is empty, replace clamps to length 0, and
        // the result is CreateUserAccountRequest{}.
        return stringBuilder.replace(0, 2, "CreateUserAccountRequest{").append('}').toString();
    }

    static {
        ADAPTER = new CreateUserAccountRequest.Adapter();
        DEFAULT_CREATERECOMMENDEDSTATION = Boolean.valueOf(false);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CreateUserAccountRequest, Builder> {
        public Boolean createRecommendedStation;

        public Builder() {
        }

        public Builder createRecommendedStation(Boolean createRecommendedStation) {
            this.createRecommendedStation = createRecommendedStation;
            return this;
        }

        @Override
        public CreateUserAccountRequest build() {
            return new CreateUserAccountRequest(this.createRecommendedStation, super.buildUnknownFields());
        }
    }

    static final class Adapter extends ProtoAdapter<CreateUserAccountRequest> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateUserAccountRequest.class);
        }

        @Override
        public int encodedSize(CreateUserAccountRequest value) {
            // Example: createRecommendedStation = true with no unknown fields is 1 key byte (field
            // 1, varint) plus 1 value byte = 2. A null field adds 0, matching encode, which skips
            // it.
            return (value.createRecommendedStation != null?BOOL.encodedSizeWithTag(1, value.createRecommendedStation):0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreateUserAccountRequest value) throws IOException {
            if(value.createRecommendedStation != null) {
                BOOL.encodeWithTag(writer, 1, value.createRecommendedStation);
            }

            // Unknown fields go after the known field, so a round trip keeps them but may reorder
            // them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CreateUserAccountRequest decode(ProtoReader reader) throws IOException {
            CreateUserAccountRequest.Builder builder = new CreateUserAccountRequest.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // -1 means the message's bytes are exhausted; endMessage must receive the token
                // from beginMessage before the Builder is built.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // A repeated tag 1 leaves the last value, since the setter overwrites.
                        builder.createRecommendedStation(BOOL.decode(reader));
                        break;
                    default:
                        // Other tags are read with the raw adapter for their wire type and
                        // buffered so encode writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }
    }
}
