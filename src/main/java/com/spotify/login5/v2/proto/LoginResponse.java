/*
 * Represents a login reply as an immutable protobuf message, together with its Builder and the
 * adapter that turns it into bytes and back. Decoding reads each tag into a Builder, and build()
 * then makes the message. Encoding writes every field that is set, followed by any unknown bytes
 * that were kept. The ok, error and challenges fields act as one choice: each Builder setter
 * clears the other two, and the constructor rejects more than one being set. The Warnings enum
 * maps wire numbers to constants, and the hash is cached once it is computed.
 */
package com.spotify.login5.v2.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

public final class LoginResponse extends Message<LoginResponse, LoginResponse.Builder> {
    public static final ProtoAdapter<LoginResponse> ADAPTER = new ProtoAdapter_LoginResponse();

    private static final long serialVersionUID = 0L;

    public static final ByteString DEFAULT_LOGIN_CONTEXT = ByteString.EMPTY;

    public static final String DEFAULT_IDENTIFIER_TOKEN = "";

    public static final LoginError DEFAULT_ERROR = LoginError.UNKNOWN_ERROR;

    public final List<Warnings> warnings;

    public final ByteString login_context;

    public final String identifier_token;

    public final LoginOk ok;

    public final LoginError error;

    public final Challenges challenges;

    public LoginResponse(List<Warnings> warnings, ByteString login_context, String identifier_token, LoginOk ok, LoginError error, Challenges challenges, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // At most one outcome may be set, so passing both ok and error throws. Passing none of the
        // three is allowed.
        if (Internal.countNonNull(ok, error, challenges) > 1) {
            throw new IllegalArgumentException("at most one of ok, error, challenges may be non-null");
        }
        // The list is copied into an immutable one, so later changes to the builder's list do not
        // reach this message.
        this.warnings = Internal.immutableCopyOf("warnings", warnings);
        this.login_context = login_context;
        this.identifier_token = identifier_token;
        this.ok = ok;
        this.error = error;
        this.challenges = challenges;
    }

    @Override
    public LoginResponse.Builder newBuilder() {
        LoginResponse.Builder builder = new LoginResponse.Builder();
        // The builder gets a mutable copy, so adding warnings through it leaves this message
        // unchanged.
        builder.warnings = Internal.copyOf("warnings", warnings);
        builder.login_context = login_context;
        builder.identifier_token = identifier_token;
        builder.ok = ok;
        builder.error = error;
        builder.challenges = challenges;
        // Unknown fields are carried over so that a message rebuilt from this builder still
        // encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) { return true; }
        if (!(o instanceof LoginResponse)) { return false; }
        LoginResponse other = (LoginResponse)o;
        // Unknown fields take part in equality, so two replies that differ only in unrecognised
        // data are not equal. The warnings list is compared directly, while the nullable fields go
        // through the null-tolerant helper.
        return unknownFields().equals(other.unknownFields())
                && this.warnings.equals(other.warnings)
                && Internal.equals(this.login_context, other.login_context)
                && Internal.equals(this.identifier_token, other.identifier_token)
                && Internal.equals(this.ok, other.ok)
                && Internal.equals(this.error, other.error)
                && Internal.equals(this.challenges, other.challenges);
    }

    @Override
    public int hashCode() {
        // The cached value lives in the inherited hashCode field, and 0 means not yet computed. A
        // hash that really comes out as 0 is therefore recomputed on every call, with the same
        // result each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + warnings.hashCode();
            result = result * 37 + (login_context != null ? login_context.hashCode() : 0);
            result = result * 37 + (identifier_token != null ? identifier_token.hashCode() : 0);
            result = result * 37 + (ok != null ? ok.hashCode() : 0);
            result = result * 37 + (error != null ? error.hashCode() : 0);
            result = result * 37 + (challenges != null ? challenges.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!warnings.isEmpty()) { builder.append(", warnings=").append(warnings); }
        if (login_context != null) { builder.append(", login_context=").append(login_context); }
        if (identifier_token != null) { builder.append(", identifier_token=").append(identifier_token); }
        if (ok != null) { builder.append(", ok=").append(ok); }
        if (error != null) { builder.append(", error=").append(error); }
        if (challenges != null) { builder.append(", challenges=").append(challenges); }
        // Each present field is prefixed with ", ", and the first two characters are swapped for
        // the opening. With no fields set the buffer is empty, and the result is
        // "LoginResponse{}".
        return builder.replace(0, 2, "LoginResponse{").append('}').toString();
    }

    public enum Warnings implements WireEnum {
        UNKNOWN_WARNING(0),

        DEPRECATED_PROTOCOL_VERSION(1);

        public static final ProtoAdapter<Warnings> ADAPTER = ProtoAdapter.newEnumAdapter(Warnings.class);

        private final int value;

        Warnings(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Numbers outside this switch, such as 2, give null. Decode catches the resulting
         * EnumConstantNotFoundException for those values.
         */
        public static Warnings fromValue(int value) {
            switch (value) {
                case 0: return UNKNOWN_WARNING;
                case 1: return DEPRECATED_PROTOCOL_VERSION;
                default: return null;
            }
        }
    }

    public static final class Builder extends Message.Builder<LoginResponse, Builder> {
        public List<Warnings> warnings;
        public ByteString login_context;
        public String identifier_token;
        public LoginOk ok;
        public LoginError error;
        public Challenges challenges;

        public Builder() {
            // Starts with an empty mutable list, so decode can append warnings one at a time.
            warnings = Internal.newMutableList();
        }

        public Builder warnings(List<Warnings> warnings) {
            // Null elements are rejected here. The list reference itself is stored without
            // copying, and build() makes the immutable copy.
            Internal.checkElementsNotNull(warnings);
            this.warnings = warnings;
            return this;
        }

        public Builder login_context(ByteString login_context) {
            this.login_context = login_context;
            return this;
        }

        public Builder identifier_token(String identifier_token) {
            this.identifier_token = identifier_token;
            return this;
        }

        /**
         * Setting one outcome clears the other two. If a stream holds ok and then error, the built
         * message keeps only error.
         */
        public Builder ok(LoginOk ok) {
            this.ok = ok;
            this.error = null;
            this.challenges = null;
            return this;
        }

        public Builder error(LoginError error) {
            this.error = error;
            this.ok = null;
            this.challenges = null;
            return this;
        }

        /**
         * Same rule as ok and error: challenges replaces whichever outcome was set before.
         */
        public Builder challenges(Challenges challenges) {
            this.challenges = challenges;
            this.ok = null;
            this.error = null;
            return this;
        }

        @Override
        public LoginResponse build() {
            // Unknown fields collected with addUnknownField during decoding are attached to the
            // built message.
            return new LoginResponse(warnings, login_context, identifier_token, ok, error, challenges, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_LoginResponse extends ProtoAdapter<LoginResponse> {
        ProtoAdapter_LoginResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, LoginResponse.class);
        }

        @Override
        public int encodedSize(LoginResponse value) {
            // Must add up to exactly the bytes that encode writes. An empty warnings list
            // contributes 0, and the unknown fields count their raw byte length because they are
            // written as they are.
            return Warnings.ADAPTER.asRepeated().encodedSizeWithTag(4, value.warnings)
                    + (value.login_context != null ? ProtoAdapter.BYTES.encodedSizeWithTag(5, value.login_context) : 0)
                    + (value.identifier_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.identifier_token) : 0)
                    + (value.ok != null ? LoginOk.ADAPTER.encodedSizeWithTag(1, value.ok) : 0)
                    + (value.error != null ? LoginError.ADAPTER.encodedSizeWithTag(2, value.error) : 0)
                    + (value.challenges != null ? Challenges.ADAPTER.encodedSizeWithTag(3, value.challenges) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LoginResponse value) throws IOException {
            // Fields are written in the order 4, 5, 6, 1, 2, 3 rather than by tag number, which
            // decoding tolerates because it loops over tags in any order. Each warning is written
            // as its own tagged entry.
            Warnings.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.warnings);
            if (value.login_context != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.login_context);
            }
            if (value.identifier_token != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.identifier_token);
            }
            if (value.ok != null) {
                LoginOk.ADAPTER.encodeWithTag(writer, 1, value.ok);
            }
            if (value.error != null) {
                LoginError.ADAPTER.encodeWithTag(writer, 2, value.error);
            }
            if (value.challenges != null) {
                Challenges.ADAPTER.encodeWithTag(writer, 3, value.challenges);
            }
            // Unknown fields are already encoded, so their bytes are appended unchanged after the
            // known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LoginResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage to close this
            // message's bounds.
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 once the message's bytes are used up.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: builder.ok(LoginOk.ADAPTER.decode(reader)); break;
                    case 2: {
                        try {
                            // Because each outcome setter clears the others, build() below cannot
                            // fail the at-most-one check.
                            builder.error(LoginError.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An error number this enum does not know is kept as an unknown varint
                            // under tag 2, so re-encoding keeps it. Any earlier outcome stays as
                            // it was.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    }
                    case 3: builder.challenges(Challenges.ADAPTER.decode(reader)); break;
                    case 4: {
                        try {
                            // Every occurrence of tag 4 appends, so repeated or duplicate warnings
                            // are all kept in stream order.
                            builder.warnings.add(Warnings.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    }
                    case 5: builder.login_context(ProtoAdapter.BYTES.decode(reader)); break;
                    case 6: builder.identifier_token(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with their own wire encoding and stored, so
                        // they round-trip through encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage must be called before build() so the reader finishes this message's
            // bounds first.
            reader.endMessage(token);
            return builder.build();
        }
    }
}
