/*
 * Defines an immutable protobuf-lite message of seven optional fields: six strings and one int
 * (`itemIndex_`). Values enter through `Builder`, whose setters call `copyOnWrite()` and then the
 * static `apply*` bridges. Those bridges call the instance setters, which store the value and set
 * that field's bit in `bitField0_`. Serialization, parsing and builder creation all run through
 * `dynamicMethod`, which the protobuf runtime calls with a `MethodToInvoke` code.
 * `DEFAULT_INSTANCE` is created and registered once, in the static block, before any builder or
 * parser uses it.
 */
package com.spotify.messages;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapEvent extends GeneratedMessageLite<ZeroTapEvent, ZeroTapEvent.Builder> implements MessageLiteOrBuilder {
    public static final int CONTEXT_URI_FIELD_NUMBER = 4;
    private static final ZeroTapEvent DEFAULT_INSTANCE;
    public static final int EVENT_TYPE_FIELD_NUMBER = 1;
    public static final int ITEM_INDEX_FIELD_NUMBER = 6;
    public static final int ITEM_URI_FIELD_NUMBER = 5;
    public static final int PAGE_FIELD_NUMBER = 2;
    /**
     * Volatile so a parser published by one thread inside the lock is fully visible to threads
     * that read it without locking.
     */
    private static volatile Parser<ZeroTapEvent> PARSER = null;
    public static final int SECTION_FIELD_NUMBER = 3;
    public static final int USER_INTENT_FIELD_NUMBER = 7;
    /**
     * Presence bits, one per field: eventType 1, page 2, section 4, contextUri 8, itemUri 16,
     * itemIndex 32, userIntent 64. Setting page and itemIndex, for example, gives 2 | 32 = 34.
     */
    private int bitField0_;
    /**
     * String fields start as empty strings rather than null, so getters on an unset field never
     * see null.
     */
    private String eventType_ = "";
    private String page_ = "";
    private String section_ = "";
    private String contextUri_ = "";
    private String itemUri_ = "";
    private int itemIndex_;
    private String userIntent_ = "";

    static {
        ZeroTapEvent defaultInstance = new ZeroTapEvent();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering the default lets the protobuf runtime look up this message's default by
        // class, which `newBuilder()` and `parser()` both depend on.
        GeneratedMessageLite.registerDefaultInstance(ZeroTapEvent.class, defaultInstance);
    }

    public final void setContextUri(String value) {
        // Calling `getClass()` throws NullPointerException for a null argument, so a null never
        // reaches the field or its presence bit.
        value.getClass();
        // The bit is set even when the value equals the default "", so an explicitly set empty
        // string is still recorded as present.
        this.bitField0_ |= 8;
        this.contextUri_ = value;
    }

    public final void setEventType(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.eventType_ = value;
    }

    public final void setItemIndex(int value) {
        this.bitField0_ |= 32;
        this.itemIndex_ = value;
    }

    public final void setItemUri(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.itemUri_ = value;
    }

    public final void setPage(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.page_ = value;
    }

    public final void setSection(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.section_ = value;
    }

    public final void setUserIntent(String value) {
        value.getClass();
        this.bitField0_ |= 64;
        this.userIntent_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapEvent();
            case NEW_BUILDER:
                return new ZeroTapEvent.Builder();
            case BUILD_MESSAGE_INFO:
                // The strings name the private fields declared above, in the same order as field
                // numbers 1 to 7 after the leading bit field. Renaming or reordering a field
                // therefore means updating this array.
                Object[] fields = new Object[]{"bitField0_", "eventType_", "page_", "section_", "contextUri_", "itemUri_", "itemIndex_", "userIntent_"};
                return GeneratedMessageLite.newMessageInfo(ZeroTapEvent.DEFAULT_INSTANCE, "", fields);
            case GET_DEFAULT_INSTANCE:
                return ZeroTapEvent.DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking
                Parser parser = ZeroTapEvent.PARSER;
                if (parser == null) {
                    Class lockClass = ZeroTapEvent.class;
                    synchronized (lockClass) {
                        parser = ZeroTapEvent.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(ZeroTapEvent.DEFAULT_INSTANCE);
                            ZeroTapEvent.PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // There are no required fields to check, so this reports the message as
                // initialized without inspecting its contents.
                return Byte.valueOf(((byte) 1));
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored for the memoized flag, because the GET case above returns a
                // constant.
                return null;
        }

        // Reached for any method code not handled above.
        throw new UnsupportedOperationException();
    }

    /**
     * These static bridges let the nested `Builder` reach the instance setters on its wrapped
     * message.
     */
    public static void applyContextUri(ZeroTapEvent event, String value) {
        event.setContextUri(value);
    }

    public static void applyEventType(ZeroTapEvent event, String value) {
        event.setEventType(value);
    }

    public static void applyItemIndex(ZeroTapEvent event, int value) {
        event.setItemIndex(value);
    }

    public static void applyItemUri(ZeroTapEvent event, String value) {
        event.setItemUri(value);
    }

    public static void applyPage(ZeroTapEvent event, String value) {
        event.setPage(value);
    }

    public static void applySection(ZeroTapEvent event, String value) {
        event.setSection(value);
    }

    public static void applyUserIntent(ZeroTapEvent event, String value) {
        event.setUserIntent(value);
    }

    public static ZeroTapEvent.Builder newBuilder() {
        // The builder starts from the shared default, and its setters work on a copy rather than
        // on `DEFAULT_INSTANCE` itself.
        return (ZeroTapEvent.Builder) ZeroTapEvent.DEFAULT_INSTANCE.createBuilder();
    }

    public static ZeroTapEvent getDefaultInstance() {
        return ZeroTapEvent.DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapEvent> parser() {
        return ZeroTapEvent.DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapEvent, ZeroTapEvent.Builder> implements MessageLiteOrBuilder {
        public ZeroTapEvent.Builder setContextUri(String value) {
            // `copyOnWrite()` makes sure the builder's instance is a private mutable copy before
            // it changes, so a message already returned by `build()` is not altered.
            copyOnWrite();
            ZeroTapEvent.applyContextUri((ZeroTapEvent) instance, value);
            return this;
        }

        public ZeroTapEvent.Builder setEventType(String value) {
            copyOnWrite();
            ZeroTapEvent.applyEventType((ZeroTapEvent) instance, value);
            return this;
        }

        public ZeroTapEvent.Builder setItemIndex(int value) {
            copyOnWrite();
            ZeroTapEvent.applyItemIndex((ZeroTapEvent) instance, value);
            return this;
        }

        public ZeroTapEvent.Builder setItemUri(String value) {
            copyOnWrite();
            ZeroTapEvent.applyItemUri((ZeroTapEvent) instance, value);
            return this;
        }

        public ZeroTapEvent.Builder setPage(String value) {
            copyOnWrite();
            ZeroTapEvent.applyPage((ZeroTapEvent) instance, value);
            return this;
        }

        public ZeroTapEvent.Builder setSection(String value) {
            copyOnWrite();
            ZeroTapEvent.applySection((ZeroTapEvent) instance, value);
            return this;
        }

        public ZeroTapEvent.Builder setUserIntent(String value) {
            copyOnWrite();
            ZeroTapEvent.applyUserIntent((ZeroTapEvent) instance, value);
            return this;
        }

        public Builder() {
            // Seeds the builder with the registered default. The static block must therefore have
            // run first, which class initialization guarantees.
            super(ZeroTapEvent.getDefaultInstance());
        }
    }
}
