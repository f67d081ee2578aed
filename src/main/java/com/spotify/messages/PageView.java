/*
 * Protobuf-lite message with four string fields and a 64-bit timestamp, plus bitField0_ recording
 * which fields a setter has set. Only type and page can be set here. The builder's setType and
 * setPage call copyOnWrite, then go through the static applyType and applyPage to the instance
 * setters, which reject null and set the presence bit. The runtime parses and serializes through
 * dynamicMethod, starting from the registered default instance.
 */
package com.spotify.messages;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PageView extends GeneratedMessageLite<PageView,
        PageView.PageViewBuilder> implements MessageLiteOrBuilder {
    public static final int NAVIGATIONAL_ROOT_FIELD_NUMBER = 5;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    /**
     * Bit 1 marks type_ and bit 4 marks page_; the setters only OR bits in, so a set bit stays
     * set.
     */
    private int bitField0_;
    private String page_;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int PAGE_FIELD_NUMBER = 3;
    private static final PageView DEFAULT_INSTANCE;
    private String navigationalRoot_;
    public static final int ENTITY_URI_FIELD_NUMBER = 4;
    private String type_;
    private String entityUri_;
    private static volatile Parser<PageView> PARSER;
    private long timestamp_;


    static {
        PageView defaultInstance = new PageView();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PageView.class, defaultInstance);
    }

    /**
     * String fields start empty rather than null, and the setters also refuse null.
     */
    public PageView() {
        super();
        this.type_ = "";
        this.page_ = "";
        this.entityUri_ = "";
        this.navigationalRoot_ = "";
    }

    /**
     * Static entry point so the builder can set the field on its instance; the null check happens
     * in setType.
     */
    public static void applyType(PageView pageview, String s) {
        pageview.setType(s);
    }

    public static void applyPage(PageView pageview, String s) {
        pageview.setPage(s);
    }

    // Answers the protobuf-lite runtime's requests for this message type.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                // bitField0_ comes first, followed by the field names the runtime resolves by
                // name; renaming a field means changing its string here.
                Object[] objects = new Object[]{"bitField0_", "type_", "timestamp_", "page_", "entityUri_", "navigationalRoot_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Same double-checked locking as in other messages, so at most one parser is
                // stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PageView.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new PageView();
            case NEW_BUILDER:
                return new PageViewBuilder();
        }

        // Any method kind not handled above fails here.
        throw new UnsupportedOperationException();
    }

    public static PageView getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PageViewBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<PageView> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setPage(String page) {
        // Throws NullPointerException before the bit is set, so a failed call leaves the message
        // unchanged. Example: setPage("home") on a fresh message takes bitField0_ from 0 to 4, and
        // setType("x") then makes it 5.
        page.getClass();
        this.bitField0_ |= 4;
        this.page_ = page;
    }

    public final void setType(String type) {
        type.getClass();
        this.bitField0_ |= 1;
        this.type_ = type;
    }

    public static final class PageViewBuilder extends GeneratedMessageLite.Builder<PageView,
            PageViewBuilder> implements MessageLiteOrBuilder {
        public PageViewBuilder() {
            super(PageView.getDefaultInstance());
        }

        public PageViewBuilder setPage(String value) {
            // copyOnWrite runs before the null check in setPage, so a null value still leaves the
            // builder holding its own copy, with page unchanged.
            this.copyOnWrite();
            PageView.applyPage(super.instance, value);
            return this;
        }

        /**
         * Same copy-then-apply order as setPage; a null value throws from PageView.setType.
         */
        public PageViewBuilder setType(String value) {
            this.copyOnWrite();
            PageView.applyType(super.instance, value);
            return this;
        }
    }
}
