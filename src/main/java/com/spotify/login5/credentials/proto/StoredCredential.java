/*
 * Stores a username string and a byte string of credential data as fields 1 and 2 of a
 * protocol-buffer lite message. Values go in through the Builder, which copies its instance and
 * then calls private setters that refuse null. They come back out through writeTo and
 * getSerializedSize, where an empty string or empty ByteString is left out. dynamicMethod handles
 * the base class's requests, reading field 2 from a stream as raw bytes and creating the parser
 * once on demand. The shared default instance is frozen at class load and is where every builder
 * starts.
 */
package com.spotify.login5.credentials.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import unnamed.StoredCredentialOrBuilder;

public final class StoredCredential extends GeneratedMessageLite<StoredCredential, StoredCredential.Builder>
        implements StoredCredentialOrBuilder {
    /**
     * Initialized before the trailing static block, which relies on that order to freeze it.
     */
    private static final StoredCredential DEFAULT_INSTANCE = new StoredCredential();
    private static volatile Parser<StoredCredential> PARSER;

    private String username = "";
    /**
     * ByteString.EMPTY is the unset value; empty data is neither written nor counted in the size.
     */
    private ByteString credentialData = ByteString.EMPTY;

    private StoredCredential() {
    }

    public String getUsername() {
        return this.username;
    }

    private void setUsername(String str) {
        if (str != null) {
            this.username = str;
            return;
        }
        throw null;
    }

    /**
     * Called from Builder.setCredentialData. Because throw null raises NullPointerException,
     * credentialData is never null.
     */
    private void setCredentialData(ByteString byteString) {
        if (byteString != null) {
            this.credentialData = byteString;
            return;
        }
        throw null;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws CodedOutputStream.OutOfSpaceException {
        // Field 1 goes out as a length-prefixed string and field 2 as length-prefixed raw bytes,
        // each only when non-empty.
        if (!this.username.isEmpty()) {
            codedOutputStream.writeString(1, getUsername());
        }
        if (!this.credentialData.isEmpty()) {
            codedOutputStream.writeBytes(2, this.credentialData);
        }
    }

    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Bytes are sized like strings: tag, length varint, then payload. For username "al" and 4
        // data bytes this gives (1 + 1 + 2) + (1 + 1 + 4) = 10, which is then cached in place of
        // -1.
        int size = 0;
        if (!this.username.isEmpty()) {
            size = 0 + CodedOutputStream.computeStringSize(1, getUsername());
        }
        if (!this.credentialData.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(2, this.credentialData);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.m();
    }

    public static Parser<StoredCredential> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StoredCredential, Builder>
            implements StoredCredentialOrBuilder {
        private Builder() {
            super(StoredCredential.DEFAULT_INSTANCE);
        }

        public Builder setUsername(String str) {
            // copyOnWrite runs before every write, so the default instance and any built message
            // are left untouched.
            copyOnWrite();
            ((StoredCredential) this.instance).setUsername(str);
            return this;
        }

        public Builder setCredentialData(ByteString byteString) {
            copyOnWrite();
            ((StoredCredential) this.instance).setCredentialData(byteString);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StoredCredential();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                StoredCredential other = (StoredCredential) arg1;
                // For the string, presence means non-empty; for the bytes, it means not being the
                // ByteString.EMPTY object itself. The visitor decides which value survives.
                this.username = visitor.visitString(!this.username.isEmpty(), this.username, !other.username.isEmpty(), other.username);
                this.credentialData = visitor.visitByteString(this.credentialData != ByteString.EMPTY, this.credentialData, other.credentialData != ByteString.EMPTY, other.credentialData);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        // Tags 10 and 18 are fields 1 and 2 with the length-delimited wire type.
                        int tag = codedInputStream.readTag();
                        // Both fields use the length-delimited wire type. Tag 0, or a false return
                        // from skipField, ends the loop, and other tags are skipped.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.username = codedInputStream.l();
                        } else if (tag == 18) {
                            // readBytes keeps field 2 as a ByteString with no text decoding; a
                            // later field 2 replaces an earlier one.
                            this.credentialData = codedInputStream.readBytes();
                        } else if (!codedInputStream.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message travels with the exception; an IOException is
                        // converted to InvalidProtocolBufferException first.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                // Falls through to the final return of the default instance, while the parsed
                // values remain on this.
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazy, double-checked creation under the class lock; the volatile field publishes
                // the finished parser to other threads.
                if (PARSER == null) {
                    synchronized (StoredCredential.class) {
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

    static {
        // Runs after DEFAULT_INSTANCE has been assigned, as the last static initializer, and
        // freezes it for shared use.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
