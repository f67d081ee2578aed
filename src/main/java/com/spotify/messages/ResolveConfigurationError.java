/*
 * Reports a failure to resolve a configuration as a protobuf-lite message. It holds an error type,
 * a duration in milliseconds, a message and a stack trace, each optional with its own presence
 * bit. Only the nested Builder reaches the private setters, which set a field and its bit
 * together. writeTo and getSerializedSize cover just the fields whose bits are on, in field order
 * 1 to 4, and the stream case of dynamicMethod maps wire tags back to fields and bits. One default
 * instance built at class load seeds the builders and the lazily made parser.
 */
package com.spotify.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import unnamed.ResolveConfigurationErrorOrBuilder;

public final class ResolveConfigurationError extends GeneratedMessageLite<ResolveConfigurationError, ResolveConfigurationError.Builder> implements ResolveConfigurationErrorOrBuilder {
    /**
     * Default with no bits set, empty strings and a zero duration; builders and the parser derive
     * from it.
     */
    private static final ResolveConfigurationError DEFAULT_INSTANCE;
    /**
     * Volatile so that the parser built under the lock in GET_PARSER is visible fully formed to
     * other threads.
     */
    private static volatile Parser<ResolveConfigurationError> PARSER;
    // Presence bits: 1 = error type, 2 = duration, 4 = message, 8 = stack trace
    private int bitField0;
    /**
     * Declared first but tracked by bit 2 and field number 2; declaration order does not set the
     * wire order, which writeTo fixes.
     */
    private long durationMillis;
    private String errorType = "";
    private String message = "";
    private String stackTrace = "";

    private ResolveConfigurationError() {
    }

    /**
     * Reads bit 1 only, so an error type set to "" still counts as present. Example: bitField0 =
     * 10 gives 10 & 1 = 0, so false.
     */
    public boolean hasErrorType() {
        return (this.bitField0 & 1) == 1;
    }

    public String getErrorType() {
        return this.errorType;
    }

    /**
     * Throws NullPointerException for null before any change, keeping the old value and bit;
     * setMessage and setStackTrace do the same with bits 4 and 8.
     */
    private void setErrorType(String value) {
        if (value != null) {
            this.bitField0 |= 1;
            this.errorType = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Presence is kept apart from the value: a duration explicitly set to 0 reports true, while
     * one never set reports false, though both hold 0. Example: bitField0 = 10 gives 10 & 2 = 2,
     * so true.
     */
    public boolean hasDurationMillis() {
        return (this.bitField0 & 2) == 2;
    }

    /**
     * Accepts any long, including negative values, with no range check.
     */
    private void setDurationMillis(long value) {
        this.bitField0 |= 2;
        this.durationMillis = value;
    }

    public boolean hasMessage() {
        return (this.bitField0 & 4) == 4;
    }

    public String getMessage() {
        return this.message;
    }

    private void setMessage(String value) {
        if (value != null) {
            this.bitField0 |= 4;
            this.message = value;
            return;
        }
        throw new NullPointerException();
    }

    public boolean hasStackTrace() {
        return (this.bitField0 & 8) == 8;
    }

    public String getStackTrace() {
        return this.stackTrace;
    }

    private void setStackTrace(String value) {
        if (value != null) {
            this.bitField0 |= 8;
            this.stackTrace = value;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException,
            InvalidProtocolBufferException {
        // Each field goes out only if its bit is set, under numbers 1 to 4 that must match the
        // tags read back in MERGE_FROM_STREAM.
        if ((this.bitField0 & 1) == 1) {
            output.writeString(1, getErrorType());
        }
        if ((this.bitField0 & 2) == 2) {
            // Parsing accepts field 2 only as tag 16 through readInt64, so what is emitted here
            // for the duration must stay a field-2 varint for a round trip to work.
            output.a(2, this.durationMillis);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeString(3, getMessage());
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeString(4, getStackTrace());
        }
        // Unknown fields kept from parsing are written last, so a parse followed by a rewrite
        // keeps them.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; after the first pass the stored total is returned without
        // looking at the fields again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField0 & 1) == 1) {
            size2 = 0 + CodedOutputStream.computeStringSize(1, getErrorType());
        }
        if ((this.bitField0 & 2) == 2) {
            size2 += CodedOutputStream.d(2, this.durationMillis);
        }
        if ((this.bitField0 & 4) == 4) {
            size2 += CodedOutputStream.computeStringSize(3, getMessage());
        }
        if ((this.bitField0 & 8) == 8) {
            size2 += CodedOutputStream.computeStringSize(4, getStackTrace());
        }
        int size3 = size2 + this.unknownFields.e();
        // Caching the total here is what lets later calls take the early return above.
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
                return new ResolveConfigurationError();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ResolveConfigurationError other = (ResolveConfigurationError) arg1;
                // Each visit call gets both presence flags and both values, and its result
                // replaces this message's field; the long goes through visitLong.
                this.errorType = visitor.visitString(hasErrorType(), this.errorType, other.hasErrorType(), other.errorType);
                this.durationMillis = visitor.visitLong(hasDurationMillis(), this.durationMillis, other.hasDurationMillis(), other.durationMillis);
                this.message = visitor.visitString(hasMessage(), this.message, other.hasMessage(), other.message);
                this.stackTrace = visitor.visitString(hasStackTrace(), this.stackTrace, other.hasStackTrace(), other.stackTrace);
                // Only a merge ORs in the other side's bits, so a field present in either message
                // stays present. Example: 1 | 2 = 3.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag = field number << 3 | wire type: 10, 26 and 34 are fields 1, 3 and 4
                        // as length-delimited strings (type 2), and 16 is field 2 as a varint
                        // (type 0); tag 0 ends the loop.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // The value is read before its bit is set, so a failed read never
                            // marks the field present.
                            String s = input.readString();
                            this.bitField0 |= 1;
                            this.errorType = s;
                        } else if (tag == 16) {
                            this.bitField0 |= 2;
                            this.durationMillis = input.readInt64();
                        } else if (tag == 26) {
                            String s2 = input.readString();
                            this.bitField0 |= 4;
                            this.message = s2;
                        } else if (tag == 34) {
                            String s3 = input.readString();
                            this.bitField0 |= 8;
                            this.stackTrace = s3;
                        } else if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly parsed message to the exception and rethrows it
                        // unchecked.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // I/O errors are first turned into InvalidProtocolBufferException with the
                        // same text, so every parse failure reaches callers in one form.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            // Leaves the switch and reaches the final return of DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The outer check skips the lock once the parser exists; the inner check stops
                // racing threads from each building one.
                if (PARSER == null) {
                    synchronized (ResolveConfigurationError.class) {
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

    public static Parser<ResolveConfigurationError> parser() {
        return DEFAULT_INSTANCE.h();
    }

    static {
        // Runs once at class load, so the default exists before any builder or parser is
        // requested.
        ResolveConfigurationError defaultInstance = new ResolveConfigurationError();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.k();
    }

    /**
     * Mutable front for building an error report; its setters forward to the private ones on
     * instance, so null checks and bit setting live in one place, and they return this for
     * chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ResolveConfigurationError, ResolveConfigurationError.Builder> implements ResolveConfigurationErrorOrBuilder {
        private Builder() {
            super(ResolveConfigurationError.DEFAULT_INSTANCE);
        }

        public Builder setErrorType(String value) {
            // b() is called before the wrapped instance changes; new setters should keep that
            // order.
            b();
            ((ResolveConfigurationError) this.instance).setErrorType(value);
            return this;
        }

        public Builder setDurationMillis(long value) {
            // Keeps the same order for the long field, whose private setter cannot throw.
            b();
            ((ResolveConfigurationError) this.instance).setDurationMillis(value);
            return this;
        }

        public Builder setMessage(String value) {
            b();
            ((ResolveConfigurationError) this.instance).setMessage(value);
            return this;
        }

        public Builder setStackTrace(String value) {
            b();
            ((ResolveConfigurationError) this.instance).setStackTrace(value);
            return this;
        }
    }
}
