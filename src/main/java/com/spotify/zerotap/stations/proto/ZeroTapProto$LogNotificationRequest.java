/*
 * Holds one notification log entry as a protobuf-lite message: a string notification id plus two
 * enum fields, event type and tap location. Callers get a Builder from newBuilder(). Its setters
 * call copyOnWrite, then go through the static access methods to the message's own setters, which
 * store the value and raise a presence bit in bitField0_. The protobuf runtime reaches the class
 * through dynamicMethod. That method hands out fresh instances, builders, the shared default
 * instance, a lazily created parser, and the field layout together with the two enum verifiers.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Objects;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$LogNotificationRequest extends GeneratedMessageLite<ZeroTapProto$LogNotificationRequest, ZeroTapProto$LogNotificationRequest.Builder> implements MessageLiteOrBuilder {

    public static final int EVENTTYPE_FIELD_NUMBER = 2;

    public static final int NOTIFICATIONID_FIELD_NUMBER = 1;

    public static final int TAPLOCATION_FIELD_NUMBER = 3;

    /**
     * Created on the first GET_PARSER request and published through this volatile field, so other
     * threads see a fully built parser.
     */
    private static volatile Parser<ZeroTapProto$LogNotificationRequest> PARSER;

    /**
     * Shared template registered with the runtime in the static block below; builders start from
     * it and copy before writing.
     */
    private static final ZeroTapProto$LogNotificationRequest DEFAULT_INSTANCE = new ZeroTapProto$LogNotificationRequest();

    /**
     * Presence bits raised by the setters: 1 for notificationId, 2 for eventType, 4 for
     * tapLocation. For example, setting the id and the tap location gives 1 | 4 = 5.
     */
    private int bitField0_;

    /**
     * Holds a TapLocation number, 0 until set, which forNumber maps to UNKNOWN_TAP_LOCATION.
     */
    private int tapLocation_;

    /**
     * 2 is neither value that SET_MEMOIZED_IS_INITIALIZED writes (0 or 1), so it marks that no
     * result has been cached yet.
     */
    private byte memoizedIsInitialized = 2;

    private String notificationId_ = "";

    /**
     * Starts at 1, the number of SENT, because EventType has no constant numbered 0.
     */
    private int eventType_ = 1;

    static {
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$LogNotificationRequest.class, DEFAULT_INSTANCE);
    }

    public static ZeroTapProto$LogNotificationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Static accessors used by the builder.
    public static void accessSetNotificationId(ZeroTapProto$LogNotificationRequest request, String notificationId) {
        // Delegates to the instance setter, so a null id fails there with NullPointerException
        // before any state changes.
        request.setNotificationId(notificationId);
    }

    public static void accessSetEventType(ZeroTapProto$LogNotificationRequest request, EventType eventType) {
        request.setEventType(eventType);
    }

    public static void accessSetTapLocation(ZeroTapProto$LogNotificationRequest request, TapLocation tapLocation) {
        request.setTapLocation(tapLocation);
    }

    public static Builder newBuilder() {
        // The returned Builder starts from the default instance's values: no id, SENT,
        // UNKNOWN_TAP_LOCATION, and no presence bits.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<ZeroTapProto$LogNotificationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Each setter calls copyOnWrite first so it edits the builder's own copy rather than a message
     * already handed out, then returns this for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$LogNotificationRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ZeroTapProto$LogNotificationRequest.getDefaultInstance());
        }

        /**
         * The marker argument is ignored; this constructor lets dynamicMethod's NEW_BUILDER case
         * construct a Builder by passing null.
         */
        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }

        public Builder setEventType(EventType eventType) {
            copyOnWrite();
            ZeroTapProto$LogNotificationRequest.accessSetEventType((ZeroTapProto$LogNotificationRequest) instance, eventType);
            return this;
        }

        public Builder setNotificationId(String notificationId) {
            copyOnWrite();
            ZeroTapProto$LogNotificationRequest.accessSetNotificationId((ZeroTapProto$LogNotificationRequest) instance, notificationId);
            return this;
        }

        public Builder setTapLocation(TapLocation tapLocation) {
            copyOnWrite();
            ZeroTapProto$LogNotificationRequest.accessSetTapLocation((ZeroTapProto$LogNotificationRequest) instance, tapLocation);
            return this;
        }
    }

    public enum EventType implements Internal.EnumLite {
        SENT(1),
        INTERACTION(2),
        DISMISS(3);

        private final int value;

        public static final class EventTypeVerifier implements Internal.EnumVerifier {

            public static final Internal.EnumVerifier INSTANCE = new EventTypeVerifier();

            @Override
            public boolean isInRange(int i) {
                // Any number forNumber does not map, such as 0 or 4, is reported out of range, so
                // the runtime can tell unknown event numbers apart from SENT, INTERACTION and
                // DISMISS.
                return EventType.forNumber(i) != null;
            }
        }

        private EventType(int i) {
            this.value = i;
        }

        /**
         * Maps wire numbers back to constants and returns null instead of throwing for an unknown
         * number; for example, forNumber(5) is null.
         */
        public static EventType forNumber(int i) {
            if (i == 1) {
                return SENT;
            }
            if (i == 2) {
                return INTERACTION;
            }
            if (i != 3) {
                return null;
            }
            return DISMISS;
        }

        public static Internal.EnumVerifier getVerifier() {
            return EventTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }

    public enum TapLocation implements Internal.EnumLite {
        UNKNOWN_TAP_LOCATION(0),
        NOTIFICATION(1),
        BUTTON_1(2);

        private final int value;

        public static final class TapLocationVerifier implements Internal.EnumVerifier {

            public static final Internal.EnumVerifier INSTANCE = new TapLocationVerifier();

            @Override
            public boolean isInRange(int i) {
                // Unlike EventType, 0 passes here because it maps to UNKNOWN_TAP_LOCATION, while 3
                // or -1 give false.
                return TapLocation.forNumber(i) != null;
            }
        }

        private TapLocation(int i) {
            this.value = i;
        }

        public static TapLocation forNumber(int i) {
            if (i == 0) {
                return UNKNOWN_TAP_LOCATION;
            }
            if (i == 1) {
                return NOTIFICATION;
            }
            if (i != 2) {
                return null;
            }
            return BUTTON_1;
        }

        public static Internal.EnumVerifier getVerifier() {
            return TapLocationVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$LogNotificationRequest();
            case NEW_BUILDER:
                return new Builder((DefaultConstructorMarker2) null);
            case BUILD_MESSAGE_INFO:
                // Names the fields in storage order for the runtime's reflective access, with each
                // enum field followed by the verifier that checks its incoming numbers.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "notificationId_", "eventType_", EventType.getVerifier(), "tapLocation_", TapLocation.getVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read covers the common case, and the
                // re-read inside the lock stops two racing threads from each creating a parser.
                Parser<ZeroTapProto$LogNotificationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$LogNotificationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Records a non-null argument as 1 and a null one as 0.
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * A null argument throws NullPointerException from getNumber() before bit 2 is set, so the
     * message stays unchanged.
     */
    public final void setEventType(EventType eventType) {
        this.eventType_ = eventType.getNumber();
        this.bitField0_ |= 2;
    }

    public final void setNotificationId(String str) {
        // Checked first, so a null id neither raises bit 1 nor replaces the stored value.
        Objects.requireNonNull(str);
        this.bitField0_ = 1 | this.bitField0_;
        this.notificationId_ = str;
    }

    public final void setTapLocation(TapLocation tapLocation) {
        // Stores the number, not the constant; for example, BUTTON_1 is kept as 2, and bit 4 is
        // raised.
        this.tapLocation_ = tapLocation.getNumber();
        this.bitField0_ |= 4;
    }
}
