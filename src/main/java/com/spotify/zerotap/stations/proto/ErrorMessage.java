/*
 * Immutable Wire protocol-buffer message describing an error, with an optional text message at tag
 * 1 and an optional int32 code at tag 2. Builder collects both, and build() adds the unknown
 * fields buffered during decoding; newBuilder() copies an instance back for edits. The static
 * ADAPTER sizes, writes and reads the wire form, writing known fields in tag order and then
 * unknown bytes so they survive a round trip.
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

public final class ErrorMessage extends Message<ErrorMessage, ErrorMessage.Builder> {

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<ErrorMessage> ADAPTER;
    public static final String DEFAULT_MESSAGE = "";
    /**
     * Set to 0 in the static block, but decode does not apply it; a missing tag 2 leaves code
     * null.
     */
    public static final Integer DEFAULT_CODE;
    public final String message;
    public final Integer code;

    public ErrorMessage(String message, Integer code, ByteString byteString) {
        super(ADAPTER, byteString);
        this.message = message;
        this.code = code;
    }

    @Override
    public ErrorMessage.Builder newBuilder() {
        ErrorMessage.Builder builder = new ErrorMessage.Builder();
        builder.message = message;
        builder.code = code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object val) {
        if(val == this) {
            return true;
        } else if(!(val instanceof ErrorMessage)) {
            return false;
        } else {
            ErrorMessage byteString = (ErrorMessage)val;
            // Unknown bytes, then message, then code must all match; Internal.equals treats two
            // nulls as equal.
            return !this.unknownFields().equals(byteString.unknownFields())?false:(!Internal.equals(this.message, byteString.message)?false:Internal.equals(this.code, byteString.code));
        }
    }

    /**
     * Cached in the inherited hashCode field with 0 meaning not computed, so a hash of exactly 0
     * is recomputed on each call.
     */
    public int hashCode() {
        int byteString = this.hashCode;
        if(byteString == 0) {
            byteString = this.unknownFields().hashCode();
            byteString = byteString * 37 + (this.message != null?this.message.hashCode():0);
            byteString = byteString * 37 + (this.code != null?this.code.hashCode():0);
            this.hashCode = byteString;
        }

        return byteString;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if(this.message != null) {
            stringBuilder.append(", message=");
            stringBuilder.append(this.message);
        }

        if(this.code != null) {
            stringBuilder.append(", code=");
            stringBuilder.append(this.code);
        }

        // The leading ", " of the first appended field is replaced by the type name; code = 404
        // alone yields ErrorMessage{code=404}, and nothing set yields ErrorMessage{}.
        return stringBuilder.replace(0, 2, "ErrorMessage{").append('}').toString();
    }

    static {
        ADAPTER = new ErrorMessage.Adapter();
        DEFAULT_CODE = Integer.valueOf(0);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ErrorMessage, Builder> {
        public String message;
        public Integer code;

        public Builder() {
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder code(Integer code) {
            this.code = code;
            return this;
        }

        @Override
        public ErrorMessage build() {
            return new ErrorMessage(this.message, this.code, super.buildUnknownFields());
        }
    }

    static final class Adapter extends ProtoAdapter<ErrorMessage> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ErrorMessage.class);
        }

        @Override
        public int encodedSize(ErrorMessage value) {
            // code uses INT32 varint sizing: code = 5 costs 1 key byte + 1 value byte = 2, while a
            // negative code is sign-extended to 10 value bytes, 11 in all. message = "abc" adds 1
            // + 1 + 3 = 5.
            return (value.message != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.message):0) + (value.code != null?ProtoAdapter.INT32.encodedSizeWithTag(2, value.code):0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ErrorMessage value) throws IOException {
            if(value.message != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message);
            }

            if(value.code != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.code);
            }

            // Unknown bytes trail the known fields, so they survive a round trip but move to the
            // end.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ErrorMessage decode(ProtoReader reader) throws IOException {
            ErrorMessage.Builder builder = new ErrorMessage.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes; endMessage must get the beginMessage
                // token before the Builder is built.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.message(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // If tag 2 appears more than once, the setter keeps the last value.
                        builder.code(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Any other tag is read by the raw adapter for its wire type and buffered
                        // so encode writes it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }
    }
}
