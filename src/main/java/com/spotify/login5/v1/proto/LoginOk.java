/*
 * Holds a protobuf-lite message with two UTF-8 string fields, numbers 1 and 2, and one bytes
 * field, number 3, served to the GeneratedMessageLite runtime through dynamicMethod. Parsing fills
 * the fields from the stream by tag and skips unknown tags. writeTo and getSerializedSize emit
 * each field only when it is non-empty, in field-number order. The Builder has no setters, so
 * field values come only from visiting another message or from parsing.
 */
package com.spotify.login5.v1.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import unnamed.LoginOkOrBuilder;
import com.google.protobuf.Parser;

public final class LoginOk extends GeneratedMessageLite<LoginOk, LoginOk.Builder> implements LoginOkOrBuilder {
    private static final LoginOk defaultInstance;
    private static volatile Parser<LoginOk> parserCache;
    /**
     * Empty string means unset; the field starts non-null so the isEmpty checks never meet null.
     */
    private String accessToken_ = "";
    private String refreshToken_ = "";
    /**
     * Starts as the shared empty ByteString; the visitor's presence check compares by reference
     * against it.
     */
    private ByteString payload_ = ByteString.EMPTY;

    static {
        // Initialize singleton instance
        defaultInstance = new LoginOk();
        defaultInstance.makeImmutable();
    }

    private LoginOk() {
    }

    public static LoginOk getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser<LoginOk> parser() {
        return defaultInstance.getParserForType();
    }

    public String getAccessToken() {
        return this.accessToken_;
    }

    public String getRefreshToken() {
        return this.refreshToken_;
    }

    public ByteString getPayload() {
        return this.payload_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new LoginOk();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                LoginOk loginOk = (LoginOk) arg1;
                // Presence for each string is "non-empty", so an empty token on either side never
                // counts as a set value.
                this.accessToken_ = visitor.visitString(!this.accessToken_.isEmpty(), this.accessToken_,
                        !loginOk.accessToken_.isEmpty(), loginOk.accessToken_);
                this.refreshToken_ = visitor.visitString(!this.refreshToken_.isEmpty(), this.refreshToken_,
                        !loginOk.refreshToken_.isEmpty(), loginOk.refreshToken_);
                // Presence is tested by reference against ByteString.EMPTY, not by length.
                this.payload_ = visitor.visitByteString(this.payload_ != ByteString.EMPTY, this.payload_,
                        loginOk.payload_ != ByteString.EMPTY, loginOk.payload_);
                GeneratedMessageLite.MergeFromVisitor unused = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean atEof = false;
                while (!atEof) {
                    try {
                        // A tag of 0 means end of input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tags are field number shifted left by 3 plus wire type 2: 10 for
                            // field 1, 18 for field 2, 26 for field 3.
                            if (tag == 10) {
                                // Throws on bytes that are not valid UTF-8; a repeated field
                                // replaces the earlier value.
                                this.accessToken_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                this.refreshToken_ = input.readStringRequireUtf8();
                            } else if (tag != 26) {
                                // Unknown tags are skipped; a false result on an end-group tag
                                // ends parsing.
                                if (!input.skipField(tag)) {
                                    atEof = true;
                                }
                            } else {
                                // Tag 26, field 3, is read as raw bytes with no UTF-8 check.
                                this.payload_ = input.readBytes();
                            }
                        } else {
                            atEof = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped unchecked with the partly filled message attached, since
                        // dynamicMethod throws no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return defaultInstance;
            }
            case GET_PARSER: {
                // Double-checked locking builds the parser once and skips the lock after that.
                if (parserCache == null) {
                    synchronized (LoginOk.class) {
                        if (parserCache == null) {
                            parserCache = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parserCache;
            }
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException {
        try {
            // Each field is written only when non-empty, in field-number order, which matches the
            // size computed below.
            if (!this.accessToken_.isEmpty()) {
                output.writeString(1, getAccessToken());
            }
            if (!this.refreshToken_.isEmpty()) {
                output.writeString(2, getRefreshToken());
            }
            if (!this.payload_.isEmpty()) {
                output.writeBytes(3, this.payload_);
            }
        } catch (CodedOutputStream.OutOfSpaceException e) {
            throw e;
        } catch (IOException e2) {
            // Only OutOfSpaceException is declared, so other I/O errors are wrapped unchecked.
            throw new RuntimeException(e2);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks an uncomputed size; any other value is the cached result.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.accessToken_.isEmpty()) {
            // For example, access token "ab" costs 4 bytes (tag, length, two bytes); the other
            // fields add their own tag, length and content bytes.
            size2 = 0 + CodedOutputStream.computeStringSize(1, getAccessToken());
        }
        if (!this.refreshToken_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getRefreshToken());
        }
        if (!this.payload_.isEmpty()) {
            size2 += CodedOutputStream.computeBytesSize(3, this.payload_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<LoginOk, LoginOk.Builder>
            implements LoginOkOrBuilder {
        private Builder() {
            super(LoginOk.defaultInstance);
        }

    }
}
