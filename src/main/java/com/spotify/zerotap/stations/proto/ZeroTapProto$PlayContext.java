/*
 * Defines a protobuf-lite message describing one playable station context: its name, colours, URI
 * lists, tracks, lock state, station type, paging cursor and last-played time. Callers parse one
 * from bytes with parseFrom or from a parser, then read it through the getters, and
 * hasTracksPaging and hasLockedDescriptionSet test presence bits in bitField0_ instead of
 * comparing values. The runtime uses dynamicMethod for the field layout and instance creation, and
 * for a memoized initialization result that, unlike the simpler messages, it stores here. The
 * static block must register the default instance before any of this runs.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$PlayContext extends GeneratedMessageLite<ZeroTapProto$PlayContext, ZeroTapProto$PlayContext.Builder> implements MessageLiteOrBuilder {
    public static final int BACKGROUNDCOLOR_FIELD_NUMBER = 3;
    public static final int CONTEXTURI_FIELD_NUMBER = 22;
    public static final int DESCRIPTION_FIELD_NUMBER = 10;
    public static final int FABCOLOR_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 11;
    public static final int IMAGEURIS_FIELD_NUMBER = 20;
    public static final int INCLUDERELATED_FIELD_NUMBER = 16;
    public static final int LASTPLAYEDATMILLIS_FIELD_NUMBER = 23;
    public static final int LOCKEDDESCRIPTION_FIELD_NUMBER = 13;
    public static final int LOCKEDINFO_FIELD_NUMBER = 17;
    public static final int LOCKED_FIELD_NUMBER = 8;
    public static final int METAGENRE_FIELD_NUMBER = 12;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int NEW_FIELD_NUMBER = 9;
    public static final int NPBCOLOR_FIELD_NUMBER = 5;
    public static final int ONDEMAND_FIELD_NUMBER = 21;
    private static volatile Parser<ZeroTapProto$PlayContext> PARSER;
    public static final int PREVIEWURL_FIELD_NUMBER = 6;
    public static final int SEEDURIS_FIELD_NUMBER = 15;
    public static final int SHUFFLE_FIELD_NUMBER = 19;
    public static final int STATIONTYPE_FIELD_NUMBER = 18;
    public static final int TRACKSPAGING_FIELD_NUMBER = 14;
    public static final int TRACKS_FIELD_NUMBER = 7;
    public static final int URIS_FIELD_NUMBER = 2;
    private static final ZeroTapProto$PlayContext DEFAULT_INSTANCE;
    /**
     * Holds the presence bits that the two has-methods test; a getter returns its field's default
     * when the matching bit is clear.
     */
    private int bitField0_;
    private boolean includeRelated_;
    private long lastPlayedAtMillis_;
    private boolean locked_;
    private boolean new_;
    private boolean onDemand_;
    private boolean shuffle_;
    /**
     * Null until a paging value is set or parsed; hasTracksPaging is the way to tell that case
     * apart.
     */
    private ZeroTapProto$Paging tracksPaging_;
    /**
     * Holds 2 until the runtime stores a result through SET_MEMOIZED_IS_INITIALIZED, after which
     * it holds 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String name_ = "";
    private Internal.ProtobufList<String> uris_ = GeneratedMessageLite.emptyProtobufList();
    private String backgroundColor_ = "";
    private String fabColor_ = "";
    private String npbColor_ = "";
    private String previewUrl_ = "";
    private Internal.ProtobufList<ZeroTapProto$Track> tracks_ = GeneratedMessageLite.emptyProtobufList();
    private String description_ = "";
    private String id_ = "";
    private String metagenre_ = "";
    private String lockedDescription_ = "";
    private Internal.ProtobufList<String> seedUris_ = GeneratedMessageLite.emptyProtobufList();
    private String lockedInfo_ = "";
    /**
     * Starts as number 1; getStationType maps the number back to an enum constant when it is read.
     */
    private int stationType_ = 1;
    private Internal.ProtobufList<String> imageUris_ = GeneratedMessageLite.emptyProtobufList();
    private String contextUri_ = "";

    static {
        ZeroTapProto$PlayContext defaultInstance = new ZeroTapProto$PlayContext();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$PlayContext.class, defaultInstance);
    }

    // Used by the builder to reach the default instance.
    public static ZeroTapProto$PlayContext internalGetDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ZeroTapProto$PlayContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Used only in the SET case, which needs a value for both the null and non-null argument.
        byte isInitialized = 1;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$PlayContext();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // The runtime pairs each name with its field in this exact order:
                // ZeroTapProto$Track.class gives the element type of tracks_, and the verifier
                // after stationType_ checks its enum numbers. Adding or moving a field means
                // changing this array to match.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "name_", "uris_", "backgroundColor_", "fabColor_", "npbColor_", "previewUrl_", "tracks_", ZeroTapProto$Track.class, "locked_", "new_", "description_", "id_", "metagenre_", "lockedDescription_", "tracksPaging_", "seedUris_", "includeRelated_", "lockedInfo_", "stationType_", ZeroTapProto$StationType.internalGetVerifier(), "shuffle_", "imageUris_", "onDemand_", "contextUri_", "lastPlayedAtMillis_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ZeroTapProto$PlayContext> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$PlayContext.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<ZeroTapProto$PlayContext> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            return newParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns whatever SET last stored, or 2 if nothing has been stored yet.
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                // For example, a null arg0 stores 0 and any other object stores 1, so the next GET
                // returns that cached answer.
                if (arg0 == null) {
                    isInitialized = 0;
                }
                this.memoizedIsInitialized = isInitialized;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getBackgroundColor() {
        return this.backgroundColor_;
    }

    public String getContextUri() {
        return this.contextUri_;
    }

    public String getDescription() {
        return this.description_;
    }

    public String getId() {
        return this.id_;
    }

    public List<String> getImageUrisList() {
        return this.imageUris_;
    }

    public boolean getIncludeRelated() {
        return this.includeRelated_;
    }

    public long getLastPlayedAtMillis() {
        return this.lastPlayedAtMillis_;
    }

    public boolean getLocked() {
        return this.locked_;
    }

    public String getLockedDescription() {
        return this.lockedDescription_;
    }

    public String getLockedInfo() {
        return this.lockedInfo_;
    }

    public String getMetagenre() {
        return this.metagenre_;
    }

    public String getName() {
        return this.name_;
    }

    public boolean getNew() {
        return this.new_;
    }

    public boolean getOnDemand() {
        return this.onDemand_;
    }

    public String getPreviewUrl() {
        return this.previewUrl_;
    }

    public List<String> getSeedUrisList() {
        return this.seedUris_;
    }

    public boolean getShuffle() {
        return this.shuffle_;
    }

    public ZeroTapProto$StationType getStationType() {
        // forNumber returns null for a number with no matching constant, and this line then falls
        // back to SEEDED, so the getter never returns null.
        ZeroTapProto$StationType type = ZeroTapProto$StationType.forNumber(this.stationType_);
        return type == null ? ZeroTapProto$StationType.SEEDED : type;
    }

    public List<String> getUrisList() {
        return this.uris_;
    }

    public boolean hasLockedDescriptionSet() {
        // Tests the bit with value 16384 in bitField0_ and does not look at the lockedDescription_
        // string itself.
        return (this.bitField0_ & 16384) != 0;
    }

    public boolean hasTracksPaging() {
        // True only when the bit with value 32 is set, which tells an absent paging value apart
        // from a stored one.
        return (this.bitField0_ & 32) != 0;
    }

    public static Parser<ZeroTapProto$PlayContext> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$PlayContext, ZeroTapProto$PlayContext.Builder> implements MessageLiteOrBuilder {
        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }

        public Builder() {
            super(ZeroTapProto$PlayContext.internalGetDefaultInstance());
        }
    }

    public static ZeroTapProto$PlayContext parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses the whole array against the default instance and throws
        // InvalidProtocolBufferException when the bytes are not a valid encoding of this message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
}
