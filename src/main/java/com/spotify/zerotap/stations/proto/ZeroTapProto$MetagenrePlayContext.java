/*
 * Carries a list of play contexts with title, id and genre URI strings as a protobuf-lite message.
 * Values come from parsing through parser(), and callers read them with getGenreUri and
 * getItemList. The protobuf runtime drives the class through dynamicMethod, which supplies new
 * instances, builders, the shared default instance, a lazily created parser, and the field layout
 * used to fill the list and the strings.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$MetagenrePlayContext extends GeneratedMessageLite<ZeroTapProto$MetagenrePlayContext, ZeroTapProto$MetagenrePlayContext.Builder> implements MessageLiteOrBuilder {

    public static final int GENREURI_FIELD_NUMBER = 4;

    public static final int ID_FIELD_NUMBER = 3;

    public static final int ITEM_FIELD_NUMBER = 1;

    public static final int TITLE_FIELD_NUMBER = 2;

    private static volatile Parser<ZeroTapProto$MetagenrePlayContext> PARSER;

    private static final ZeroTapProto$MetagenrePlayContext DEFAULT_INSTANCE = new ZeroTapProto$MetagenrePlayContext();

    private int bitField0_;

    /**
     * Caches the initialization check; 2 means nothing has been recorded, since
     * SET_MEMOIZED_IS_INITIALIZED only writes 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    /**
     * Starts as the shared empty protobuf list; the element type is the play-context message class
     * named after item_ in BUILD_MESSAGE_INFO.
     */
    private Internal.ProtobufList<ZeroTapProto$PlayContext> item_ = GeneratedMessageLite.emptyProtobufList();

    private String title_ = "";

    private String id_ = "";

    private String genreUri_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$MetagenrePlayContext.class, DEFAULT_INSTANCE);
    }

    public static ZeroTapProto$MetagenrePlayContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$MetagenrePlayContext> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$MetagenrePlayContext, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ZeroTapProto$MetagenrePlayContext.getDefaultInstance());
        }

        /**
         * The marker is ignored; this constructor lets the NEW_BUILDER case construct with null.
         */
        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$MetagenrePlayContext();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // The class entry after item_ tells the runtime which message type to parse for
                // each repeated element; the three strings follow in storage order.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "item_", ZeroTapProto$PlayContext.class, "title_", "id_", "genreUri_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER: the re-read under the class lock
                // ensures that only one parser is created under contention.
                Parser<ZeroTapProto$MetagenrePlayContext> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$MetagenrePlayContext.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns the cached byte as is, including the initial 2 when nothing has been
                // recorded yet.
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getGenreUri() {
        return this.genreUri_;
    }

    /**
     * Returns the internal list itself, not a copy; an instance that was never parsed returns the
     * shared empty list.
     */
    public List<ZeroTapProto$PlayContext> getItemList() {
        return this.item_;
    }
}
