/*
 * Holds optional user metadata, a stations last-update time in milliseconds and a premium flag,
 * and converts it to and from protobuf bytes through the Wire library. A field may be null, and a
 * null field is left out of the encoded bytes, compared with null-tolerant equality and skipped in
 * toString. The nested Adapter decodes into a Builder and finishes with build, which never throws.
 * It keeps unknown tags so that encode writes them back after the known fields.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import okio.ByteString;

import com.squareup.wire.ProtoReader;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoWriter;

public final class UserMetadataResponse extends Message<UserMetadataResponse, UserMetadataResponse.Builder> {

    public static final ProtoAdapter<UserMetadataResponse> ADAPTER = new Adapter();
    public static final Long DEFAULT_STATIONSLASTUPDATEDMS = 0L;
    public static final Boolean DEFAULT_ISPREMIUM = false;
    private static final long serialVersionUID = 0;
    public final Long stationsLastUpdatedMs;
    public final Boolean isPremium;

    public UserMetadataResponse(Long stationsLastUpdatedMs, Boolean isPremium, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.stationsLastUpdatedMs = stationsLastUpdatedMs;
        this.isPremium = isPremium;
    }

    @Override
    public UserMetadataResponse.Builder newBuilder() {
        UserMetadataResponse.Builder builder = new UserMetadataResponse.Builder();
        builder.stationsLastUpdatedMs = stationsLastUpdatedMs;
        builder.isPremium = isPremium;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserMetadataResponse)) return false;
        UserMetadataResponse o = (UserMetadataResponse) other;
        // Internal.equals lets two null fields compare equal, so two empty responses are equal
        // when their unknown fields match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(stationsLastUpdatedMs, o.stationsLastUpdatedMs)
                && Internal.equals(isPremium, o.isPremium);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is cached in the inherited field, with 0 meaning not yet computed. A null field
        // adds 0 after the multiply by 37.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (stationsLastUpdatedMs != null ? stationsLastUpdatedMs.hashCode() : 0);
            result = result * 37 + (isPremium != null ? isPremium.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (stationsLastUpdatedMs != null) sb.append(", stationsLastUpdatedMs=").append(stationsLastUpdatedMs);
        if (isPremium != null) sb.append(", isPremium=").append(isPremium);
        // When both fields are null the builder is empty, and replace clamps its range, so the
        // output is UserMetadataResponse{}. With only isPremium set it reads
        // UserMetadataResponse{isPremium=true}.
        return sb.replace(0, 2, "UserMetadataResponse{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UserMetadataResponse, Builder> {
        public Long stationsLastUpdatedMs;
        public Boolean isPremium;

        public Builder stationsLastUpdatedMs(Long stationsLastUpdatedMs) {
            this.stationsLastUpdatedMs = stationsLastUpdatedMs;
            return this;
        }

        public Builder isPremium(Boolean isPremium) {
            this.isPremium = isPremium;
            return this;
        }

        @Override
        public UserMetadataResponse build() {
            // There is no required-field check. An unset field stays null rather than taking a
            // default value.
            return new UserMetadataResponse(stationsLastUpdatedMs, isPremium, super.buildUnknownFields());
        }
    }

    static final class Adapter extends ProtoAdapter<UserMetadataResponse> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UserMetadataResponse.class);
        }

        @Override
        public int encodedSize(UserMetadataResponse value) {
            // Must agree with encode. isPremium costs 2 bytes whenever it is present, even when
            // false, because presence decides and not the value. A null field adds no bytes.
            return (value.stationsLastUpdatedMs != null
                    ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.stationsLastUpdatedMs)
                    : 0)
                    + (value.isPremium != null
                    ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isPremium)
                    : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserMetadataResponse value) throws IOException {
            // Each field is written only when it is non-null, so a false isPremium is still sent
            // while a null one is not.
            if (value.stationsLastUpdatedMs != null)
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.stationsLastUpdatedMs);
            if (value.isPremium != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isPremium);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserMetadataResponse decode(ProtoReader reader) throws IOException {
            UserMetadataResponse.Builder builder = new UserMetadataResponse.Builder();
            long token = reader.beginMessage();
            // The loop runs until nextTag returns -1 at the end of this message. A repeated tag
            // overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        builder.stationsLastUpdatedMs(ProtoAdapter.INT64.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.isPremium(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // A tag not handled above is decoded by its wire encoding and stored as an
                        // unknown field, so encode can write it back.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader); builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }
    }
}
