/*
 * Defines a protobuf-lite request that carries a URI, a like-or-dislike action and a context
 * string. Callers get a builder from newBuilder; each builder setter copies the builder's instance
 * before writing, then goes through a static setter to the per-field value setter. Each value
 * setter records that its field is present by setting a bit in bitField0_. The runtime reaches the
 * type through dynamicMethod. The default instance registered at class load is the template for
 * builders, parsers and fresh instances.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$AddFeedbackRequest extends GeneratedMessageLite<ZeroTapProto$AddFeedbackRequest, ZeroTapProto$AddFeedbackRequest.AddFeedbackRequestBuilder> implements MessageLiteOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 2;
    public static final int CONTEXT_FIELD_NUMBER = 3;
    /**
     * The shared template that builders start from, that parsers are created around and that
     * getDefaultInstance returns, so it must stay unmodified.
     */
    private static final ZeroTapProto$AddFeedbackRequest DEFAULT_INSTANCE;
    /**
     * Volatile so the unlocked read in dynamicMethod sees a parser that another thread has fully
     * built.
     */
    private static volatile Parser<ZeroTapProto$AddFeedbackRequest> PARSER = null;
    public static final int URI_FIELD_NUMBER = 1;
    /**
     * Presence bits are 1 for uri, 2 for action and 4 for context; for example, setting uri and
     * context leaves the value 5.
     */
    private int bitField0_;
    /**
     * 2 matches neither 1 (true) nor 0 (false), so the runtime treats the initialization check as
     * not yet computed.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Holds the action's wire number, not the enum constant; the constructor sets it to 1, which
     * forNumber maps to LIKE.
     */
    private int action_;
    private String context_;
    private String uri_;

    public enum FeedbackAction implements Internal.EnumLite {
        LIKE(1),
        DISLIKE(2);
        
        private final int value;

        /**
         * Lets the runtime test decoded action numbers without touching the enum directly;
         * isInRange(3) is false because forNumber(3) returns null.
         */
        public static final class FeedbackActionVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new FeedbackActionVerifier();

            @Override
            public boolean isInRange(int number) {
                return FeedbackAction.forNumber(number) != null;
            }
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * Maps 1 to LIKE and 2 to DISLIKE; any other number, such as 0 or 3, yields null, so
         * callers must handle the null.
         */
        public static FeedbackAction forNumber(int value) {
            if (value == 1) {
                return LIKE;
            }
            if (value != 2) {
                return null;
            }
            return DISLIKE;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return FeedbackActionVerifier.INSTANCE;
        }

        private FeedbackAction(int value) {
            this.value = value;
        }
    }

    public static final class AddFeedbackRequestBuilder extends GeneratedMessageLite.Builder<ZeroTapProto$AddFeedbackRequest, AddFeedbackRequestBuilder> implements MessageLiteOrBuilder {
        /**
         * The marker argument is ignored; this overload exists so dynamicMethod can create
         * builders, and it delegates to the no-argument constructor.
         */
        public AddFeedbackRequestBuilder(DefaultConstructorMarker2 $constructor_marker) {
            this();
        }

        public AddFeedbackRequestBuilder() {
            super(ZeroTapProto$AddFeedbackRequest.getDefaultInstance());
        }

        public AddFeedbackRequestBuilder setUri(String value) {
            // copyOnWrite runs before the write so that a message already built from this builder
            // is not changed by later setter calls.
            copyOnWrite();
            ZeroTapProto$AddFeedbackRequest.setUri((ZeroTapProto$AddFeedbackRequest) this.instance, value);
            return this;
        }

        public AddFeedbackRequestBuilder setAction(FeedbackAction value) {
            copyOnWrite();
            ZeroTapProto$AddFeedbackRequest.setAction((ZeroTapProto$AddFeedbackRequest) this.instance, value);
            return this;
        }

        public AddFeedbackRequestBuilder setContext(String value) {
            copyOnWrite();
            ZeroTapProto$AddFeedbackRequest.setContext((ZeroTapProto$AddFeedbackRequest) this.instance, value);
            return this;
        }
    }

    /**
     * The strings start empty rather than null and the action starts at 1, so an unset request
     * reads as an empty URI with LIKE.
     */
    public ZeroTapProto$AddFeedbackRequest() {
        String str = "";
        this.uri_ = str;
        this.action_ = 1;
        this.context_ = str;
    }

    public static void setUri(ZeroTapProto$AddFeedbackRequest request, String value) {
        request.setUriValue(value);
    }

    public final void setUriValue(String value) {
        // getClass throws NullPointerException on null before the presence bit is set, so a null
        // value never marks uri as present.
        value.getClass();
        this.bitField0_ |= 1;
        this.uri_ = value;
    }

    public static void setAction(ZeroTapProto$AddFeedbackRequest request, FeedbackAction value) {
        request.setActionValue(value);
    }

    public final void setActionValue(FeedbackAction value) {
        // A null value throws here on getNumber, before bit 2 is set.
        this.action_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    public static void setContext(ZeroTapProto$AddFeedbackRequest request, String value) {
        request.setContextValue(value);
    }

    public final void setContextValue(String value) {
        // Same null check as for uri, done before bit 4 is set.
        value.getClass();
        this.bitField0_ |= 4;
        this.context_ = value;
    }

    public static ZeroTapProto$AddFeedbackRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AddFeedbackRequestBuilder newBuilder() {
        // createBuilder reaches the NEW_BUILDER branch of dynamicMethod, which is why the result
        // can be cast to AddFeedbackRequestBuilder.
        return (AddFeedbackRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<ZeroTapProto$AddFeedbackRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<ZeroTapProto$AddFeedbackRequest> syncedParser;
        boolean initialized = false;
        if (method == GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            return new ZeroTapProto$AddFeedbackRequest();
        }
        if (method == GeneratedMessageLite.MethodToInvoke.NEW_BUILDER) {
            return new AddFeedbackRequestBuilder(null);
        }
        if (method == GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO) {
            // Names the fields that the runtime maps by reflection, so renaming a field here or in
            // its declaration breaks parsing. The verifier follows action_ directly so that
            // decoded action numbers are checked against the enum.
            Object[] fields = {"bitField0_", "uri_", "action_", FeedbackAction.internalGetVerifier(), "context_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fields);
        } else if (method == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE) {
            return DEFAULT_INSTANCE;
        } else {
            if (method == GeneratedMessageLite.MethodToInvoke.GET_PARSER) {
                // Double-checked locking: a fast unlocked read, then a recheck under the class
                // lock, so one parser is stored even when threads race.
                Parser<ZeroTapProto$AddFeedbackRequest> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ZeroTapProto$AddFeedbackRequest.class) {
                    syncedParser = PARSER;
                    if (syncedParser == null) {
                        GeneratedMessageLite.DefaultInstanceBasedParser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        syncedParser = newParser;
                        PARSER = newParser;
                    }
                }
                return syncedParser;
            } else if (method == GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) {
                return Byte.valueOf(this.memoizedIsInitialized);
            } else {
                if (method == GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED) {
                    // Any non-null argument stores 1 and null stores 0.
                    if (arg0 != null) {
                        initialized = true;
                    }
                    this.memoizedIsInitialized = initialized ? (byte) 1 : 0;
                    return null;
                }
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Built and registered when the class loads, so the runtime can find the template by class
        // before any parse or builder call.
        ZeroTapProto$AddFeedbackRequest defaultInstance = new ZeroTapProto$AddFeedbackRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$AddFeedbackRequest.class, defaultInstance);
    }
}
