/*
 * Defines a protobuf-lite wrapper around a repeated list of ArtistCluster messages, read back
 * through getClustersList after parsing. It has no presence bit field because its single field is
 * a list whose emptiness stands for absence. The runtime drives parsing through dynamicMethod. The
 * default instance created at class load serves as the template, and the parser is created lazily,
 * once, under the class lock.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$ArtistClusters extends GeneratedMessageLite<ZeroTapProto$ArtistClusters, ZeroTapProto$ArtistClusters.ArtistClustersBuilder> implements MessageLiteOrBuilder {
    public static final int CLUSTERS_FIELD_NUMBER = 1;
    /**
     * Shared template behind getDefaultInstance and parser(); it must stay unmodified.
     */
    private static final ZeroTapProto$ArtistClusters DEFAULT_INSTANCE;
    /**
     * Volatile so the unlocked read in dynamicMethod sees a fully built parser.
     */
    private static volatile Parser<ZeroTapProto$ArtistClusters> PARSER = null;
    /**
     * Starts as the runtime's shared empty list, so a message with no clusters returns an empty
     * list rather than null.
     */
    private Internal.ProtobufList<ZeroTapProto$ArtistCluster> clusters_ = GeneratedMessageLite.emptyProtobufList();

    public static final class ArtistClustersBuilder extends GeneratedMessageLite.Builder<ZeroTapProto$ArtistClusters, ArtistClustersBuilder> implements MessageLiteOrBuilder {
        /**
         * The marker argument is ignored; this overload delegates to the no-argument constructor.
         */
        public ArtistClustersBuilder(DefaultConstructorMarker2 $constructor_marker) {
            this();
        }

        public ArtistClustersBuilder() {
            super(ZeroTapProto$ArtistClusters.getDefaultInstance());
        }
    }

    public ZeroTapProto$ArtistClusters() {
    }

    public static ZeroTapProto$ArtistClusters getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$ArtistClusters> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<ZeroTapProto$ArtistClusters> syncedParser;
        if (method == GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            return new ZeroTapProto$ArtistClusters();
        }
        if (method == GeneratedMessageLite.MethodToInvoke.NEW_BUILDER) {
            return new ArtistClustersBuilder(null);
        }
        if (method == GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO) {
            // The element class follows the field name so the runtime knows to parse each list
            // entry as an ArtistCluster.
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"clusters_", ZeroTapProto$ArtistCluster.class});
        } else if (method == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE) {
            return DEFAULT_INSTANCE;
        } else {
            if (method == GeneratedMessageLite.MethodToInvoke.GET_PARSER) {
                // Double-checked locking: the unlocked read, then a recheck under the class lock,
                // so concurrent first calls share one parser.
                Parser<ZeroTapProto$ArtistClusters> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ZeroTapProto$ArtistClusters.class) {
                    syncedParser = PARSER;
                    if (syncedParser == null) {
                        GeneratedMessageLite.DefaultInstanceBasedParser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        syncedParser = newParser;
                        PARSER = newParser;
                    }
                }
                return syncedParser;
            } else if (method == GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) {
                // Always reports initialized and ignores the SET request, so the runtime skips the
                // check entirely.
                return (byte) 1;
            } else {
                if (method == GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED) {
                    return null;
                }
                throw new UnsupportedOperationException();
            }
        }
    }

    public List<ZeroTapProto$ArtistCluster> getClustersList() {
        // Returns the message's own list object rather than a copy.
        return this.clusters_;
    }

    static {
        // Created and registered at class load so the runtime can find the template by class.
        ZeroTapProto$ArtistClusters defaultInstance = new ZeroTapProto$ArtistClusters();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$ArtistClusters.class, defaultInstance);
    }
}
