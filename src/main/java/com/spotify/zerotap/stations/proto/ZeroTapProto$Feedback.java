/*
 * Protocol buffer lite message pairing a track with a like or dislike action. Reads go through
 * getTrack and getAction, which substitute defaults for a missing track or for an action number
 * that has no matching constant. The Builder declares no setters. The runtime parses the message
 * via dynamicMethod, whose field layout attaches the FeedbackAction verifier to action_.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$Feedback extends GeneratedMessageLite<ZeroTapProto$Feedback, ZeroTapProto$Feedback.Builder> implements MessageLiteOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 2;
    private static final ZeroTapProto$Feedback DEFAULT_INSTANCE = new ZeroTapProto$Feedback();
    private static volatile Parser<ZeroTapProto$Feedback> PARSER = null;
    public static final int TRACK_FIELD_NUMBER = 1;
    private int action_ = 1; // LIKE
    private int bitField0_;
    private ZeroTapProto$Track track_;

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$Feedback, ZeroTapProto$Feedback.Builder> implements MessageLiteOrBuilder {
        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }

        public Builder() {
            super(ZeroTapProto$Feedback.getDefaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$Feedback.class, DEFAULT_INSTANCE);
    }

    public static ZeroTapProto$Feedback getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ZeroTapProto$FeedbackAction getAction() {
        // forNumber returns null for any number other than 1 or 2. For example, action_ = 5 reads
        // as LIKE rather than null.
        ZeroTapProto$FeedbackAction action = ZeroTapProto$FeedbackAction.forNumber(this.action_);
        return action == null ? ZeroTapProto$FeedbackAction.LIKE : action;
    }

    public ZeroTapProto$Track getTrack() {
        ZeroTapProto$Track track = this.track_;
        // A missing track falls back to ZeroTapProto$Track.getDefaultTrack instead of returning
        // null.
        return track == null ? ZeroTapProto$Track.getDefaultTrack() : track;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                // The verifier follows action_ in the list so that the runtime can check incoming
                // enum numbers against it while parsing.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "track_", "action_", ZeroTapProto$FeedbackAction.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ZeroTapProto$Feedback> parser = PARSER;
                if (parser == null) {
                    // Uses double-checked locking on the volatile PARSER, so only one parser is
                    // ever created.
                    synchronized (ZeroTapProto$Feedback.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder((DefaultConstructorMarker2) null);
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as always initialized, so no initialization check runs for
                // it.
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$Feedback();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<ZeroTapProto$Feedback> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
