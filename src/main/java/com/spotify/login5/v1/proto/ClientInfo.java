/*
 * Holds a protobuf-lite message with a single string field at number 1 and serves it to the
 * GeneratedMessageLite runtime through dynamicMethod. The empty string stands for "unset":
 * visiting passes emptiness as the presence flag, and writeTo and getSerializedSize skip an empty
 * value. Parsing reads field 1 as UTF-8 text and skips other tags. Values are set only through
 * Builder.setValue, which copies the shared default before delegating to the private setter.
 */
package com.spotify.login5.v1.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

import unnamed.ClientInfoOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class ClientInfo extends GeneratedMessageLite<ClientInfo, ClientInfo.Builder> implements ClientInfoOrBuilder {
    private static final ClientInfo defaultInstance;
    private static volatile Parser<ClientInfo> parserCache;
    /**
     * Starts empty rather than null, so the isEmpty checks below never meet a null.
     */
    private String value_ = "";

    static {
        // Initialize singleton instance
        defaultInstance = new ClientInfo();
        defaultInstance.makeImmutable();
    }

    private ClientInfo() {
    }

    public static ClientInfo.Builder newBuilder() {
        // The Builder shares the default instance until its first write copies it.
        return defaultInstance.toBuilder();
    }

    public static ClientInfo getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser<ClientInfo> parser() {
        return defaultInstance.getParserForType();
    }

    public String getValue() {
        return value_;
    }

    private void setValue(String str) {
        // Null is rejected so the isEmpty checks in visiting, writing and sizing stay safe.
        if (str == null) {
            throw new NullPointerException();
        }
        this.value_ = str;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                      Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new ClientInfo();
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
                ClientInfo clientInfo = (ClientInfo) arg1;
                // Each message's presence flag is "non-empty", so an empty string on one side
                // never counts as a set value.
                this.value_ = visitor.visitString(!this.value_.isEmpty(), this.value_,
                        !clientInfo.value_.isEmpty(), clientInfo.value_);
                GeneratedMessageLite.MergeFromVisitor unused = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean atEof = false;
                while (!atEof) {
                    int tag;
                    try {
                        // readTag returns 0 at end of input, which ends parsing.
                        tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // string.
                            if (tag == 10) {
                                // Bytes that are not valid UTF-8 make this throw
                                // InvalidProtocolBufferException; a repeated field 1 simply
                                // replaces the earlier value.
                                this.value_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                atEof = true;
                            }
                        } else {
                            atEof = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The checked parse error is carried out unchecked with the partial
                        // message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                // Double-checked locking so the parser is built once and the lock is taken only
                // before that.
                if (parserCache == null) {
                    synchronized (ClientInfo.class) {
                        if (parserCache == null) {
                            parserCache = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parserCache;
            }
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException {
        // An empty value writes nothing, matching the size computation below.
        if (!this.value_.isEmpty()) {
            try {
                output.writeString(1, getValue());
            } catch (CodedOutputStream.OutOfSpaceException e) {
                throw e;
            } catch (IOException e) {
                // Other I/O errors are wrapped because only OutOfSpaceException is declared.
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means the size is not yet known; other values come straight from the cache.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.value_.isEmpty()) {
            // For example, "abc" costs 5 bytes: one tag byte, one length byte and three UTF-8
            // bytes.
            size2 = 0 + CodedOutputStream.computeStringSize(1, getValue());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<ClientInfo, ClientInfo.Builder>
            implements ClientInfoOrBuilder {
        private Builder() {
            super(ClientInfo.defaultInstance);
        }

        public ClientInfo.Builder setValue(String value) {
            // Copies the shared instance before the private setter mutates it.
            copyOnWrite();
            ((ClientInfo) instance).setValue(value);
            return this;
        }

    }
}
