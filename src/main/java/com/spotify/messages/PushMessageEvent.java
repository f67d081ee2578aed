/*
 * Carries a push message as a protobuf-lite message with four optional strings: an id, a title, a
 * body and a url. Each string has a presence bit that is set by its private setter, and only the
 * nested Builder calls those setters. writeTo and getSerializedSize handle just the fields whose
 * bits are set, in field order 1 to 4. Parsing in dynamicMethod maps wire tags back to fields and
 * bits and keeps any unrecognised ones for rewriting. A single default instance made at class load
 * seeds the builders and the lazily created parser.
 */
package com.spotify.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import unnamed.PushMessageEventOrBuilder;

public final class PushMessageEvent extends GeneratedMessageLite<PushMessageEvent, PushMessageEvent.Builder> implements PushMessageEventOrBuilder {
    /**
     * Default with no bits set and all four strings empty; new builders and the parser start from
     * it.
     */
    private static final PushMessageEvent DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser created under the lock in GET_PARSER is seen fully built by other
     * threads.
     */
    private static volatile Parser<PushMessageEvent> PARSER = null;
    // Presence bits: 1 = message id, 2 = title, 4 = body, 8 = url
    private int bitField0;
    /**
     * Strings default to "" so the getters never return null, even when a field was never set.
     */
    private String messageId = "";
    private String title = "";
    private String body = "";
    private String url = "";

    private PushMessageEvent() {
    }

    /**
     * Checks bit 1 only, so a message id explicitly set to "" still counts as present. Example:
     * bitField0 = 6 gives 6 & 1 = 0, so false.
     */
    public boolean hasMessageId() {
        int i = this.bitField0;
        return (i & 1) == 1;
    }

    public String getMessageId() {
        return this.messageId;
    }

    /**
     * Rejects null with NullPointerException before touching state, leaving both the bit and the
     * old value unchanged; the other three setters follow the same pattern with bits 2, 4 and 8.
     */
    private void setMessageId(String value) {
        if (value != null) {
            this.bitField0 |= 1;
            this.messageId = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Example: bitField0 = 6 gives 6 & 2 = 2, so a title is present.
     */
    public boolean hasTitle() {
        int i = this.bitField0;
        return (i & 2) == 2;
    }

    public String getTitle() {
        return this.title;
    }

    private void setTitle(String value) {
        if (value != null) {
            this.bitField0 |= 2;
            this.title = value;
            return;
        }
        throw new NullPointerException();
    }

    public boolean hasBody() {
        int i = this.bitField0;
        return (i & 4) == 4;
    }

    public String getBody() {
        return this.body;
    }

    private void setBody(String value) {
        if (value != null) {
            this.bitField0 |= 4;
            this.body = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Example: bitField0 = 15 means all four strings are present, and 15 & 8 = 8 gives true.
     */
    public boolean hasUrl() {
        int i = this.bitField0;
        return (i & 8) == 8;
    }

    public String getUrl() {
        return this.url;
    }

    private void setUrl(String value) {
        if (value != null) {
            this.bitField0 |= 8;
            this.url = value;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException,
            InvalidProtocolBufferException {
        // Each field is written only if its bit is set, under numbers 1 to 4 that must match the
        // tags decoded in MERGE_FROM_STREAM.
        if ((this.bitField0 & 1) == 1) {
            output.writeString(1, getMessageId());
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeString(2, getTitle());
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeString(3, getBody());
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeString(4, getUrl());
        }
        // Unknown fields captured while parsing are appended last, so they survive a round trip.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; the first full computation is cached and returned
        // unchanged afterwards.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField0 & 1) == 1) {
            size2 = 0 + CodedOutputStream.computeStringSize(1, getMessageId());
        }
        if ((this.bitField0 & 2) == 2) {
            size2 += CodedOutputStream.computeStringSize(2, getTitle());
        }
        if ((this.bitField0 & 4) == 4) {
            size2 += CodedOutputStream.computeStringSize(3, getBody());
        }
        if ((this.bitField0 & 8) == 8) {
            size2 += CodedOutputStream.computeStringSize(4, getUrl());
        }
        int size3 = size2 + this.unknownFields.e();
        // Caching here is what lets later calls take the early return above.
        this.memoizedSerializedSize = size3;
        return size3;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.m();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PushMessageEvent();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor v = (Visitor) arg0;
                PushMessageEvent other = (PushMessageEvent) arg1;
                // Each visit call receives both presence flags and both values, and its return
                // value replaces this message's string.
                this.messageId = v.visitString(hasMessageId(), this.messageId, other.hasMessageId(), other.messageId);
                this.title = v.visitString(hasTitle(), this.title, other.hasTitle(), other.title);
                this.body = v.visitString(hasBody(), this.body, other.hasBody(), other.body);
                this.url = v.visitString(hasUrl(), this.url, other.hasUrl(), other.url);
                // Only a merge ORs in the other message's bits, so fields present on either side
                // remain present. Example: 3 | 12 = 15.
                if (v == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag = field number << 3 | wire type, here always type 2 for
                        // length-delimited strings: 10 is field 1, 18 is field 2, 26 is field 3
                        // and 34 is field 4; 0 means the input is exhausted.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // The string is read before the bit is set, so a failing read leaves
                            // this field's bit untouched.
                            String s = input.readString();
                            this.bitField0 |= 1;
                            this.messageId = s;
                        } else if (tag == 18) {
                            String s2 = input.readString();
                            this.bitField0 |= 2;
                            this.title = s2;
                        } else if (tag == 26) {
                            String s3 = input.readString();
                            this.bitField0 |= 4;
                            this.body = s3;
                        } else if (tag == 34) {
                            String s4 = input.readString();
                            this.bitField0 |= 8;
                            this.url = s4;
                        } else if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the exception as unchecked with the partly parsed message
                        // attached, so the fields read so far travel with the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // An I/O failure is turned into InvalidProtocolBufferException carrying
                        // the same message before wrapping, so all parse failures share one type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            // Falls out of the switch to the final return of DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The outer null check skips locking once the parser exists; the inner one stops
                // two racing threads from each building one.
                if (PARSER == null) {
                    synchronized (PushMessageEvent.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static Parser<PushMessageEvent> parser() {
        return DEFAULT_INSTANCE.h();
    }

    /**
     * Mutable front for assembling a message; its setters forward to the private ones on instance
     * and return this for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<PushMessageEvent, PushMessageEvent.Builder> implements PushMessageEventOrBuilder {
        private Builder() {
            super(PushMessageEvent.DEFAULT_INSTANCE);
        }

        public Builder setMessageId(String value) {
            // b() runs before the wrapped instance is changed; new setters should keep that order.
            b();
            ((PushMessageEvent) this.instance).setMessageId(value);
            return this;
        }

        public Builder setTitle(String value) {
            b();
            ((PushMessageEvent) this.instance).setTitle(value);
            return this;
        }

        public Builder setBody(String value) {
            b();
            ((PushMessageEvent) this.instance).setBody(value);
            return this;
        }

        public Builder setUrl(String value) {
            b();
            ((PushMessageEvent) this.instance).setUrl(value);
            return this;
        }
    }

    static {
        // Built once at class load with no field bits set.
        PushMessageEvent defaultInstance = new PushMessageEvent();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.k();
    }
}
