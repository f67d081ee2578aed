/*
 * Immutable Wire protobuf message with three optional fields: id as a string under tag 1, password
 * as a string under tag 2 and padding as raw bytes under tag 3. The Builder collects them for the
 * constructor, and the shared ADAPTER computes the size, writes fields in tag order and decodes
 * into a new Builder. Null fields are skipped everywhere, while unknown fields from input are
 * stored and written back after the known ones.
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

public final class Password extends Message<Password, Password.Builder> {
    public static final ProtoAdapter<Password> ADAPTER;
    /**
     * These constants are not applied by build(), so unset fields stay null.
     */
    public static final ByteString DEFAULT_PADDING = ByteString.EMPTY;
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_PASSWORD = "";
    private static final long serialVersionUID = 0;
    public final String id;
    public final ByteString padding;
    public final String password;

    public static final class Builder extends Message.Builder<Password, Builder> {
        public String id;
        public ByteString padding;
        public String password;

        public final Builder id(String id) {
            this.id = id;
            return this;
        }

        public final Password build() {
            // The constructor order is id, password, padding, which differs from the setter order.
            return new Password(this.id, this.password, this.padding, super.buildUnknownFields());
        }

        public final Builder password(String password) {
            this.password = password;
            return this;
        }

        public final Builder padding(ByteString padding) {
            this.padding = padding;
            return this;
        }
    }

    static final class Adapter extends ProtoAdapter<Password> {

        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, Password.class);
        }

        public final int encodedSize(Password password) {
            // Adds tag key, length varint and payload for each non-null field. An id of "ab" plus
            // 4 padding bytes gives (1 + 1 + 2) + (1 + 1 + 4) = 10, then the unknown fields' raw
            // size is added.
            return (((password.id != null ? STRING.encodedSizeWithTag(1, password.id) : 0) + (password.password != null ? STRING.encodedSizeWithTag(2, password.password) : 0))
            + (password.padding != null ? BYTES.encodedSizeWithTag(3, password.padding) : 0)) + password.unknownFields().size();
        }

        public final void encode(ProtoWriter writer, Password password) throws IOException {
            if (password.id != null) {
                STRING.encodeWithTag(writer, 1, password.id);
            }
            if (password.password != null) {
                STRING.encodeWithTag(writer, 2, password.password);
            }
            if (password.padding != null) {
                // Padding goes through BYTES, not STRING, so it holds arbitrary bytes with no
                // UTF-8 conversion.
                BYTES.encodeWithTag(writer, 3, password.padding);
            }
            // Writing unknown fields last keeps data from tags other than 1 to 3 intact across a
            // round trip.
            writer.writeBytes(password.unknownFields());
        }

        public final Password decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The value beginMessage returns must be passed to endMessage after nextTag signals
            // the end with -1.
            long messageToken = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.id(STRING.decode(reader));
                        break;
                    case 2:
                        builder.password(STRING.decode(reader));
                        break;
                    case 3:
                        builder.padding(BYTES.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are decoded with the raw adapter for their wire type
                        // and kept on the builder.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(messageToken);
            return builder.build();
        }
    }

    public Password(String id, String password, ByteString padding, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.password = password;
        this.padding = padding;
    }

    @Override
    public Password.Builder newBuilder() {
        Password.Builder builder = new Password.Builder();
        builder.id = id;
        builder.padding = padding;
        builder.password = password;
        // Copying unknown fields lets an unchanged builder rebuild an equal message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Password)) {
            return false;
        }
        Password password = (Password) obj;
        // Unknown fields, id, password and padding must all match, and the checks run in that
        // order.
        if (!unknownFields().equals(password.unknownFields()) || !Internal.equals(this.id, password.id) || !Internal.equals(this.password, password.password) || !Internal.equals(this.padding, password.padding)) {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode;
        int result = unknownFields().hashCode() * 37;
        int fieldHash = this.id != null ? this.id.hashCode() : 0;
        result = (result + fieldHash) * 37;
        fieldHash = this.password != null ? this.password.hashCode() : 0;
        // fieldHash is reused to hold the running total, so the final value is ((u*37 + i)*37 +
        // p)*37 + d, where u, i, p and d are the hashes of the unknown fields, id, password and
        // padding, each 0 when null.
        fieldHash = (result + fieldHash) * 37;
        if (this.padding != null) {
            hashCode = this.padding.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode += fieldHash;
        // Cached on the instance; a hash equal to 0 is never reused from the cache and is computed
        // again on the next call.
        this.hashCode = hashCode;
        return hashCode;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.id != null) {
            stringBuilder.append(", id=");
            stringBuilder.append(this.id);
        }
        if (this.password != null) {
            stringBuilder.append(", password=");
            stringBuilder.append(this.password);
        }
        if (this.padding != null) {
            stringBuilder.append(", padding=");
            stringBuilder.append(this.padding);
        }
        // The prefix replaces the leading ", " of the first present field, so id "7" alone gives
        // Password{id=7}, and no fields gives Password{}.
        return stringBuilder.replace(0, 2, "Password{").append('}').toString();
    }

    static {
        ADAPTER = new Adapter();
    }
}
