/*
 * Carries a username and a password as string fields 1 and 2 of a protocol-buffer lite message. A
 * Builder sets them by copying first and then calling the private setters, which reject null.
 * Serialization writes a field only when it is non-empty. dynamicMethod serves the base class's
 * requests for new instances, builders, visitor merging, stream parsing and a lazily created
 * parser. A single frozen default instance is the starting point for every builder and for that
 * parser.
 */
package com.spotify.login5.credentials.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import unnamed.PasswordOrBuilder;

public final class Password extends GeneratedMessageLite<Password, Password.Builder> implements PasswordOrBuilder {
    /**
     * Created before the static block at the end runs, since static initializers run in order, so
     * that block can freeze it.
     */
    private static final Password DEFAULT_INSTANCE = new Password();
    private static volatile Parser<Password> PARSER;

    private String username = "";
    /**
     * As with username, an empty string is the unset state and produces no bytes on output.
     */
    private String password = "";

    private Password() {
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

    public String getPassword() {
        return this.password;
    }

    /**
     * Null raises NullPointerException through throw null, so the isEmpty calls in writeTo,
     * getSerializedSize and VISIT never see null.
     */
    private void setPassword(String str) {
        if (str != null) {
            this.password = str;
            return;
        }
        throw null;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws CodedOutputStream.OutOfSpaceException {
        // Because empty strings are skipped, a Password with only a username encodes just field 1.
        if (!this.username.isEmpty()) {
            codedOutputStream.writeString(1, getUsername());
        }
        if (!this.password.isEmpty()) {
            codedOutputStream.writeString(2, getPassword());
        }
    }

    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        // A cached size other than -1 is reused. Worked case: username "bob" and password "pw"
        // give (1 + 1 + 3) + (1 + 1 + 2) = 9 bytes.
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (!this.username.isEmpty()) {
            size = 0 + CodedOutputStream.computeStringSize(1, getUsername());
        }
        if (!this.password.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getPassword());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.m();
    }

    public static Parser<Password> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Password, Builder> implements PasswordOrBuilder {
        private Builder() {
            super(Password.DEFAULT_INSTANCE);
        }

        public Builder setUsername(String str) {
            // Copies the shared starting instance before the private setter mutates it, so built
            // messages and the default instance stay unchanged.
            copyOnWrite();
            ((Password) this.instance).setUsername(str);
            return this;
        }

        public Builder setPassword(String str) {
            copyOnWrite();
            ((Password) this.instance).setPassword(str);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Password();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Password other = (Password) arg1;
                // Each side counts as present only when its value is non-empty, and the visitor
                // picks the result.
                this.username = visitor.visitString(!this.username.isEmpty(), this.username, !other.username.isEmpty(), other.username);
                this.password = visitor.visitString(!this.password.isEmpty(), this.password, !other.password.isEmpty(), other.password);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        // Tags 10 and 18 are fields 1 and 2 with the length-delimited wire type.
                        int tag = codedInputStream.readTag();
                        // Tag 0 ends the input. An unrecognised tag is skipped, and if skipField
                        // reports false the loop stops.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.username = codedInputStream.l();
                        } else if (tag == 18) {
                            // If field 2 appears twice, the later value replaces the earlier one.
                            this.password = codedInputStream.l();
                        } else if (!codedInputStream.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The message decoded so far is attached to the exception before it is
                        // wrapped; an IOException is first converted to
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                // After the loop the fields are on this, and the default instance is what gets
                // returned.
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The parser is made on first request under the class lock; the volatile field and
                // the repeated check keep it single and fully visible.
                if (PARSER == null) {
                    synchronized (Password.class) {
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
        // Marks the default instance immutable, which is why builders copy before each write.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
