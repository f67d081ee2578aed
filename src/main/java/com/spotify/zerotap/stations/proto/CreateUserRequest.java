/*
 * Immutable Wire protocol-buffer message holding one optional boolean, createRecommendedStation,
 * as field 1, with the same layout as CreateUserAccountRequest plus a constructor for callers that
 * have no unknown fields. Values flow from Builder through build() into an instance, and
 * newBuilder() reverses that for edits. The static ADAPTER encodes and decodes the wire form and
 * keeps any unknown fields it meets so they survive re-encoding.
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

public final class CreateUserRequest extends Message<CreateUserRequest, CreateUserRequest.Builder> {

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<CreateUserRequest> ADAPTER;
    /**
     * Holds false; decode leaves the field null when tag 1 is absent rather than filling in this
     * value.
     */
    public static final Boolean DEFAULT_CREATERECOMMENDEDSTATION;
    public final Boolean createRecommendedStation;

    /**
     * Shortcut for building from code: there are no unknown fields, so the empty ByteString is
     * stored.
     */
    public CreateUserRequest(Boolean createRecommendedStation) {
        this(createRecommendedStation, ByteString.EMPTY);
    }

    public CreateUserRequest(Boolean createRecommendedStation, ByteString byteString) {
        super(ADAPTER, byteString);
        this.createRecommendedStation = createRecommendedStation;
    }

    @Override
    public CreateUserRequest.Builder newBuilder() {
        CreateUserRequest.Builder builder = new CreateUserRequest.Builder();
        builder.createRecommendedStation = createRecommendedStation;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object val) {
        if(val == this) {
            return true;
        } else if(!(val instanceof CreateUserRequest)) {
            return false;
        } else {
            CreateUserRequest byteString = (CreateUserRequest)val;
            // Unknown fields must match as well as the flag; Internal.equals is null-safe, so two
            // null flags are equal.
            return !this.unknownFields().equals(byteString.unknownFields())?false:Internal.equals(this.createRecommendedStation, byteString.createRecommendedStation);
        }
    }

    /**
     * The result is memoised in the inherited hashCode field; 0 doubles as the not-computed
     * marker, so a real hash of 0 is recomputed every call.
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

        // The first two characters are the ", " written before the first field and are replaced by
        // the type name; an empty builder still works because replace clamps the end index, giving
        // CreateUserRequest{}.
        return stringBuilder.replace(0, 2, "CreateUserRequest{").append('}').toString();
    }

    static {
        ADAPTER = new CreateUserRequest.Adapter();
        DEFAULT_CREATERECOMMENDEDSTATION = Boolean.valueOf(false);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CreateUserRequest, Builder> {
        public Boolean createRecommendedStation;

        public Builder() {
        }

        public Builder createRecommendedStation(Boolean createRecommendedStation) {
            this.createRecommendedStation = createRecommendedStation;
            return this;
        }

        @Override
        public CreateUserRequest build() {
            return new CreateUserRequest(this.createRecommendedStation, super.buildUnknownFields());
        }
    }

    static final class Adapter extends ProtoAdapter<CreateUserRequest> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateUserRequest.class);
        }

        @Override
        public int encodedSize(CreateUserRequest value) {
            // For false with no unknown fields: 1 key byte + 1 value byte = 2. A null value skips
            // the field both here and in encode, so the two stay consistent.
            return (value.createRecommendedStation != null?BOOL.encodedSizeWithTag(1, value.createRecommendedStation):0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreateUserRequest value) throws IOException {
            if(value.createRecommendedStation != null) {
                BOOL.encodeWithTag(writer, 1, value.createRecommendedStation);
            }

            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CreateUserRequest decode(ProtoReader reader) throws IOException {
            CreateUserRequest.Builder builder = new CreateUserRequest.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // The reader reports -1 at the end of this message's bytes; the beginMessage token
                // must be passed to endMessage first.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.createRecommendedStation(BOOL.decode(reader));
                        break;
                    // Unknown tags are decoded by the raw adapter for their wire type and kept in
                    // the Builder, to be appended after field 1 on encode.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }
    }
}
