/*
 * Defines an immutable protobuf message describing a response: an optional statusCode (field 1,
 * zigzag-encoded sint32), an optional contentType (field 2) and an optional byte body (field 3),
 * with a Wire adapter for the wire format. No field is required, so build() accepts any mix of
 * nulls. Every method that reads a field checks it for null first, treating an absent field as 0
 * in the hash and leaving it out of the output and the size. Unknown tags met while decoding are
 * kept and written back after the known fields.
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

public final class ResponseData extends Message<ResponseData, ResponseData.Builder> {
    public static final ProtoAdapter<ResponseData> ADAPTER = new ResponseDataAdapter();
    public static final ByteString DEFAULT_BODY = ByteString.EMPTY;
    public static final String DEFAULT_CONTENTTYPE = "";
    public static final Integer DEFAULT_STATUSCODE = 0;
    private static final long serialVersionUID = 0;
    public final ByteString body;
    public final String contentType;
    public final Integer statusCode;

    public ResponseData(Integer statusCode, String contentType, ByteString body, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.statusCode = statusCode;
        this.contentType = contentType;
        this.body = body;
    }

    @Override
    public ResponseData.Builder newBuilder() {
        ResponseData.Builder builder = new ResponseData.Builder();
        builder.body = body;
        builder.contentType = contentType;
        builder.statusCode = statusCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ResponseData)) {
            return false;
        }
        ResponseData responseData = (ResponseData) other;
        // All three fields use null-safe Internal.equals, so an absent statusCode differs from an
        // explicit 0.
        if (!unknownFields().equals(responseData.unknownFields()) || !Internal.equals(this.statusCode, responseData.statusCode) || !Internal.equals(this.contentType, responseData.contentType) || !Internal.equals(this.body, responseData.body)) {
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
        int i = 0;
        // Nulls contribute 0. With hashes unknown=1, statusCode=2, contentType=3 and body=4, the
        // result is ((1*37+2)*37+3)*37+4 = 53506.
        int hashCode = ((((unknownFields().hashCode() * 37) + (this.statusCode != null ? this.statusCode.hashCode() : 0)) * 37) + (this.contentType != null ? this.contentType.hashCode() : 0)) * 37;
        if (this.body != null) {
            i = this.body.hashCode();
        }
        int combined = hashCode + i;
        this.hashCode = combined;
        return combined;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.statusCode != null) {
            sb.append(", statusCode=");
            sb.append(this.statusCode);
        }
        if (this.contentType != null) {
            sb.append(", contentType=");
            sb.append(this.contentType);
        }
        if (this.body != null) {
            sb.append(", body=");
            sb.append(this.body);
        }
        // With every field null nothing is appended, and the output is ResponseData{} because
        // replace clamps its end to the empty builder's length.
        return sb.replace(0, 2, "ResponseData{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ResponseData, Builder> {
        public ByteString body;
        public String contentType;
        public Integer statusCode;

        public Builder statusCode(Integer num) {
            this.statusCode = num;
            return this;
        }

        public Builder contentType(String str) {
            this.contentType = str;
            return this;
        }

        public Builder body(ByteString byteString) {
            this.body = byteString;
            return this;
        }

        public ResponseData build() {
            // There are no required fields, so any mix of nulls is accepted and decoding an empty
            // message yields a ResponseData with all three fields null.
            return new ResponseData(this.statusCode, this.contentType, this.body, super.buildUnknownFields());
        }
    }

    static final class ResponseDataAdapter extends ProtoAdapter<ResponseData> {
        ResponseDataAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ResponseData.class);
        }

        @Override
        public int encodedSize(ResponseData responseData) {
            // SINT32 zigzag-maps the status before writing the varint, so small negative values
            // stay short. 200 becomes 400, a two-byte varint, plus one tag byte, giving 3. -1
            // becomes 1, giving 2.
            return (responseData.statusCode != null ? ProtoAdapter.SINT32.encodedSizeWithTag(1, responseData.statusCode) : 0) + (responseData.contentType != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, responseData.contentType) : 0) + (responseData.body != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, responseData.body) : 0) + responseData.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ResponseData responseData) throws IOException {
            if (responseData.statusCode != null) {
                // Written with the same SINT32 adapter that decode() reads with. A peer writing
                // plain int32 under tag 1 would be read back as a different number.
                ProtoAdapter.SINT32.encodeWithTag(writer, 1, responseData.statusCode);
            }
            if (responseData.contentType != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, responseData.contentType);
            }
            if (responseData.body != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 3, responseData.body);
            }
            writer.writeBytes(responseData.unknownFields());
        }

        @Override
        public ResponseData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // Any tag other than -1 is dispatched: tags 1 to 3 set the builder, and a repeated
                // tag keeps its last value.
                if (tag != -1) {
                    if (tag == 1) {
                        builder.statusCode(ProtoAdapter.SINT32.decode(reader));
                    } else if (tag == 2) {
                        builder.contentType(ProtoAdapter.STRING.decode(reader));
                    } else if (tag != 3) {
                        // Unrecognized tags are preserved as unknown fields.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.body(ProtoAdapter.BYTES.decode(reader));
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }
    }
}
