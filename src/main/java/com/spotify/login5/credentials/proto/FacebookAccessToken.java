/*
 * Holds an access token and a user ID as string fields 1 and 2 of a protocol-buffer lite message,
 * and moves them to and from the wire format. Callers set values through the nested Builder. It
 * copies its instance before each write and then calls the private setters, which reject null.
 * writeTo and getSerializedSize emit a field only when it is non-empty. dynamicMethod answers the
 * base class's requests: new instances, builders, visiting, stream parsing and a parser that is
 * created on first request. One default instance is frozen when the class loads and is the
 * template for builders and that parser.
 */
package com.spotify.login5.credentials.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import unnamed.FacebookAccessTokenOrBuilder;
import com.google.protobuf.Parser;

public final class FacebookAccessToken extends GeneratedMessageLite<FacebookAccessToken, FacebookAccessToken.Builder>
        implements FacebookAccessTokenOrBuilder {
    /**
     * Shared empty message. The static block at the end freezes it, which works because static
     * initializers run in textual order and this field is set first.
     */
    private static final FacebookAccessToken DEFAULT_INSTANCE = new FacebookAccessToken();
    /**
     * volatile, so a parser published inside the lock in GET_PARSER is seen fully formed by
     * threads that read it without locking.
     */
    private static volatile Parser<FacebookAccessToken> PARSER;

    /**
     * The empty string is the unset value: it is skipped on output and in the size, and counts as
     * absent when visiting.
     */
    private String accessToken = "";
    private String userId = "";

    private FacebookAccessToken() {
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    /**
     * Called from Builder.setAccessToken. A null argument raises NullPointerException, because
     * throwing null does, so the field never holds null.
     */
    private void setAccessToken(String str) {
        if (str != null) {
            this.accessToken = str;
            return;
        }
        throw null;
    }

    public String getUserId() {
        return this.userId;
    }

    private void setUserId(String str) {
        if (str != null) {
            this.userId = str;
            return;
        }
        throw null;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws CodedOutputStream.OutOfSpaceException {
        try {
            // Fields go out in number order and an empty string writes nothing, so a message with
            // both fields empty serializes to zero bytes.
            if (!this.accessToken.isEmpty()) {
                codedOutputStream.writeString(1, getAccessToken());
            }
            if (!this.userId.isEmpty()) {
                codedOutputStream.writeString(2, getUserId());
            }
        } catch (CodedOutputStream.OutOfSpaceException e) {
            throw e;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. After the first call the cached value is
        // returned, so fields must not change once the size has been asked for.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (!this.accessToken.isEmpty()) {
            // Each field costs one tag byte, a length varint and the UTF-8 bytes. With accessToken
            // "abc" this adds 1 + 1 + 3 = 5, and with an empty userId the total stays 5.
            size = 0 + CodedOutputStream.computeStringSize(1, getAccessToken());
        }
        if (!this.userId.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getUserId());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.m();
    }

    public static Parser<FacebookAccessToken> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FacebookAccessToken, Builder>
            implements FacebookAccessTokenOrBuilder {
        private Builder() {
            super(FacebookAccessToken.DEFAULT_INSTANCE);
        }

        public Builder setAccessToken(String str) {
            // Runs before the write so it lands on the builder's own mutable copy, not on the
            // frozen default instance passed to the constructor or on a message already built.
            copyOnWrite();
            ((FacebookAccessToken) this.instance).setAccessToken(str);
            return this;
        }

        public Builder setUserId(String str) {
            copyOnWrite();
            ((FacebookAccessToken) this.instance).setUserId(str);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FacebookAccessToken();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                FacebookAccessToken other = (FacebookAccessToken) arg1;
                // Presence is taken to mean non-empty, and the visitor decides which value stays;
                // a merge visitor keeps other's value when that value is non-empty.
                this.accessToken = visitor.visitString(!this.accessToken.isEmpty(), this.accessToken, !other.accessToken.isEmpty(), other.accessToken);
                this.userId = visitor.visitString(!this.userId.isEmpty(), this.userId, !other.userId.isEmpty(), other.userId);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        // Tags 10 and 18 are fields 1 and 2 with the length-delimited wire type.
                        int tag = codedInputStream.readTag();
                        // Tag 0 means the input is exhausted. skipField returns false on an
                        // end-group tag, which also stops the loop, and unknown fields are
                        // skipped, not kept.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // A repeated field 1 overwrites the earlier value, so the last
                            // occurrence wins.
                            this.accessToken = codedInputStream.l();
                        } else if (tag == 18) {
                            this.userId = codedInputStream.l();
                        } else if (!codedInputStream.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the error before it is wrapped.
                        // A plain IOException is first turned into an
                        // InvalidProtocolBufferException with the same text.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                // Leaving the switch returns the default instance, while the decoded values stay
                // on this.
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked: the unlocked test skips the lock once the parser exists, and the
                // second test stops two threads that both saw null from each making one.
                if (PARSER == null) {
                    synchronized (FacebookAccessToken.class) {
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
        // Freezes the shared default, which is why builders that start from it must copy before
        // writing.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
