/*
 * Represents a catalog item as a protobuf-lite message. It has string fields for id, name, image
 * URL, audio preview URL and background color, an entity-type enum, a repeated image list, and a
 * repeated list of related items of this same type, so entities can nest to any depth. The runtime
 * parses and builds through dynamicMethod, using the field table it returns and checking enum
 * numbers with the EntityType verifier. The string getters return the stored fields directly, and
 * those fields start as empty strings, not null.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class ZeroTapProto$CatalogEntity extends GeneratedMessageLite<ZeroTapProto$CatalogEntity, ZeroTapProto$CatalogEntity.Builder> implements MessageLiteOrBuilder {
    public static final int AUDIOPREVIEWURL_FIELD_NUMBER = 5;
    public static final int BACKGROUNDCOLOR_FIELD_NUMBER = 8;
    public static final int ENTITYTYPE_FIELD_NUMBER = 3;
    private static final ZeroTapProto$CatalogEntity DEFAULT_INSTANCE;
    public static final int IMAGEURL_FIELD_NUMBER = 4;
    public static final int IMAGES_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<ZeroTapProto$CatalogEntity> PARSER = null;
    public static final int RELATEDITEMS_FIELD_NUMBER = 7;
    /**
     * Has-bit storage for the singular fields: the strings and entityType_.
     */
    private int bitField0_;
    /**
     * Starts at 1, the wire number that forNumber maps to ARTIST, so a message with no type set
     * holds the ARTIST number.
     */
    private int entityType_ = 1;
    /**
     * 2 is neither 0 nor 1, the only values the SET branch writes, so it stands for an unknown
     * cached result.
     */
    private byte memoizedIsInitialized = 2;
    private String id_ = "";
    private String name_ = "";
    private String imageUrl_ = "";
    private String audioPreviewUrl_ = "";
    private Internal.ProtobufList<ZeroTapProto$Image> images_ = GeneratedMessageLite.emptyProtobufList();
    /**
     * The element type is this class itself, so each related item can carry its own related items.
     */
    private Internal.ProtobufList<ZeroTapProto$CatalogEntity> relatedItems_ = GeneratedMessageLite.emptyProtobufList();
    private String backgroundColor_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ZeroTapProto$CatalogEntity, Builder> implements MessageLiteOrBuilder {
        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }

        public Builder() {
            // Starts from the shared default instance; the marker constructor above also lands
            // here.
            super(ZeroTapProto$CatalogEntity.getDefaultInstance());
        }
    }

    public enum EntityType implements Internal.EnumLite {
        ARTIST(1),
        GENRE(2);

        private final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * Maps wire numbers to constants: 1 gives ARTIST and 2 gives GENRE. Any other number, such
         * as 0 or 3, returns null instead of throwing.
         */
        public static EntityType forNumber(int i) {
            if (i == 1) {
                return ARTIST;
            }
            if (i != 2) {
                return null;
            }
            return GENRE;
        }

        /**
         * Supplies the verifier that BUILD_MESSAGE_INFO places directly after entityType_ in the
         * field table.
         */
        public static Internal.EnumVerifier internalGetVerifier() {
            return EntityTypeVerifier.INSTANCE;
        }

        // Accepts only wire values that map to a known entity type.
        public static final class EntityTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new EntityTypeVerifier();

            @Override
            public boolean isInRange(int i) {
                // For example, 3 makes forNumber return null, so this returns false; 1 and 2
                // return true.
                return EntityType.forNumber(i) != null;
            }
        }

        private EntityType(int i) {
            this.value = i;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$CatalogEntity();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // After bitField0_, entries follow field numbers 1 through 8. entityType_ is
                // followed by its verifier, and images_ and relatedItems_ are each followed by
                // their element class. The runtime locates fields by these strings, so they must
                // match the Java field names exactly.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "id_", "name_", "entityType_", EntityType.internalGetVerifier(), "imageUrl_", "audioPreviewUrl_", "images_", ZeroTapProto$Image.class, "relatedItems_", ZeroTapProto$CatalogEntity.class, "backgroundColor_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The parser is created once on first request. The unlocked read covers the common
                // case, and the recheck inside the lock stops two threads from each installing
                // their own parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$CatalogEntity.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                // Caches 1 for a non-null argument and 0 for null.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getAudioPreviewUrl() {
        // Returns the stored field as-is, without defaulting or copying.
        return this.audioPreviewUrl_;
    }

    public String getBackgroundColor() {
        return this.backgroundColor_;
    }

    public String getId() {
        return this.id_;
    }

    public String getImageUrl() {
        return this.imageUrl_;
    }

    public String getName() {
        return this.name_;
    }

    static {
        ZeroTapProto$CatalogEntity zeroTapProto$CatalogEntity = new ZeroTapProto$CatalogEntity();
        DEFAULT_INSTANCE = zeroTapProto$CatalogEntity;
        // Makes the default instance available to the runtime by class lookup; dynamicMethod and
        // the builder depend on it being set.
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$CatalogEntity.class, zeroTapProto$CatalogEntity);
    }

    public static ZeroTapProto$CatalogEntity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$CatalogEntity> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
