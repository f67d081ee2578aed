/*
 * Models a track as a protobuf-lite message with twelve fields: eight strings (uri, title, image
 * URI, image URL, artist, album name, genre, artist gid), a repeated list of artist names, an int
 * duration, a double rank and a string-to-string metadata map. Only the artist names, image URL,
 * title and URI have getters here. Loading the class creates and registers the default instance.
 * dynamicMethod gives the runtime the field layout, which includes the MetadataDefaults entry for
 * the map, along with a shared parser created on first use.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.util.List;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.Internal;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$Track extends GeneratedMessageLite<ZeroTapProto$Track, ZeroTapProto$Track.Builder> implements MessageLiteOrBuilder {
    public static final int ALBUMNAME_FIELD_NUMBER = 6;
    public static final int ARTISTGID_FIELD_NUMBER = 10;
    public static final int ARTISTNAMES_FIELD_NUMBER = 5;
    public static final int ARTIST_FIELD_NUMBER = 4;
    private static final ZeroTapProto$Track DEFAULT_INSTANCE;
    public static final int DURATIONMS_FIELD_NUMBER = 7;
    public static final int GENRE_FIELD_NUMBER = 9;
    public static final int IMAGEURI_FIELD_NUMBER = 3;
    public static final int IMAGEURL_FIELD_NUMBER = 8;
    public static final int METADATA_FIELD_NUMBER = 12;
    private static volatile Parser<ZeroTapProto$Track> PARSER;
    public static final int RANK_FIELD_NUMBER = 11;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int URI_FIELD_NUMBER = 1;
    /**
     * Passed to the runtime first in the message info, so it holds presence bits. No method in
     * this class sets it.
     */
    private int bitField0_;
    private int durationMs_;
    private double rank_;
    private String uri_ = "";
    private String title_ = "";
    private String imageUri_ = "";
    private String artist_ = "";
    private Internal.ProtobufList<String> artistNames_ = GeneratedMessageLite.emptyProtobufList();
    private String albumName_ = "";
    private String imageUrl_ = "";
    private String genre_ = "";
    private String artistGid_ = "";
    /**
     * Starts as the shared empty map field until parsing adds entries.
     */
    private MapFieldLite<String, String> metadata_ = MapFieldLite.emptyMapField();

    static {
        ZeroTapProto$Track zeroTapProto$Track = new ZeroTapProto$Track();
        DEFAULT_INSTANCE = zeroTapProto$Track;
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$Track.class, zeroTapProto$Track);
    }

    public static ZeroTapProto$Track getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance, so an empty track from either method is the
     * identical instance.
     */
    public static ZeroTapProto$Track getDefaultTrack() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$Track> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$Track();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // Field names follow field numbers 1 through 12 in order. The metadata map is
                // followed by its default entry, which tells the runtime how to read and write
                // each key-value pair.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "uri_", "title_", "imageUri_", "artist_", "artistNames_", "albumName_", "durationMs_", "imageUrl_", "genre_", "artistGid_", "rank_", "metadata_", MetadataDefaults.metadataDefault});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ZeroTapProto$Track> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$Track.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so a track always counts as initialized. The SET branch below
                // therefore stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public List<String> getArtistNamesList() {
        // Returns the held list directly. It is the shared empty list when no artist names were
        // parsed.
        return this.artistNames_;
    }

    public String getImageUrl() {
        // Returns the stored value as is. Like the other string fields, it starts empty rather
        // than null.
        return this.imageUrl_;
    }

    public String getTitle() {
        return this.title_;
    }

    public String getUri() {
        return this.uri_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$Track, ZeroTapProto$Track.Builder> implements MessageLiteOrBuilder {
        /**
         * Ignores its argument and delegates to the no-argument constructor, which NEW_BUILDER
         * reaches by passing null.
         */
        public Builder(DefaultConstructorMarker2 defaultConstructorMarker2) {
            this();
        }

        public Builder() {
            // Starts from the default instance, so a fresh builder describes a track with every
            // field at its default.
            super(ZeroTapProto$Track.getDefaultInstance());
        }
    }

    /**
     * Holds the single map-entry prototype that the message info passes for the metadata field.
     */
    public static final class MetadataDefaults {
        public static final MapEntryLite<String, String> metadataDefault;

        static {
            WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
            // Both key and value are typed STRING with empty defaults, matching the
            // MapFieldLite<String, String> declaration.
            metadataDefault = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
        }
    }
}
