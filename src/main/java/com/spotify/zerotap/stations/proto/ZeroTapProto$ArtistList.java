/*
 * Defines a protobuf-lite page of artists: a repeated list of Artist messages plus an optional
 * Paging message. Artist and ArtistCluster nest it and call getEmptyInstance when their field is
 * unset, so an absent list reads as this default instance. Fields are filled by the runtime parser
 * through the names in the message info. The default instance is created at class load, and the
 * parser is built lazily under a lock.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$ArtistList extends GeneratedMessageLite<ZeroTapProto$ArtistList, ZeroTapProto$ArtistList.ArtistListBuilder> implements MessageLiteOrBuilder {
    public static final int ARTISTS_FIELD_NUMBER = 1;
    /**
     * Shared template that getDefaultInstance and getEmptyInstance both return; mutating it would
     * change every absent nested list.
     */
    private static final ZeroTapProto$ArtistList DEFAULT_INSTANCE;
    public static final int PAGING_FIELD_NUMBER = 2;
    /**
     * Volatile so the unlocked read in dynamicMethod sees a fully built parser.
     */
    private static volatile Parser<ZeroTapProto$ArtistList> PARSER = null;
    /**
     * Presence bit for paging, written by the runtime during parsing; the repeated artists list
     * needs none.
     */
    private int bitField0_;
    /**
     * Starts as the runtime's shared empty list, so an unparsed or empty page yields an empty list
     * rather than null.
     */
    private Internal.ProtobufList<ZeroTapProto$Artist> artists_ = GeneratedMessageLite.emptyProtobufList();
    /**
     * Null until a parse supplies it; getPaging substitutes Paging's default instance.
     */
    private ZeroTapProto$Paging paging_;

    public static final class ArtistListBuilder extends GeneratedMessageLite.Builder<ZeroTapProto$ArtistList, ArtistListBuilder> implements MessageLiteOrBuilder {
        public ArtistListBuilder(DefaultConstructorMarker2 $constructor_marker) {
            this();
        }

        public ArtistListBuilder() {
            super(ZeroTapProto$ArtistList.getDefaultInstance());
        }
    }

    public ZeroTapProto$ArtistList() {
    }

    public static ZeroTapProto$ArtistList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance; it is the fallback that
     * Artist.getRelatedArtists and ArtistCluster.getArtists use.
     */
    public static ZeroTapProto$ArtistList getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$ArtistList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<ZeroTapProto$ArtistList> syncedParser;
        if (method == GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            return new ZeroTapProto$ArtistList();
        }
        if (method == GeneratedMessageLite.MethodToInvoke.NEW_BUILDER) {
            return new ArtistListBuilder(null);
        }
        if (method == GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO) {
            // The Artist class follows artists_ so the runtime parses each entry as an Artist;
            // paging_ needs no class entry.
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "artists_", ZeroTapProto$Artist.class, "paging_"});
        } else if (method == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE) {
            return DEFAULT_INSTANCE;
        } else {
            if (method == GeneratedMessageLite.MethodToInvoke.GET_PARSER) {
                // Unlocked fast path, then a recheck under the class lock, so only one parser is
                // stored.
                Parser<ZeroTapProto$ArtistList> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ZeroTapProto$ArtistList.class) {
                    syncedParser = PARSER;
                    if (syncedParser == null) {
                        GeneratedMessageLite.DefaultInstanceBasedParser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        syncedParser = newParser;
                        PARSER = newParser;
                    }
                }
                return syncedParser;
            } else if (method == GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) {
                // Constant 1 means the initialization check always passes; the SET request below
                // stores nothing.
                return (byte) 1;
            } else {
                if (method == GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED) {
                    return null;
                }
                throw new UnsupportedOperationException();
            }
        }
    }

    public List<ZeroTapProto$Artist> getArtistsList() {
        return this.artists_;
    }

    public ZeroTapProto$Paging getPaging() {
        // Falls back to Paging's default instance, so a page parsed without field 2 still returns
        // a non-null Paging.
        ZeroTapProto$Paging paging = this.paging_;
        return paging == null ? ZeroTapProto$Paging.getDefaultInstance() : paging;
    }

    static {
        // Created and registered at class load so the runtime can find the template by class.
        ZeroTapProto$ArtistList defaultInstance = new ZeroTapProto$ArtistList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$ArtistList.class, defaultInstance);
    }
}
