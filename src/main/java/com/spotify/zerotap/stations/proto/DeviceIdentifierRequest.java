/*
 * Immutable Wire protocol-buffer message carrying two optional strings, adjustId at tag 1 and
 * googleAdId at tag 2. Code builds one with the two-argument constructor or with the Builder,
 * whose build() attaches unknown fields buffered during decoding; newBuilder() copies an instance
 * back for edits. The static ADAPTER computes the size, encodes known fields in tag order followed
 * by unknown bytes, and decodes by dispatching on each tag, so fields it does not know still
 * survive a round trip.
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

public final class DeviceIdentifierRequest extends Message<DeviceIdentifierRequest, DeviceIdentifierRequest.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<DeviceIdentifierRequest> ADAPTER;
    /**
     * These string defaults are not used by decode; a missing tag leaves its field null.
     */
    public static final String DEFAULT_ADJUSTID = "";
    public static final String DEFAULT_GOOGLEADID = "";
    public final String adjustId;
    public final String googleAdId;

    public DeviceIdentifierRequest(String adjustId, String googleAdId) {
        // Stores the empty ByteString, so the instance carries no unknown fields.
        this(adjustId, googleAdId, ByteString.EMPTY);
    }

    public DeviceIdentifierRequest(String adjustId, String googleAdId, ByteString byteString) {
        super(ADAPTER, byteString);
        this.adjustId = adjustId;
        this.googleAdId = googleAdId;
    }

    @Override
    public DeviceIdentifierRequest.Builder newBuilder() {
        DeviceIdentifierRequest.Builder builder = new DeviceIdentifierRequest.Builder();
        builder.adjustId = adjustId;
        builder.googleAdId = googleAdId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object val) {
        if(val == this) {
            return true;
        } else if(!(val instanceof DeviceIdentifierRequest)) {
            return false;
        } else {
            DeviceIdentifierRequest byteString = (DeviceIdentifierRequest)val;
            // Unknown fields are compared first, then adjustId and googleAdId; Internal.equals is
            // null-safe, so two null fields match.
            return !this.unknownFields().equals(byteString.unknownFields())?false:(!Internal.equals(this.adjustId, byteString.adjustId)?false:Internal.equals(this.googleAdId, byteString.googleAdId));
        }
    }

    /**
     * Computed once into the inherited hashCode field, where 0 means not yet computed; each string
     * folds in as hash * 37 + its hash, with null counting as 0.
     */
    public int hashCode() {
        int byteString = this.hashCode;
        if(byteString == 0) {
            byteString = this.unknownFields().hashCode();
            byteString = byteString * 37 + (this.adjustId != null?this.adjustId.hashCode():0);
            byteString = byteString * 37 + (this.googleAdId != null?this.googleAdId.hashCode():0);
            this.hashCode = byteString;
        }

        return byteString;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if(this.adjustId != null) {
            stringBuilder.append(", adjustId=");
            stringBuilder.append(this.adjustId);
        }

        if(this.googleAdId != null) {
            stringBuilder.append(", googleAdId=");
            stringBuilder.append(this.googleAdId);
        }

        // The leading ", " before the first field is swapped for the type name; with only
        // googleAdId = "x" set the output is DeviceIdentifierRequest{googleAdId=x}, with string
        // values printed unquoted.
        return stringBuilder.replace(0, 2, "DeviceIdentifierRequest{").append('}').toString();
    }

    static {
        ADAPTER = new DeviceIdentifierRequest.Adapter();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<DeviceIdentifierRequest, Builder> {
        public String adjustId;
        public String googleAdId;

        public Builder() {
        }

        public Builder adjustId(String adjustId) {
            this.adjustId = adjustId;
            return this;
        }

        public Builder googleAdId(String googleAdId) {
            this.googleAdId = googleAdId;
            return this;
        }

        @Override
        public DeviceIdentifierRequest build() {
            return new DeviceIdentifierRequest(this.adjustId, this.googleAdId, super.buildUnknownFields());
        }
    }

    static final class Adapter extends ProtoAdapter<DeviceIdentifierRequest> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DeviceIdentifierRequest.class);
        }

        @Override
        public int encodedSize(DeviceIdentifierRequest value) {
            // Each present string costs a key byte, a varint length and its UTF-8 bytes; for
            // example, adjustId = "abc" alone with no unknown fields gives 1 + 1 + 3 = 5.
            return (value.adjustId != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.adjustId):0) + (value.googleAdId != null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.googleAdId):0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DeviceIdentifierRequest value) throws IOException {
            if(value.adjustId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.adjustId);
            }

            if(value.googleAdId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.googleAdId);
            }

            // Unknown bytes come after both known fields, so a round trip keeps them but places
            // them last.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DeviceIdentifierRequest decode(ProtoReader reader) throws IOException {
            DeviceIdentifierRequest.Builder builder = new DeviceIdentifierRequest.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes; endMessage takes the token from
                // beginMessage before the Builder is built.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.adjustId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // A repeated tag overwrites the earlier value through the setter, so the
                        // last occurrence wins.
                        builder.googleAdId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Other tags are decoded by the raw adapter for their wire type and kept
                        // in the Builder for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }
    }
}
