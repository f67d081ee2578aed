/*
 * Immutable Wire protobuf message that holds one optional string, token, under field tag 1. The
 * Builder passes the value and any unknown fields to the constructor, and the shared ADAPTER
 * sizes, writes and reads the encoded form, with decode filling a new Builder. A null token is
 * left out of the encoding, the hash and the text form, while unknown fields from input are
 * carried along and written back.
 */
package com.spotify.login5.v2.credentials.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import okio.ByteString;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class OneTimeToken extends Message<OneTimeToken, OneTimeToken.Builder> {
    public static final ProtoAdapter<OneTimeToken> ADAPTER;
    public static final String DEFAULT_TOKEN = "";
    private static final long serialVersionUID = 0;
    public final String token;

    public static final class Builder extends Message.Builder<OneTimeToken, Builder> {
        public String token;

        public final OneTimeToken build() {
            // A token that was never set stays null here and is not replaced by DEFAULT_TOKEN.
            return new OneTimeToken(this.token, super.buildUnknownFields());
        }

        public final Builder token(String token) {
            this.token = token;
            return this;
        }
    }

    static final class Adapter extends ProtoAdapter<OneTimeToken> {

        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, OneTimeToken.class);
        }

        public final int encodedSize(OneTimeToken oneTimeToken) {
            int i = 0;
            if (oneTimeToken.token != null) {
                // A non-null token costs a tag key, a length varint and its UTF-8 bytes, so "abcd"
                // gives 1 + 1 + 4 = 6. A null token costs 0 before the unknown fields' raw size is
                // added.
                i = STRING.encodedSizeWithTag(1, oneTimeToken.token);
            }
            return i + oneTimeToken.unknownFields().size();
        }

        public final void encode(ProtoWriter writer, OneTimeToken oneTimeToken) throws IOException {
            if (oneTimeToken.token != null) {
                STRING.encodeWithTag(writer, 1, oneTimeToken.token);
            }
            // Extra fields kept from decoding are appended after the token so they are not lost on
            // re-encoding.
            writer.writeBytes(oneTimeToken.unknownFields());
        }

        public final OneTimeToken decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long messageToken = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, which ends the loop
                // before endMessage closes the token from beginMessage.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.token(STRING.decode(reader));
                        break;
                    default:
                        // Tags other than 1 are read with the raw adapter of their wire type and
                        // saved on the builder.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(messageToken);
            return builder.build();
        }
    }

    public OneTimeToken(String token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.token = token;
    }

    @Override
    public OneTimeToken.Builder newBuilder() {
        OneTimeToken.Builder builder = new OneTimeToken.Builder();
        builder.token = token;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OneTimeToken)) {
            return false;
        }
        OneTimeToken oneTimeToken = (OneTimeToken) obj;
        // Unknown fields are compared first, then the token, and a mismatch in either makes the
        // messages unequal.
        if (!unknownFields().equals(oneTimeToken.unknownFields())) {
            z = false;
        } else if (!Internal.equals(this.token, oneTimeToken.token)) {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = unknownFields().hashCode() * 37;
        // The hash is u*37 + t, where u is the unknown fields' hash and t is the token's String
        // hash, or 0 when null. For token "a", t is 97, giving u*37 + 97.
        int tokenHash = this.token != null ? this.token.hashCode() : 0;
        hashCode += tokenHash;
        // The cache is kept in the base class field, and a result of 0 looks uncomputed, so it is
        // recomputed each call.
        this.hashCode = hashCode;
        return hashCode;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.token != null) {
            stringBuilder.append(", token=");
            stringBuilder.append(this.token);
        }
        // The prefix overwrites the leading ", " of the first entry. A null token leaves the
        // builder empty and yields OneTimeToken{}.
        return stringBuilder.replace(0, 2, "OneTimeToken{").append('}').toString();
    }

    static {
        ADAPTER = new Adapter();
    }
}
