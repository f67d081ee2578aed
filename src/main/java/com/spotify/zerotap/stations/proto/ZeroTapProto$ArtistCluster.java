/*
 * Defines a read-only protobuf-lite grouping of artists with an id, name, nested ArtistList,
 * background color and image URL. It has no setters: the runtime parser, obtained from parser(),
 * writes the fields named in the message info, and the getters read them. getArtists returns
 * ArtistList's empty instance rather than null when the nested list is absent. The default
 * instance from the static block is the template for new instances, builders and the lazily
 * created parser.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$ArtistCluster extends GeneratedMessageLite<ZeroTapProto$ArtistCluster, ZeroTapProto$ArtistCluster.ArtistClusterBuilder> implements MessageLiteOrBuilder {
    public static final int ARTISTS_FIELD_NUMBER = 3;
    public static final int BACKGROUNDCOLOR_FIELD_NUMBER = 4;
    /**
     * Shared template returned by getDefaultInstance and used to create builders and the parser;
     * it must stay unmodified.
     */
    private static final ZeroTapProto$ArtistCluster DEFAULT_INSTANCE;
    public static final int IMAGEURL_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Volatile so the unlocked read in dynamicMethod never sees a partly built parser.
     */
    private static volatile Parser<ZeroTapProto$ArtistCluster> PARSER = null;
    /**
     * Null until a parse supplies it; getArtists substitutes the empty list.
     */
    private ZeroTapProto$ArtistList artists_;
    /**
     * Presence bits written by the runtime during parsing; no getter here reads them.
     */
    private int bitField0_;
    private String backgroundColor_;
    private String id_;
    private String imageUrl_;
    private String name_;

    public static final class ArtistClusterBuilder extends GeneratedMessageLite.Builder<ZeroTapProto$ArtistCluster, ArtistClusterBuilder> implements MessageLiteOrBuilder {
        /**
         * The marker argument is ignored; this overload delegates to the no-argument constructor.
         */
        public ArtistClusterBuilder(DefaultConstructorMarker2 $constructor_marker) {
            this();
        }

        public ArtistClusterBuilder() {
            super(ZeroTapProto$ArtistCluster.getDefaultInstance());
        }
    }

    /**
     * The strings start empty rather than null, so each string getter returns an empty value on an
     * unparsed cluster.
     */
    public ZeroTapProto$ArtistCluster() {
        String str = "";
        this.id_ = str;
        this.name_ = str;
        this.backgroundColor_ = str;
        this.imageUrl_ = str;
    }

    public static ZeroTapProto$ArtistCluster getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$ArtistCluster> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<ZeroTapProto$ArtistCluster> syncedParser;
        if (method == GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            return new ZeroTapProto$ArtistCluster();
        }
        if (method == GeneratedMessageLite.MethodToInvoke.NEW_BUILDER) {
            return new ArtistClusterBuilder(null);
        }
        if (method == GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO) {
            // Field names the runtime resolves by reflection; they must match the declared fields,
            // including artists_ for the nested list.
            Object[] fields = {"bitField0_", "", "name_", "artists_", "backgroundColor_", "imageUrl_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fields);
        } else if (method == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE) {
            return DEFAULT_INSTANCE;
        } else {
            if (method == GeneratedMessageLite.MethodToInvoke.GET_PARSER) {
                // Unlocked fast path, then a recheck under the class lock, so exactly one parser
                // ends up in PARSER.
                Parser<ZeroTapProto$ArtistCluster> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ZeroTapProto$ArtistCluster.class) {
                    syncedParser = PARSER;
                    if (syncedParser == null) {
                        GeneratedMessageLite.DefaultInstanceBasedParser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        syncedParser = newParser;
                        PARSER = newParser;
                    }
                }
                return syncedParser;
            } else if (method == GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) {
                // Constant 1 makes the initialization check pass without computing; the SET
                // request below has nothing to store and returns null.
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

    public ZeroTapProto$ArtistList getArtists() {
        // Falls back to ArtistList's empty instance, so for a cluster parsed without field 3
        // getArtists().getArtistsList() is empty, not null.
        ZeroTapProto$ArtistList artists = this.artists_;
        return artists == null ? ZeroTapProto$ArtistList.getEmptyInstance() : artists;
    }

    public String getBackgroundColor() {
        return this.backgroundColor_;
    }

    public String getImageUrl() {
        return this.imageUrl_;
    }

    static {
        // Created and registered at class load so the runtime can look up the template by class.
        ZeroTapProto$ArtistCluster defaultInstance = new ZeroTapProto$ArtistCluster();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$ArtistCluster.class, defaultInstance);
    }
}
