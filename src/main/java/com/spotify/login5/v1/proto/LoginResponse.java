/*
 * Defines a protobuf-lite message whose response oneof holds a LoginOk (field 1), an error number
 * (field 2) or a Challenges (field 3), plus repeated warning numbers (field 4) and a byte string
 * (field 5). The MERGE_FROM_STREAM branch of a(...) reads these by wire key, a(CodedOutputStream)
 * writes them, and d() computes and caches the matching size. The oneof lives in response, with
 * responseCase naming its type. The error is kept as a boxed Integer, so numbers with no
 * LoginError constant survive a read and write unchanged. The getters turn absent or unknown
 * values into defaults.
 */
package com.spotify.login5.v1.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import unnamed.LoginResponseOrBuilder;
import com.google.protobuf.Parser;

public final class LoginResponse extends
        GeneratedMessageLite<LoginResponse, LoginResponse.LoginResponseBuilder> implements
        LoginResponseOrBuilder {


    /**
     * Unlike the request message, MAKE_IMMUTABLE here also calls warnings.b(). Branches that break
     * out of the switch return DEFAULT_INSTANCE at the end.
     */
    @Override
    public final Object a(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        boolean done = false;
        switch(methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LoginResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                this.warnings.b();
                return null;
            case NEW_BUILDER:
                return new LoginResponseBuilder();
            case VISIT:
                GeneratedMessageLite.f visitor = (GeneratedMessageLite.f) firstArg;
                LoginResponse other = (LoginResponse) secondArg;
                this.warnings = visitor.a(this.warnings, other.warnings);
                this.extraBytes = visitor.a(this.extraBytes != ByteString.a, this.extraBytes, other.extraBytes != ByteString.a, other.extraBytes);
                // The ERROR case, whose value is a boxed Integer, goes through visitor.a, while
                // the two message cases use visitor.b.
                switch (other.getResponseCase()) {
                    case OK:
                        this.response = visitor.b(this.responseCase == 1, this.response, other.response);
                        break;
                    case ERROR:
                        this.response = visitor.a(this.responseCase == 2, this.response, other.response);
                        break;
                    case CHALLENGES:
                        this.response = visitor.b(this.responseCase == 3, this.response, other.response);
                        break;
                    case RESPONSE_NOT_SET:
                        if (this.responseCase != 0) {
                            done = true;
                        }
                        visitor.a(done);
                        break;
                }
                // Only for the visitor in GeneratedMessageLite.e.a does this copy other's case
                // number when it is set, and OR other's bitField0 into this message's.
                if (visitor == GeneratedMessageLite.e.a) {
                    if (other.responseCase != 0) {
                        this.responseCase = other.responseCase;
                    }
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) firstArg;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) secondArg;
                // Keys are field times 8 plus wire type: 10 is field 1, 16 is field 2 as a varint,
                // 26 is field 3, 32 is field 4 as a varint, 34 is field 4 length-delimited (4 * 8
                // + 2), and 42 is field 5.
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag != 0) {
                            if (tag == 10) {
                                // A second LoginOk is merged into the first only while
                                // responseCase is still 1. An earlier error or Challenges is
                                // simply replaced.
                                LoginOk.Builder okBuilder = this.responseCase == 1 ? ((LoginOk) this.response).m() : null;
                                this.response = input.a(LoginOk.parser(), extensionRegistry);
                                if (okBuilder != null) {
                                    okBuilder.b((LoginOk) this.response);
                                    this.response = okBuilder.d();
                                }
                                this.responseCase = 1;
                            } else if (tag == 16) {
                                // The number is stored without checking it against LoginError. An
                                // unknown value is kept and later reads back as UNRECOGNIZED
                                // through getError.
                                Object error = Integer.valueOf(input.o());
                                this.responseCase = 2;
                                this.response = error;
                            } else if (tag == 26) {
                                Challenges.Builder challengesBuilder = this.responseCase == 3 ? ((Challenges) this.response).m() : null;
                                this.response = input.a(Challenges.parser(), extensionRegistry);
                                if (challengesBuilder != null) {
                                    challengesBuilder.b((Challenges) this.response);
                                    this.response = challengesBuilder.d();
                                }
                                this.responseCase = 3;
                            } else if (tag == 32) {
                                if (!this.warnings.a()) {
                                    this.warnings = GeneratedMessageLite.a(this.warnings);
                                }
                                // Each unpacked warning appends one number, so duplicates and
                                // values outside Warnings are kept in arrival order.
                                this.warnings.d(input.o());
                            } else if (tag == 34) {
                                // packed form of the warnings field
                                if (!this.warnings.a()) {
                                    this.warnings = GeneratedMessageLite.a(this.warnings);
                                }
                                // limit is taken before the loop and handed back to input.e
                                // afterwards. Values are appended while input.y() stays positive,
                                // so packed and unpacked runs of field 4 both end up in the same
                                // list in arrival order.
                                int limit = input.d(input.t());
                                while (input.y() > 0) {
                                    this.warnings.d(input.o());
                                }
                                input.e(limit);
                            } else if (tag == 42) {
                                // A repeated field 5 replaces the earlier bytes.
                                this.extraBytes = input.m();
                            } else if (!input.b(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Failures are rethrown unchecked. An IOException is first wrapped in an
                        // InvalidProtocolBufferException that keeps its message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).a(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked creation on the volatile PARSER, so only one parser is built and
                // other threads see it fully constructed.
                if (PARSER == null) {
                    synchronized (LoginResponse.class) {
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

    private LoginResponse() {
    }

    /**
     * 0 means no response is set. forNumber returns null for any number other than 0 to 3.
     */
    public enum ResponseCase implements Internal.EnumLite {
        OK(1),
        ERROR(2),
        CHALLENGES(3),
        RESPONSE_NOT_SET(0);

        private final int value;

        @Override
        public int a() {
            return this.value;
        }

        public static ResponseCase forNumber(int i) {
            if (i == 0) {
                return RESPONSE_NOT_SET;
            }
            if (i == 1) {
                return OK;
            }
            if (i == 2) {
                return ERROR;
            }
            if (i != 3) {
                return null;
            }
            return CHALLENGES;
        }

        ResponseCase(int i) {
            this.value = i;
        }
    }

    /**
     * Has no setters of its own in this class and starts from DEFAULT_INSTANCE.
     */
    public static final class LoginResponseBuilder extends
            GeneratedMessageLite.Builder<LoginResponse, LoginResponseBuilder> implements
            LoginResponseOrBuilder {
        private LoginResponseBuilder() {
            super(LoginResponse.DEFAULT_INSTANCE);
        }
    }

    /**
     * forNumber returns null for every number except 0 and 1, including -1. UNRECOGNIZED is
     * therefore reached only through warnings_converter_.
     */
    public enum Warnings implements Internal.EnumLite {
        UNKNOWN_WARNING(0),
        DEPRECATED_PROTOCOL_VERSION(1),
        UNRECOGNIZED(-1);

        private static final Internal.EnumLiteMap<Warnings> internalValueMap = new Internal.EnumLiteMap<Warnings>() {};
        private final int value;

        @Override
        public final int a() {
            return this.value;
        }

        public static Warnings forNumber(int i) {
            if (i == 0) {
                return UNKNOWN_WARNING;
            }
            if (i != 1) {
                return null;
            }
            return DEPRECATED_PROTOCOL_VERSION;
        }

        Warnings(int i) {
            this.value = i;
        }
    }

    /**
     * Only touched in VISIT, where other's bits are ORed in.
     */
    private int bitField0;
    /**
     * 1, 2 and 3 mean response holds a LoginOk, an Integer error number or a Challenges. The
     * getters and serialization cast by this number.
     */
    private int responseCase = 0;
    private Object response;
    private Internal.IntList warnings = n();
    private ByteString extraBytes = ByteString.a;

    public ResponseCase getResponseCase() {
        return ResponseCase.forNumber(this.responseCase);
    }

    /**
     * Returns the default LoginOk both when no response is set and when another case is set.
     * Callers need getResponseCase to tell an empty LoginOk from none.
     */
    public LoginOk getOk() {
        if (this.responseCase == 1) {
            return (LoginOk) this.response;
        }
        return LoginOk.getDefaultInstance();
    }

    /**
     * Returns UNKNOWN_ERROR when no error is set. A stored number for which LoginError.forNumber
     * gives null comes back as UNRECOGNIZED rather than null.
     */
    public LoginError getError() {
        if (this.responseCase == 2) {
            LoginError error = LoginError.forNumber(((Integer) this.response).intValue());
            return error == null ? LoginError.UNRECOGNIZED : error;
        }
        return LoginError.UNKNOWN_ERROR;
    }

    public Challenges getChallenges() {
        if (this.responseCase == 3) {
            return (Challenges) this.response;
        }
        return Challenges.getDefaultInstance();
    }

    public ByteString getExtraBytes() {
        return this.extraBytes;
    }

    /**
     * Calls d() first, so c_2 is filled before writing. Writes only the oneof member named by
     * responseCase, then each warning as its own field-4 varint (unpacked), then field 5.
     */
    @Override
    public void a(CodedOutputStream codedOutputStream) throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
        d();
        if (this.responseCase == 1) {
            codedOutputStream.a(1, (LoginOk) this.response);
        }
        if (this.responseCase == 2) {
            codedOutputStream.d(2, ((Integer) this.response).intValue());
        }
        if (this.responseCase == 3) {
            codedOutputStream.a(3, (Challenges) this.response);
        }
        for (int i = 0; i < this.warnings.size(); i++) {
            codedOutputStream.d(4, this.warnings.c(i));
        }
        if (!this.extraBytes.c()) {
            codedOutputStream.a(5, this.extraBytes);
        }
    }

    @Override
    public int d() {
        // c_2 caches the size, with -1 meaning not yet computed.
        int memoized = this.c_2;
        if (memoized != -1) {
            return memoized;
        }
        int responseSize = 0;
        if (this.responseCase == 1) {
            responseSize = 0 + CodedOutputStream.b(1, (LoginOk) this.response);
        }
        if (this.responseCase == 2) {
            responseSize += CodedOutputStream.g(2, ((Integer) this.response).intValue());
        }
        if (this.responseCase == 3) {
            responseSize += CodedOutputStream.b(3, (Challenges) this.response);
        }
        int warningsSize = 0;
        for (int i = 0; i < this.warnings.size(); i++) {
            warningsSize += CodedOutputStream.m(this.warnings.c(i));
        }
        // Each unpacked warning carries its own key, and key 32 fits in one byte, hence size * 1.
        // Three warnings add their three value sizes plus 3 key bytes.
        int size = responseSize + warningsSize + (this.warnings.size() * 1);
        if (!this.extraBytes.c()) {
            size += CodedOutputStream.b(5, this.extraBytes);
        }
        this.c_2 = size;
        return size;
    }

    private static final LoginResponse DEFAULT_INSTANCE = new LoginResponse();
    /**
     * Turns a stored warning number into Warnings, mapping any number forNumber rejects to
     * UNRECOGNIZED instead of null.
     */
    private static final Internal.ListAdapter.Converter<Integer, Warnings> warnings_converter_ = new Internal.ListAdapter.Converter<Integer, Warnings>() {
        @Override
        public Warnings a(Integer num) {
            Warnings warning = Warnings.forNumber(num.intValue());
            return warning == null ? Warnings.UNRECOGNIZED : warning;
        }
    };
    private static volatile Parser<LoginResponse> PARSER;

    public static Parser<LoginResponse> parser() {
        return DEFAULT_INSTANCE.h();
    }

    static {
        DEFAULT_INSTANCE.k();
    }
}
