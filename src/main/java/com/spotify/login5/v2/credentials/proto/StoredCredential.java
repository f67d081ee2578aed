/*
 * Immutable Wire protobuf message that pairs an optional username string under tag 1 with an
 * optional byte payload, data, under tag 2. The Builder collects both for the constructor, and the
 * shared ADAPTER sizes, writes and decodes the encoded form, with decode filling a fresh Builder.
 * Null fields are omitted from the encoding, the hash and the text form, while unknown fields read
 * from input are preserved and written back after the known fields.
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

public final class StoredCredential extends Message<StoredCredential, StoredCredential.Builder> {
    public static final ProtoAdapter<StoredCredential> ADAPTER;
    /**
     * build() never substitutes these defaults, so an unset field stays null.
     */
    public static final ByteString DEFAULT_DATA = ByteString.EMPTY;
    public static final String DEFAULT_USERNAME = "";
    private static final long serialVersionUID = 0;
    public final ByteString data;
    public final String username;

    public static final class Builder extends Message.Builder<StoredCredential, Builder> {
        public ByteString data;
        public String username;

        public final StoredCredential build() {
            // The constructor takes username first and data second.
            return new StoredCredential(this.username, this.data, super.buildUnknownFields());
        }

        public final Builder data(ByteString data) {
            this.data = data;
            return this;
        }

        public final Builder username(String username) {
            this.username = username;
            return this;
        }
    }

    static final class Adapter extends ProtoAdapter<StoredCredential> {

        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, StoredCredential.class);
        }

        public final int encodedSize(StoredCredential storedCredential) {
            // Each non-null field costs tag key, length varint and payload. Username "bob" with 3
            // data bytes gives (1 + 1 + 3) + (1 + 1 + 3) = 10, before the unknown fields' raw size
            // is added.
            int size = (storedCredential.username != null ? STRING.encodedSizeWithTag(1, storedCredential.username) : 0)
            + (storedCredential.data != null ? BYTES.encodedSizeWithTag(2, storedCredential.data) : 0);
            return size + storedCredential.unknownFields().size();
        }

        public final void encode(ProtoWriter writer, StoredCredential storedCredential) throws IOException {
            if (storedCredential.username != null) {
                STRING.encodeWithTag(writer, 1, storedCredential.username);
            }
            if (storedCredential.data != null) {
                BYTES.encodeWithTag(writer, 2, storedCredential.data);
            }
            // Unknown fields are emitted last and unchanged, so tags other than 1 and 2 survive
            // re-encoding.
            writer.writeBytes(storedCredential.unknownFields());
        }

        public final StoredCredential decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // This token is paired with endMessage once nextTag returns -1.
            long messageToken = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.username(STRING.decode(reader));
                        break;
                    case 2:
                        builder.data(BYTES.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are decoded as raw values of their wire type and
                        // stored on the builder rather than discarded.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(messageToken);
            return builder.build();
        }
    }

    public StoredCredential(String username, ByteString data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.username = username;
        this.data = data;
    }

    @Override
    public StoredCredential.Builder newBuilder() {
        StoredCredential.Builder builder = new StoredCredential.Builder();
        builder.data = data;
        builder.username = username;
        // Unknown fields are copied so an unchanged builder builds an equal message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StoredCredential)) {
            return false;
        }
        StoredCredential storedCredential = (StoredCredential) obj;
        // Unknown fields, username and data all have to match for equality.
        if (!unknownFields().equals(storedCredential.unknownFields()) || !Internal.equals(this.username, storedCredential.username) || !Internal.equals(this.data, storedCredential.data)) {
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
        int partHash = unknownFields().hashCode() * 37;
        if (this.username != null) {
            hashCode = this.username.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode = partHash + hashCode;
        partHash = this.data != null ? this.data.hashCode() : 0;
        // partHash is reused for the data hash, so the result is (u*37 + n)*37 + d, where u, n and
        // d are the hashes of the unknown fields, username and data, with 0 for a null field.
        hashCode = (hashCode * 37) + partHash;
        // The cache is a zero check, so a hash that computes to 0 is recalculated on each call.
        this.hashCode = hashCode;
        return hashCode;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.username != null) {
            stringBuilder.append(", username=");
            stringBuilder.append(this.username);
        }
        if (this.data != null) {
            stringBuilder.append(", data=");
            stringBuilder.append(this.data);
        }
        // Each field was appended with a leading ", ", and the prefix replaces the first one.
        // Username "x" alone gives StoredCredential{username=x}, and with no fields set the output
        // is StoredCredential{}.
        return stringBuilder.replace(0, 2, "StoredCredential{").append('}').toString();
    }

    static {
        ADAPTER = new Adapter();
    }
}
