/*
 * Holds a protobuf-lite message with one optional nested field, a HashcashSolution at field number
 * 1, and connects it to the GeneratedMessageLite runtime. The runtime calls dynamicMethod to
 * create instances and builders, merge one instance into another, parse from a stream and fetch
 * the parser. writeTo and getSerializedSize produce the wire form. Builders start from the shared
 * immutable default instance and copy it on their first write before calling the private setter. A
 * null field means unset: the getter then returns the HashcashSolution default, and nothing is
 * written or counted for it.
 */
package com.spotify.login5.v1.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.spotify.login5.challenges.proto.HashcashSolution;

import java.io.IOException;

import unnamed.ChallengeSolutionsOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class ChallengeSolutions extends GeneratedMessageLite<ChallengeSolutions, ChallengeSolutions.Builder> implements ChallengeSolutionsOrBuilder {
    /**
     * Shared empty message, frozen in the static block so it can serve as the template for every
     * Builder and for the parser.
     */
    private static final ChallengeSolutions defaultInstance;
    /**
     * Created lazily in GET_PARSER; volatile so the double-checked locking there hands other
     * threads a fully built parser.
     */
    private static volatile Parser<ChallengeSolutions> parserCache;
    /**
     * Null until set or parsed; null is how the message tells "absent" apart from "present but
     * empty".
     */
    private HashcashSolution solution_;

    static {
        // Initialize singleton instance
        defaultInstance = new ChallengeSolutions();
        defaultInstance.makeImmutable();
    }

    private ChallengeSolutions() {
    }

    public static ChallengeSolutions.Builder newBuilder() {
        // The returned Builder shares the default instance until its first setter call, which
        // copies it.
        return defaultInstance.toBuilder();
    }

    public static ChallengeSolutions getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser<ChallengeSolutions> parser() {
        return defaultInstance.getParserForType();
    }

    public HashcashSolution getSolution() {
        // Never returns null, so callers can read nested fields without checking presence first.
        return solution_ == null ? HashcashSolution.getDefaultInstance() : solution_;
    }

    private void setSolution(HashcashSolution hashcashSolution) {
        // Rejecting null keeps null reserved for the unset state that writeTo and
        // getSerializedSize test for.
        if (hashcashSolution == null) {
            throw new NullPointerException();
        }
        this.solution_ = hashcashSolution;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                      Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChallengeSolutions();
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
                ChallengeSolutions valuigChallenge = (ChallengeSolutions) arg1;
                // The visitor decides how this field combines with the other message's field; a
                // merging visitor keeps or merges the nested message rather than dropping it.
                this.solution_ = visitor.visitMessage(this.solution_, valuigChallenge.solution_);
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
                        // readTag returns 0 at end of input, which ends the loop below.
                        tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // nested message.
                            if (tag == 10) {
                                // If field 1 was already read, the earlier value is kept and the
                                // new one merged into it, so repeated occurrences combine as
                                // protobuf requires instead of the last one replacing the first.
                                HashcashSolution.Builder challengeBuilder =
                                        this.solution_ != null ? this.solution_.toBuilder() : null;
                                this.solution_ = input.readMessage(HashcashSolution.parser(),
                                        extensionRegistryLite);
                                if (challengeBuilder != null) {
                                    challengeBuilder.mergeFrom(this.solution_);
                                    this.solution_ = (HashcashSolution) challengeBuilder.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                atEof = true;
                            }
                        } else {
                            atEof = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped
                        // with the partly parsed message attached.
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
                // Double-checked locking: the unlocked check avoids the monitor once the parser
                // exists, and the locked check stops two threads from each creating one.
                if (parserCache == null) {
                    synchronized (ChallengeSolutions.class) {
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
    public void writeTo(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException,
            InvalidProtocolBufferException {
        // An unset field writes nothing, so an empty message serializes to zero bytes.
        if (this.solution_ != null) {
            try {
                output.writeMessage(1, getSolution());
            } catch (CodedOutputStream.OutOfSpaceException | InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                // Only these two exception types are declared, so any other I/O failure is
                // converted to InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage());
            }
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // A value of -1 means the size has not been computed yet; any other value is returned from
        // the cache.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.solution_ != null) {
            // The size covers the tag byte, the length prefix and the nested message's own size;
            // an unset field leaves 0, and that 0 is cached.
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getSolution());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<ChallengeSolutions, ChallengeSolutions.Builder>
            implements ChallengeSolutionsOrBuilder {
        private Builder() {
            super(ChallengeSolutions.defaultInstance);
        }

        public ChallengeSolutions.Builder setSolution(HashcashSolution hashcashSolution) {
            // Copies the shared instance before mutating it, so neither the default instance nor
            // an earlier built message is changed.
            copyOnWrite();
            ((ChallengeSolutions) this.instance).setSolution(hashcashSolution);
            return this;
        }

    }
}
