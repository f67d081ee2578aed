/*
 * Holds a login attempt as an immutable Wire protobuf message. It carries client details, an
 * opaque login context, challenge solutions and at most one credential, chosen from a stored
 * credential, a password, a Facebook access token, a phone number or a one-time token. The five
 * credential fields form a one-of group on tags 100 to 104: the constructor rejects more than one
 * being set, and each Builder setter for the group clears the other four. The nested adapter,
 * exposed as ADAPTER, delegates every nested field to that type's own ADAPTER and keeps
 * unrecognised tags in unknownFields.
 */
package com.spotify.login5.v2.proto;

import com.spotify.login5.v2.credentials.proto.FacebookAccessToken;
import java.io.IOException;
import com.spotify.login5.v2.credentials.proto.OneTimeToken;
import com.spotify.login5.v2.credentials.proto.Password;
import com.spotify.login5.v2.credentials.proto.StoredCredential;
import com.spotify.login5.v2.identifiers.proto.PhoneNumber;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

import com.squareup.wire.ProtoReader;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoWriter;

public final class LoginRequest extends Message<LoginRequest, LoginRequest.Builder> {

    public static final ProtoAdapter<LoginRequest> ADAPTER = new LoginRequestAdapter();
    /**
     * Declared default for login_context. Absent fields are left null by the constructor and
     * decoder rather than being replaced by this value.
     */
    public static final ByteString DEFAULT_LOGIN_CONTEXT = ByteString.EMPTY;
    private static final long serialVersionUID = 0;
    /**
     * client_info, login_context and challenge_solutions sit outside the credential group, so they
     * may be set alongside any one credential.
     */
    public final ClientInfo client_info;

    public final ByteString login_context;
    public final ChallengeSolutions challenge_solutions;

    public final StoredCredential stored_credential;
    public final Password password;
    public final FacebookAccessToken facebook_access_token;
    public final PhoneNumber phone_number;
    public final OneTimeToken one_time_token;

    public LoginRequest(ClientInfo client_info, ByteString login_context,
            ChallengeSolutions challenge_solutions, StoredCredential stored_credential, Password password,
            FacebookAccessToken facebook_access_token, PhoneNumber phone_number,
            OneTimeToken one_time_token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Enforces the one-of rule: a stored credential together with a password, or any other two
        // non-null credentials, throws IllegalArgumentException. All five null passes, so a
        // request with no credential can still be built.
        if (Internal.countNonNull(stored_credential, password, facebook_access_token, phone_number,
                one_time_token) > 1) {
            throw new IllegalArgumentException(
                    "at most one of stored_credential, password, facebook_access_token, phone_number, one_time_token may be non-null");

        }
        this.client_info = client_info;
        this.login_context = login_context;
        this.challenge_solutions = challenge_solutions;
        this.stored_credential = stored_credential;
        this.password = password;
        this.facebook_access_token = facebook_access_token;
        this.phone_number = phone_number;
        this.one_time_token = one_time_token;
    }

            @Override
            public LoginRequest.Builder newBuilder() {
                        // Assigns the builder fields directly rather than through the clearing
                        // setters. This works because a constructed message already holds at most
                        // one credential.
                        LoginRequest.Builder builder = new LoginRequest.Builder();
                        builder.client_info = client_info;
                        builder.login_context = login_context;
                        builder.challenge_solutions = challenge_solutions;
                        builder.stored_credential = stored_credential;
                        builder.password = password;
                        builder.facebook_access_token = facebook_access_token;
                        builder.phone_number = phone_number;
                        builder.one_time_token = one_time_token;
                        builder.addUnknownFields(unknownFields());
                        return builder;
            }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LoginRequest)) {
            return false;
        }
        LoginRequest o = (LoginRequest) other;
        // Unknown fields are compared first, then each field null-safely. A request with a
        // password and one with a phone number differ even when all other fields match.
        return unknownFields().equals(o.unknownFields()) &&
                Internal.equals(client_info, o.client_info) &&
                Internal.equals(login_context, o.login_context) &&
                Internal.equals(challenge_solutions, o.challenge_solutions) &&
                Internal.equals(stored_credential, o.stored_credential) &&
                Internal.equals(password, o.password) &&
                Internal.equals(facebook_access_token, o.facebook_access_token) &&
                Internal.equals(phone_number, o.phone_number) &&
                Internal.equals(one_time_token, o.one_time_token);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed, so a real hash of 0
        // is recomputed on each call. Each field is folded in declaration order as result * 37
        // plus its hash, with absent fields counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (client_info != null ? client_info.hashCode() : 0);
            result = result * 37 + (login_context != null ? login_context.hashCode() : 0);
            result = result * 37
                    + (challenge_solutions != null ? challenge_solutions.hashCode() : 0);
            result =
                    result * 37 + (stored_credential != null ? stored_credential.hashCode() : 0);
            result = result * 37 + (password != null ? password.hashCode() : 0);
            result = result * 37
                    + (facebook_access_token != null ? facebook_access_token.hashCode() : 0);
            result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
            result = result * 37 + (one_time_token != null ? one_time_token.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (client_info != null) {
            builder.append(", client_info=").append(client_info);
        }
        if (login_context != null) {
            builder.append(", login_context=").append(login_context);
        }
        if (challenge_solutions != null) {
            builder.append(", challenge_solutions=").append(challenge_solutions);
        }
        if (stored_credential != null) {
            builder.append(", stored_credential=").append(stored_credential);
        }
        if (password != null) {
            builder.append(", password=").append(password);
        }
        if (facebook_access_token != null) {
            builder.append(", facebook_access_token=").append(facebook_access_token);
        }
        if (phone_number != null) {
            builder.append(", phone_number=").append(phone_number);
        }
        if (one_time_token != null) {
            builder.append(", one_time_token=").append(one_time_token);
        }
        // Replaces the ", " written before the first present field with the class name. An
        // instance with nothing set prints "LoginRequest{}".
        return builder.replace(0, 2, "LoginRequest{").append('}').toString();
    }

    public static final
    class Builder extends com.squareup.wire.Message.Builder<LoginRequest, Builder> {
        /**
         * These public fields can be assigned directly, which bypasses the clearing setters.
         * Setting two credential fields this way makes build() throw from the constructor check.
         */
        public ChallengeSolutions challenge_solutions;
        public ClientInfo client_info;
        public FacebookAccessToken facebook_access_token;
        public ByteString login_context;
        public OneTimeToken one_time_token;
        public Password password;
        public PhoneNumber phone_number;
        public StoredCredential stored_credential;

        public Builder client_info(ClientInfo client_info) {
            this.client_info = client_info;
            return this;
        }

        public Builder login_context(ByteString login_context) {
            this.login_context = login_context;
            return this;
        }

        public Builder challenge_solutions(ChallengeSolutions challenge_solutions) {
            this.challenge_solutions = challenge_solutions;
            return this;
        }

        /**
         * Setting one credential clears the other four, so calling password(...) after
         * stored_credential(...) leaves only the password. Passing null here empties the whole
         * group.
         */
        public Builder stored_credential(StoredCredential stored_credential) {
            this.stored_credential = stored_credential;
            this.password = null;
            this.facebook_access_token = null;
            this.phone_number = null;
            this.one_time_token = null;
            return this;
        }

        public Builder password(Password password) {
            this.password = password;
            this.stored_credential = null;
            this.facebook_access_token = null;
            this.phone_number = null;
            this.one_time_token = null;
            return this;
        }

        public Builder facebook_access_token(FacebookAccessToken facebook_access_token) {
            this.facebook_access_token = facebook_access_token;
            this.stored_credential = null;
            this.password = null;
            this.phone_number = null;
            this.one_time_token = null;
            return this;
        }

        public Builder phone_number(PhoneNumber phone_number) {
            this.phone_number = phone_number;
            this.stored_credential = null;
            this.password = null;
            this.facebook_access_token = null;
            this.one_time_token = null;
            return this;
        }

        public Builder one_time_token(OneTimeToken one_time_token) {
            this.one_time_token = one_time_token;
            this.stored_credential = null;
            this.password = null;
            this.facebook_access_token = null;
            this.phone_number = null;
            return this;
        }

        @Override
        public LoginRequest build() {
            // The constructor checks the one-of rule again. That check can only fail when builder
            // fields were assigned directly rather than through the setters.
            return new LoginRequest(client_info, login_context, challenge_solutions,
                    stored_credential, password, facebook_access_token, phone_number,
                    one_time_token, super.buildUnknownFields());
        }
    }

    static final class LoginRequestAdapter extends ProtoAdapter<LoginRequest> {

        LoginRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LoginRequest.class);
        }

        @Override
        public int encodedSize(LoginRequest value) {
            // Must match the bytes that encode writes. Tags 1 to 3 need a one-byte key, but tags
            // 100 to 104 need two: tag 100 with the length-delimited wire type gives key 802,
            // which is above 127, the largest value a single varint byte can hold.
            int size = 0;
            if (value.client_info != null) {
                size += ClientInfo.ADAPTER.encodedSizeWithTag(1, value.client_info);
            }
            if (value.login_context != null) {
                size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.login_context);
            }
            if (value.challenge_solutions != null) {
                size += ChallengeSolutions.ADAPTER.encodedSizeWithTag(3, value.challenge_solutions);
            }
            if (value.stored_credential != null) {
                size += StoredCredential.ADAPTER.encodedSizeWithTag(100, value.stored_credential);
            }
            if (value.password != null) {
                size += Password.ADAPTER.encodedSizeWithTag(101, value.password);
            }
            if (value.facebook_access_token != null) {
                size += FacebookAccessToken.ADAPTER.encodedSizeWithTag(102, value.facebook_access_token);
            }
            if (value.phone_number != null) {
                size += PhoneNumber.ADAPTER.encodedSizeWithTag(103, value.phone_number);
            }
            if (value.one_time_token != null) {
                size += OneTimeToken.ADAPTER.encodedSizeWithTag(104, value.one_time_token);
            }
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, LoginRequest value) throws IOException {
            if (value.client_info != null) {
                ClientInfo.ADAPTER.encodeWithTag(writer, 1, value.client_info);
            }
            if (value.login_context != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.login_context);
            }
            if (value.challenge_solutions != null) {
                ChallengeSolutions.ADAPTER.encodeWithTag(writer, 3, value.challenge_solutions);
            }
            // At most one of these five credential blocks writes anything, because the constructor
            // admits only one non-null credential.
            if (value.stored_credential != null) {
                StoredCredential.ADAPTER.encodeWithTag(writer, 100, value.stored_credential);
            }
            if (value.password != null) {
                Password.ADAPTER.encodeWithTag(writer, 101, value.password);
            }
            if (value.facebook_access_token != null) {
                FacebookAccessToken.ADAPTER.encodeWithTag(writer, 102, value.facebook_access_token);
            }
            if (value.phone_number != null) {
                PhoneNumber.ADAPTER.encodeWithTag(writer, 103, value.phone_number);
            }
            if (value.one_time_token != null) {
                OneTimeToken.ADAPTER.encodeWithTag(writer, 104, value.one_time_token);
            }
            // Unknown fields are appended after all known fields, so their original position in
            // the input is not kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LoginRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be handed back to endMessage after the loop to close this message's
            // scope in the reader.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                // A repeated tag overwrites its earlier value. For the credential tags, the
                // setters also clear the rest of the group, so input carrying tag 100 and later
                // tag 101 decodes to just the password, and build() does not throw.
                switch (nextTag) {
                    case 1:
                        builder.client_info(ClientInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.login_context(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 3:
                        builder.challenge_solutions(ChallengeSolutions.ADAPTER.decode(reader));
                        break;
                    case 100:
                        builder.stored_credential(StoredCredential.ADAPTER.decode(reader));
                        break;
                    case 101:
                        builder.password(Password.ADAPTER.decode(reader));
                        break;
                    case 102:
                        builder.facebook_access_token(FacebookAccessToken.ADAPTER.decode(reader));
                        break;
                    case 103:
                        builder.phone_number(PhoneNumber.ADAPTER.decode(reader));
                        break;
                    case 104:
                        builder.one_time_token(OneTimeToken.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read according to its wire type into a raw value
                        // and stored, so encode writes it back out.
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
