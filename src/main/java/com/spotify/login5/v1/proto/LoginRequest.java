/*
 * Defines a protobuf-lite message with an optional ClientInfo (field 1), a byte string (field 2),
 * an optional ChallengeSolutions (field 3), and at most one credential from a oneof spanning
 * fields 100 to 102. The builder fills the message through its private setters. The
 * MERGE_FROM_STREAM branch of a(...) reads it by wire key, a(CodedOutputStream) writes it, and d()
 * computes and caches the encoded size using the same field order and conditions. The oneof lives
 * in the single credential field, with credentialCaseNumber naming its type. The setters and the
 * stream reader always change the two together. DEFAULT_INSTANCE seeds both the builder and the
 * lazily created parser.
 */
package com.spotify.login5.v1.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.spotify.login5.credentials.proto.FacebookAccessToken;
import com.spotify.login5.credentials.proto.Password;
import com.spotify.login5.credentials.proto.StoredCredential;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import unnamed.LoginRequestOrBuilder;
import com.google.protobuf.Parser;

public final class LoginRequest extends
        GeneratedMessageLite<LoginRequest, LoginRequest.LoginRequestBuilder> implements
        LoginRequestOrBuilder {


    /**
     * Dispatches the generated-message operations by MethodToInvoke. The branches that break out
     * of the switch (stream merge and default-instance lookup) fall through to the final return of
     * DEFAULT_INSTANCE.
     */
    @Override
    public final Object a(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        // The VISIT and MERGE_FROM_STREAM branches use done differently. In VISIT it becomes true
        // when this message holds a credential but other holds none. In MERGE_FROM_STREAM it ends
        // the read loop.
        boolean done = false;
        switch(methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LoginRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new LoginRequestBuilder();
            case VISIT:
                GeneratedMessageLite.f visitor = (GeneratedMessageLite.f) firstArg;
                LoginRequest other = (LoginRequest) secondArg;
                this.clientInfo = visitor.a(this.clientInfo, other.clientInfo);
                // Each side's bytes are passed with a flag saying whether they differ from
                // ByteString.a, the value the field starts with.
                this.extraBytes = visitor.a(this.extraBytes != ByteString.a, this.extraBytes, other.extraBytes != ByteString.a, other.extraBytes);
                this.challengeSolutions = visitor.a(this.challengeSolutions, other.challengeSolutions);
                // Only the credential case present in other is visited. The boolean tells whether
                // this message already holds the same type: both at 101 gives true, while this at
                // 100 and other at 101 gives false.
                switch (other.getCredentialCase()) {
                    case STORED_CREDENTIAL:
                        this.credential = visitor.b(this.credentialCaseNumber == 100, this.credential, other.credential);
                        break;
                    case PASSWORD:
                        this.credential = visitor.b(this.credentialCaseNumber == 101, this.credential, other.credential);
                        break;
                    case FACEBOOK_ACCESS_TOKEN:
                        this.credential = visitor.b(this.credentialCaseNumber == 102, this.credential, other.credential);
                        break;
                    case CREDENTIAL_NOT_SET:
                        if (this.credentialCaseNumber != 0) {
                            done = true;
                        }
                        visitor.a(done);
                        break;
                }
                // The case number is copied only for the visitor held in GeneratedMessageLite.e.a,
                // and only when other has a credential, so an unset other leaves this message's
                // case as it was.
                if (visitor == GeneratedMessageLite.e.a && other.credentialCaseNumber != 0) {
                    this.credentialCaseNumber = other.credentialCaseNumber;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) firstArg;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) secondArg;
                // Each key is the field number times 8 plus the wire type. So 10, 18 and 26 are
                // fields 1, 2 and 3, all length-delimited.
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag != 0) {
                            if (tag == 10) {
                                // When clientInfo is already set, the earlier value's m() result
                                // receives the new value through b(), and its d() result is kept,
                                // so a repeated field 1 is merged the way protobuf treats message
                                // fields. A first occurrence is stored as parsed.
                                ClientInfo.Builder clientInfoBuilder = this.clientInfo != null ? this.clientInfo.m() : null;
                                this.clientInfo = input.a(ClientInfo.parser(), extensionRegistry);
                                if (clientInfoBuilder != null) {
                                    clientInfoBuilder.b(this.clientInfo);
                                    this.clientInfo = (ClientInfo) clientInfoBuilder.d();
                                }
                            } else if (tag == 18) {
                                // A repeated field 2 replaces the earlier bytes instead of
                                // appending to them.
                                this.extraBytes = input.m();
                            } else if (tag == 26) {
                                ChallengeSolutions.Builder challengeSolutionsBuilder = this.challengeSolutions != null ? this.challengeSolutions.m() : null;
                                this.challengeSolutions = input.a(ChallengeSolutions.parser(), extensionRegistry);
                                if (challengeSolutionsBuilder != null) {
                                    challengeSolutionsBuilder.b(this.challengeSolutions);
                                    this.challengeSolutions = (ChallengeSolutions) challengeSolutionsBuilder.d();
                                }
                            } else if (tag == 802) {
                                // Keys 802, 810 and 818 are fields 100, 101 and 102 with wire type
                                // 2 (100 * 8 + 2 = 802). The stored credential is merged only when
                                // it has the same type, so 802 followed by 810 drops the first
                                // credential and leaves case 101.
                                StoredCredential.Builder storedCredentialBuilder = this.credentialCaseNumber == 100 ? ((StoredCredential) this.credential).m() : null;
                                this.credential = input.a(StoredCredential.parser(), extensionRegistry);
                                if (storedCredentialBuilder != null) {
                                    storedCredentialBuilder.b((StoredCredential) this.credential);
                                    this.credential = storedCredentialBuilder.d();
                                }
                                // Set only after the parse returns, so a parse that throws changes
                                // neither credential nor case number.
                                this.credentialCaseNumber = 100;
                            } else if (tag == 810) {
                                Password.Builder passwordBuilder = this.credentialCaseNumber == 101 ? ((Password) this.credential).m() : null;
                                this.credential = input.a(Password.parser(), extensionRegistry);
                                if (passwordBuilder != null) {
                                    passwordBuilder.b((Password) this.credential);
                                    this.credential = passwordBuilder.d();
                                }
                                this.credentialCaseNumber = 101;
                            } else if (tag == 818) {
                                FacebookAccessToken.Builder facebookAccessTokenBuilder = this.credentialCaseNumber == 102 ? ((FacebookAccessToken) this.credential).m() : null;
                                this.credential = input.a(FacebookAccessToken.parser(), extensionRegistry);
                                if (facebookAccessTokenBuilder != null) {
                                    facebookAccessTokenBuilder.b((FacebookAccessToken) this.credential);
                                    this.credential = facebookAccessTokenBuilder.d();
                                }
                                this.credentialCaseNumber = 102;
                            } else if (!input.b(tag)) {
                                done = true;
                            }
                        } else {
                            // A zero key ends the loop, since no valid protobuf key is zero.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Failures are rethrown unchecked because a(...) declares no checked
                        // exceptions. An IOException is first wrapped in an
                        // InvalidProtocolBufferException that carries its message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).a(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked lazy creation. PARSER is volatile, so other threads see a parser
                // only after it is fully built. The second null check inside the lock keeps two
                // racing threads from each creating one.
                if (PARSER == null) {
                    synchronized (LoginRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    private LoginRequest() {
    }

    /**
     * Pairs each oneof case with its field number, with 0 meaning no credential. forNumber returns
     * null for any other number.
     */
    public enum CredentialCase implements Internal.EnumLite {
        STORED_CREDENTIAL(100),
        PASSWORD(101),
        FACEBOOK_ACCESS_TOKEN(102),
        CREDENTIAL_NOT_SET(0);

        private final int value;

        @Override
        public int a() {
            return this.value;
        }

        public static CredentialCase forNumber(int i) {
            switch (i) {
                case 0:
                    return CREDENTIAL_NOT_SET;
                case 100:
                    return STORED_CREDENTIAL;
                case 101:
                    return PASSWORD;
                case 102:
                    return FACEBOOK_ACCESS_TOKEN;
                default:
                    return null;
            }
        }

        CredentialCase(int i) {
            this.value = i;
        }
    }

    /**
     * Field number of the credential held in credential, or 0 when none is held. Serialization and
     * size both pick the credential to emit by this number.
     */
    private int credentialCaseNumber = 0;
    /**
     * Holds a StoredCredential for case 100, a Password for 101, or a FacebookAccessToken for 102.
     * Readers cast by credentialCaseNumber, so the two must never disagree.
     */
    private Object credential;
    /**
     * Null means field 1 is absent. getClientInfo hides that, but serialization and size test this
     * field directly.
     */
    private ClientInfo clientInfo;
    private ChallengeSolutions challengeSolutions;
    private ByteString extraBytes = ByteString.a;

    public CredentialCase getCredentialCase() {
        return CredentialCase.forNumber(this.credentialCaseNumber);
    }

    /**
     * Each builder setter calls b(), forwards to the private setter of the message in this.a, and
     * returns this for chaining. A null argument ends in a NullPointerException.
     */
    public static final class LoginRequestBuilder extends
            GeneratedMessageLite.Builder<LoginRequest, LoginRequestBuilder> implements
            LoginRequestOrBuilder {
        private LoginRequestBuilder() {
            super(LoginRequest.DEFAULT_INSTANCE);
        }

        public LoginRequestBuilder setClientInfo(ClientInfo clientInfo) {
            b();
            ((LoginRequest) this.a).setClientInfo(clientInfo);
            return this;
        }

        public LoginRequestBuilder setExtraBytes(ByteString byteString) {
            b();
            ((LoginRequest) this.a).setExtraBytes(byteString);
            return this;
        }

        public LoginRequestBuilder setChallengeSolutions(ChallengeSolutions challengeSolutions) {
            b();
            ((LoginRequest) this.a).setChallengeSolutions(challengeSolutions);
            return this;
        }

        /**
         * The three credential setters share one slot, so setting any credential replaces
         * whichever one was set before.
         */
        public LoginRequestBuilder setStoredCredential(StoredCredential storedCredential) {
            b();
            ((LoginRequest) this.a).setStoredCredential(storedCredential);
            return this;
        }

        public LoginRequestBuilder setPassword(Password password) {
            b();
            ((LoginRequest) this.a).setPassword(password);
            return this;
        }

        public LoginRequestBuilder setFacebookAccessToken(FacebookAccessToken facebookAccessToken) {
            b();
            ((LoginRequest) this.a).setFacebookAccessToken(facebookAccessToken);
            return this;
        }
    }

    /**
     * Never returns null. When field 1 is absent it returns ClientInfo.getDefaultInstance().
     */
    public ClientInfo getClientInfo() {
        ClientInfo info = this.clientInfo;
        return info == null ? ClientInfo.getDefaultInstance() : info;
    }

    /**
     * Null is rejected, so field 1 cannot be cleared through this setter.
     */
    private void setClientInfo(ClientInfo clientInfo) {
        if (clientInfo != null) {
            this.clientInfo = clientInfo;
            return;
        }
        throw new NullPointerException();
    }

    private void setExtraBytes(ByteString byteString) {
        if (byteString != null) {
            this.extraBytes = byteString;
            return;
        }
        throw new NullPointerException();
    }

    public ChallengeSolutions getChallengeSolutions() {
        ChallengeSolutions solutions = this.challengeSolutions;
        return solutions == null ? ChallengeSolutions.getDefaultInstance() : solutions;
    }

    private void setChallengeSolutions(ChallengeSolutions challengeSolutions) {
        if (challengeSolutions != null) {
            this.challengeSolutions = challengeSolutions;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Stores the value and case 100 together, which keeps the casts in a(CodedOutputStream) and
     * d() valid.
     */
    private void setStoredCredential(StoredCredential storedCredential) {
        if (storedCredential != null) {
            this.credential = storedCredential;
            this.credentialCaseNumber = 100;
            return;
        }
        throw new NullPointerException();
    }

    private void setPassword(Password password) {
        if (password != null) {
            this.credential = password;
            this.credentialCaseNumber = 101;
            return;
        }
        throw new NullPointerException();
    }

    private void setFacebookAccessToken(FacebookAccessToken facebookAccessToken) {
        if (facebookAccessToken != null) {
            this.credential = facebookAccessToken;
            this.credentialCaseNumber = 102;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Writes fields in number order and emits only the credential matching credentialCaseNumber.
     * Field 1 is written whenever clientInfo is non-null, even if it equals the default instance.
     */
    @Override
    public void a(CodedOutputStream codedOutputStream) throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
        ClientInfo info = this.clientInfo;
        if (info != null) {
            codedOutputStream.a(1, getClientInfo());
        }
        if (!this.extraBytes.c()) {
            codedOutputStream.a(2, this.extraBytes);
        }
        ChallengeSolutions solutions = this.challengeSolutions;
        if (solutions != null) {
            codedOutputStream.a(3, getChallengeSolutions());
        }
        if (this.credentialCaseNumber == 100) {
            codedOutputStream.a(100, (StoredCredential) this.credential);
        }
        if (this.credentialCaseNumber == 101) {
            codedOutputStream.a(101, (Password) this.credential);
        }
        if (this.credentialCaseNumber == 102) {
            codedOutputStream.a(102, (FacebookAccessToken) this.credential);
        }
    }

    /**
     * c_2 caches the result, with -1 meaning not yet computed. Each field adds its size under the
     * same conditions a(CodedOutputStream) uses to write it, so the two methods must change
     * together.
     */
    @Override
    public int d() {
        int memoized = this.c_2;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        ClientInfo info = this.clientInfo;
        if (info != null) {
            size = 0 + CodedOutputStream.b(1, getClientInfo());
        }
        if (!this.extraBytes.c()) {
            size += CodedOutputStream.b(2, this.extraBytes);
        }
        ChallengeSolutions solutions = this.challengeSolutions;
        if (solutions != null) {
            size += CodedOutputStream.b(3, getChallengeSolutions());
        }
        if (this.credentialCaseNumber == 100) {
            size += CodedOutputStream.b(100, (StoredCredential) this.credential);
        }
        if (this.credentialCaseNumber == 101) {
            size += CodedOutputStream.b(101, (Password) this.credential);
        }
        if (this.credentialCaseNumber == 102) {
            size += CodedOutputStream.b(102, (FacebookAccessToken) this.credential);
        }
        this.c_2 = size;
        return size;
    }

    public static LoginRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.m();
    }

    /**
     * Shared empty instance, handed to the builder constructor, the parser and several branches of
     * a(...).
     */
    private static final LoginRequest DEFAULT_INSTANCE = new LoginRequest();
    private static volatile Parser<LoginRequest> PARSER;

    public static Parser<LoginRequest> parser() {
        return DEFAULT_INSTANCE.h();
    }

    static {
        DEFAULT_INSTANCE.k();
    }
}
