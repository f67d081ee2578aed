/*
 * Defines a read-only protobuf-lite artist record with an id, name, image URI, audio preview URL,
 * background color and a nested list of related artists. The class has no setters: a parser
 * obtained from parser() fills the fields named in the message info, and the getters read them
 * back. The default instance created at class load is the template for new instances, builders and
 * the parser. The parser is created lazily under a lock.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$Artist extends GeneratedMessageLite<ZeroTapProto$Artist, ZeroTapProto$Artist.ArtistBuilder> implements MessageLiteOrBuilder {
    public static final int AUDIOPREVIEWURL_FIELD_NUMBER = 4;
    public static final int BACKGROUNDCOLOR_FIELD_NUMBER = 5;
    /**
     * Shared template behind getDefaultInstance, parser() and new builders; it must stay
     * unmodified.
     */
    private static final ZeroTapProto$Artist DEFAULT_INSTANCE;
    public static final int IMAGEURI_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Volatile so the unlocked read in dynamicMethod sees a parser fully built by another thread.
     */
    private static volatile Parser<ZeroTapProto$Artist> PARSER = null;
    public static final int RELATEDARTISTS_FIELD_NUMBER = 6;
    /**
     * Presence bits written by the runtime while parsing; no getter here reads them.
     */
    private int bitField0_;
    private String audioPreviewUrl_;
    private String backgroundColor_;
    private String id_;
    private String imageUri_;
    private String name_;
    /**
     * Null until a parse supplies it; getRelatedArtists replaces null with an empty list.
     */
    private ZeroTapProto$ArtistList relatedArtists_;

    public static final class ArtistBuilder extends GeneratedMessageLite.Builder<ZeroTapProto$Artist, ArtistBuilder> implements MessageLiteOrBuilder {
        /**
         * The marker argument is ignored; this overload delegates to the no-argument constructor.
         */
        public ArtistBuilder(DefaultConstructorMarker2 $constructor_marker) {
            this();
        }

        public ArtistBuilder() {
            super(ZeroTapProto$Artist.getDefaultInstance());
        }
    }

    /**
     * Every string field starts empty rather than null, so the getters never return null for an
     * unparsed field. relatedArtists_ is left null.
     */
    public ZeroTapProto$Artist() {
        String str = "";
        this.id_ = str;
        this.name_ = str;
        this.imageUri_ = str;
        this.audioPreviewUrl_ = str;
        this.backgroundColor_ = str;
    }

    public static ZeroTapProto$Artist getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$Artist> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<ZeroTapProto$Artist> syncedParser;
        if (method == GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            return new ZeroTapProto$Artist();
        }
        if (method == GeneratedMessageLite.MethodToInvoke.NEW_BUILDER) {
            return new ArtistBuilder(null);
        }
        if (method == GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO) {
            // Field names the runtime maps by reflection, in the order it assigns them; renaming a
            // declared field without updating this array breaks parsing.
            Object[] fields = {"bitField0_", "", "name_", "imageUri_", "audioPreviewUrl_", "backgroundColor_",
                    "relatedArtists_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fields);
        } else if (method == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE) {
            return DEFAULT_INSTANCE;
        } else {
            if (method == GeneratedMessageLite.MethodToInvoke.GET_PARSER) {
                // Double-checked locking: the unlocked read, then the recheck under the class
                // lock, so concurrent callers share a single parser.
                Parser<ZeroTapProto$Artist> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ZeroTapProto$Artist.class) {
                    syncedParser = PARSER;
                    if (syncedParser == null) {
                        GeneratedMessageLite.DefaultInstanceBasedParser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        syncedParser = newParser;
                        PARSER = newParser;
                    }
                }
                return syncedParser;
            } else if (method == GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) {
                // Always answers 1 and ignores SET below, so the runtime's initialization check
                // passes without any work or stored state.
                return (byte) 1;
            } else {
                if (method == GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED) {
                    return null;
                }
                throw new UnsupportedOperationException();
            }
        }
    }

    public String getId() {
        return this.id_;
    }

    public String getName() {
        return this.name_;
    }

    public String getImageUri() {
        return this.imageUri_;
    }

    public String getAudioPreviewUrl() {
        return this.audioPreviewUrl_;
    }

    public String getBackgroundColor() {
        return this.backgroundColor_;
    }

    public ZeroTapProto$ArtistList getRelatedArtists() {
        // When the field was never parsed, this returns ArtistList's empty instance, which is the
        // same object as its default instance. Callers therefore never get null; for an artist
        // parsed without field 6, getArtistsList on the result is empty.
        ZeroTapProto$ArtistList relatedArtists = this.relatedArtists_;
        return relatedArtists == null ? ZeroTapProto$ArtistList.getEmptyInstance() : relatedArtists;
    }

    static {
        // Created and registered at class load so the runtime can find the template by class.
        ZeroTapProto$Artist defaultInstance = new ZeroTapProto$Artist();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$Artist.class, defaultInstance);
    }
}
