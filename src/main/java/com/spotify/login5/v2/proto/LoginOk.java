/*
 * Holds a successful login result as an immutable Wire protobuf message with a username, an access
 * token, a stored credential blob and a token lifetime. Instances come from Builder or the
 * constructor, and the nested adapter exposed as ADAPTER turns them into bytes and back. Decoding
 * fills a Builder tag by tag and then calls build(). Encoding writes each non-null field with its
 * tag, so encodedSize and encode must walk the same fields in step. Tags the adapter does not
 * recognise travel in unknownFields and are written back after the known ones.
 */
package com.spotify.login5.v2.proto;

import com.squareup.wire.FieldEncoding;
import java.io.IOException;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

import com.squareup.wire.ProtoReader;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoWriter;

public final class LoginOk extends Message<LoginOk, LoginOk.Builder> {

    /**
     * Declared before the other statics, so it is initialised before the constructor can hand it
     * to super.
     */
    public static final ProtoAdapter<LoginOk> ADAPTER = new LoginOkAdapter();
    /**
     * Declared defaults for the proto fields. The constructor and decoder do not substitute them,
     * so a field absent from the input stays null rather than taking these values.
     */
    public static final String DEFAULT_USERNAME = "";
    public static final String DEFAULT_ACCESS_TOKEN = "";
    public static final ByteString DEFAULT_STORED_CREDENTIAL = ByteString.EMPTY;
    public static final Integer DEFAULT_ACCESS_TOKEN_EXPIRES_IN = 0;
    private static final long serialVersionUID = 0;
    public final String username;
    public final String access_token;

    public final ByteString stored_credential;
    public final Integer access_token_expires_in;

    /**
     * Stores the arguments as given, with null meaning the field is absent. unknownFields holds
     * the raw bytes of unrecognised tags kept from decoding.
     */
    public LoginOk(String username, String access_token, ByteString stored_credential,
            Integer access_token_expires_in, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.username = username;
        this.access_token = access_token;
        this.stored_credential = stored_credential;
        this.access_token_expires_in = access_token_expires_in;
    }

            @Override
            public LoginOk.Builder newBuilder() {
                        // Copies the field references and unknown fields into a fresh Builder, so
                        // editing the builder and calling build() yields a new message and leaves
                        // this one unchanged.
                        LoginOk.Builder builder = new LoginOk.Builder();
                        builder.username = username;
                        builder.access_token = access_token;
                        builder.stored_credential = stored_credential;
                        builder.access_token_expires_in = access_token_expires_in;
                        builder.addUnknownFields(unknownFields());
                        return builder;
            }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LoginOk)) {
            return false;
        }
        LoginOk o = (LoginOk) other;
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different unrecognised bytes are not equal. Internal.equals compares null-safely.
        return unknownFields().equals(o.unknownFields()) &&
                Internal.equals(username, o.username) &&
                Internal.equals(access_token, o.access_token) &&
                Internal.equals(stored_credential, o.stored_credential) &&
                Internal.equals(access_token_expires_in, o.access_token_expires_in);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 marks it as not yet computed, so a hash
        // that truly comes out as 0 is recomputed on every call. Each step multiplies by 37 and
        // adds the next field's hash, with absent fields adding 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (username != null ? username.hashCode() : 0);
            result = result * 37 + (access_token != null ? access_token.hashCode() : 0);
            result = result * 37 + (stored_credential != null ? stored_credential.hashCode() : 0);
            result = result * 37
                    + (access_token_expires_in != null ? access_token_expires_in.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (username != null) {
            builder.append(", username=").append(username);
        }
        if (access_token != null) {
            builder.append(", access_token=").append(access_token);
        }
        if (stored_credential != null) {
            builder.append(", stored_credential=").append(stored_credential);
        }
        if (access_token_expires_in != null) {
            builder.append(", access_token_expires_in=").append(access_token_expires_in);
        }
        // Every present field was appended with a leading ", ", so replacing the first two
        // characters puts the class name in its place. With no fields set, replace on the empty
        // builder just inserts the prefix, which gives "LoginOk{}".
        return builder.replace(0, 2, "LoginOk{").append('}').toString();
    }

    public static final
    class Builder extends com.squareup.wire.Message.Builder<LoginOk, Builder> {
        public String access_token;
        public Integer access_token_expires_in;
        public ByteString stored_credential;
        public String username;

        public Builder username(String username) {
            this.username = username;
            return this;
        }

        public Builder access_token(String access_token) {
            this.access_token = access_token;
            return this;
        }

        public Builder stored_credential(ByteString stored_credential) {
            this.stored_credential = stored_credential;
            return this;
        }

        public Builder access_token_expires_in(Integer access_token_expires_in) {
            this.access_token_expires_in = access_token_expires_in;
            return this;
        }

        @Override
        public LoginOk build() {
            // Attaches the unknown fields gathered during decoding, so they survive a decode and
            // re-encode round trip.
            return new LoginOk(username, access_token, stored_credential,
                    access_token_expires_in, super.buildUnknownFields());
        }
    }

    static final class LoginOkAdapter extends ProtoAdapter<LoginOk> {

        LoginOkAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LoginOk.class);
        }

        @Override
        public int encodedSize(LoginOk value) {
            // Must equal the byte count that encode produces for the same value. For example,
            // username "ab" alone costs one key byte for tag 1, one length byte and two content
            // bytes, 4 bytes in total.
            int size = 0;
            if (value.username != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.username);
            }
            if (value.access_token != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.access_token);
            }
            if (value.stored_credential != null) {
                size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.stored_credential);
            }
            if (value.access_token_expires_in != null) {
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.access_token_expires_in);
            }
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, LoginOk value) throws IOException {
            if (value.username != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.username);
            }
            if (value.access_token != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.access_token);
            }
            if (value.stored_credential != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.stored_credential);
            }
            if (value.access_token_expires_in != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.access_token_expires_in);
            }
            // Unknown fields are written after all known tags, whatever position they held in the
            // original input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LoginOk decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be passed to endMessage once the tags run out, to close this
            // message's scope in the reader.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    // A tag that appears twice overwrites the earlier value, so the last
                    // occurrence wins.
                    case 1:
                        builder.username(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.access_token(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.stored_credential(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 4:
                        builder.access_token_expires_in(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read according to its wire type and kept as a raw
                        // value, so encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding,
                                fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }
    }
}
