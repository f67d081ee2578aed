/*
 * Holds a protobuf-lite message with one optional nested field, a HashcashChallenge at field
 * number 1, and plugs it into the GeneratedMessageLite runtime through dynamicMethod. Neither the
 * class nor its Builder has a setter, so challenge_ is assigned only while visiting another
 * message or parsing a stream. Parsing reads length-delimited field 1 and skips every other tag.
 * writeTo and getSerializedSize emit the field only when it is non-null. The getter substitutes
 * the HashcashChallenge default for an unset field.
 */
package com.spotify.login5.v1.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.spotify.login5.challenges.proto.HashcashChallenge;

import java.io.IOException;

import unnamed.ChallengesOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class Challenges extends GeneratedMessageLite<Challenges, Challenges.Builder> implements ChallengesOrBuilder {
    /**
     * Frozen empty message used as the template for builders and for the shared parser.
     */
    private static final Challenges defaultInstance;
    /**
     * Lazily built in GET_PARSER; volatile so the double-checked locking publishes it safely.
     */
    private static volatile Parser<Challenges> parserCache;
    /**
     * Null means the challenge was never received; that state stays distinct from an empty
     * challenge.
     */
    private HashcashChallenge challenge_;

    static {
        // Initialize singleton instance
        defaultInstance = new Challenges();
        defaultInstance.makeImmutable();
    }

    private Challenges() {
    }

    public static Challenges getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser<Challenges> parser() {
        return defaultInstance.getParserForType();
    }

    public HashcashChallenge getChallenge() {
        // Shields callers from null by falling back to the nested type's default instance.
        return challenge_ == null ? HashcashChallenge.getDefaultInstance() : challenge_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                      Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new Challenges();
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
                Challenges valuigChallenge = (Challenges) arg1;
                // With a merging visitor, a present nested message on either side is kept or
                // merged, not overwritten by an absent one.
                this.challenge_ = visitor.visitMessage(this.challenge_, valuigChallenge.challenge_);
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
                        // A tag of 0 signals end of input and stops the loop.
                        tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 encodes field 1 with wire type 2 (1 << 3 | 2), the
                            // length-delimited form of a nested message.
                            if (tag == 10) {
                                // A second occurrence of field 1 is merged into the first through
                                // a builder, following the protobuf rule for singular message
                                // fields.
                                HashcashChallenge.Builder challengeBuilder =
                                        this.challenge_ != null ? this.challenge_.toBuilder() : null;
                                this.challenge_ =
                                        input.readMessage(HashcashChallenge.parser(),
                                                extensionRegistryLite);
                                if (challengeBuilder != null) {
                                    challengeBuilder.mergeFrom(this.challenge_);
                                    this.challenge_ = (HashcashChallenge) challengeBuilder.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                atEof = true;
                            }
                        } else {
                            atEof = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked parse errors are rethrown unchecked with the partial message
                        // attached, because dynamicMethod declares no checked exceptions.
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
                // The outer check avoids locking once the parser exists; the inner check under the
                // lock keeps it to a single instance.
                if (parserCache == null) {
                    synchronized (Challenges.class) {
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
        // Skipping a null field means a message with no challenge encodes as zero bytes.
        if (this.challenge_ != null) {
            try {
                output.writeMessage(1, getChallenge());
            } catch (CodedOutputStream.OutOfSpaceException | InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                // Other I/O errors become InvalidProtocolBufferException to fit the declared
                // throws list.
                throw new InvalidProtocolBufferException(e.getMessage());
            }
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks an uncomputed size; any other cached value is returned as is.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.challenge_ != null) {
            // Counts the tag, the length prefix and the nested message bytes for field 1.
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getChallenge());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<Challenges, Challenges.Builder>
            implements ChallengesOrBuilder {
        private Builder() {
            super(Challenges.defaultInstance);
        }

    }
}
