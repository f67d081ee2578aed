/*
 * Wire protocol-buffer message for an item with an id, name, type, optional image and preview
 * URLs, image list, nested related items of the same type and a background colour. Id, name,
 * entityType and backgroundColor are required: Builder.build throws unless all four are set, and
 * decode ends in build, so incomplete input fails there. The adapter writes tags 1 to 8 in order
 * and then unknown bytes. Related items are encoded and decoded by this same adapter, so the data
 * forms a tree of any depth. Tag-3 numbers with no EntityType constant are kept as unknown fields
 * instead of failing the read.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

public final class CatalogEntity extends Message<CatalogEntity, CatalogEntity.Builder> {
    public static final ProtoAdapter<CatalogEntity> ADAPTER = new CatalogEntityAdapter();

    public static final EntityType DEFAULT_ENTITYTYPE = EntityType.ARTIST;

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_IMAGEURL = "";

    public static final String DEFAULT_AUDIOPREVIEWURL = "";

    public static final String DEFAULT_BACKGROUNDCOLOR = "";

    /**
     * Required; never null in a message made by build.
     */
    public final String id;

    public final String name;

    public final EntityType entityType;

    /**
     * Optional, so it may be null; equals, hashCode, toString and the adapter all check for that.
     */
    public final String imageUrl;

    public final String audioPreviewUrl;

    public final List<Image> images;

    /**
     * Children use this same class, so encoding, equality and hashing recurse through the whole
     * tree.
     */
    public final List<CatalogEntity> relatedItems;

    /**
     * Required like id, so the code below uses it without a null check.
     */
    public final String backgroundColor;

    public CatalogEntity(String id, String name, EntityType entityType, String imageUrl, String audioPreviewUrl, List<Image> images, List<CatalogEntity> relatedItems, String backgroundColor, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.entityType = entityType;
        this.imageUrl = imageUrl;
        this.audioPreviewUrl = audioPreviewUrl;
        // Both repeated fields are frozen here and stay mutable only in the builder.
        this.images = Internal.immutableCopyOf("images", images);
        this.relatedItems = Internal.immutableCopyOf("relatedItems", relatedItems);
        this.backgroundColor = backgroundColor;
    }

    @Override
    public CatalogEntity.Builder newBuilder() {
        CatalogEntity.Builder builder = new CatalogEntity.Builder();
        builder.id = id;
        builder.name = name;
        builder.entityType = entityType;
        builder.imageUrl = imageUrl;
        builder.audioPreviewUrl = audioPreviewUrl;
        builder.images = Internal.copyOf("images", images);
        builder.relatedItems = Internal.copyOf("relatedItems", relatedItems);
        builder.backgroundColor = backgroundColor;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CatalogEntity)) {
            return false;
        }
        CatalogEntity o = (CatalogEntity) other;
        // Required fields are compared with equals directly. The two optional strings may be null,
        // so they go through Internal.equals instead.
        return unknownFields().equals(o.unknownFields()) && this.id.equals(o.id) && this.name.equals(o.name) && this.entityType.equals(o.entityType) && Internal.equals(this.imageUrl, o.imageUrl) && Internal.equals(this.audioPreviewUrl, o.audioPreviewUrl) && this.images.equals(o.images) && this.relatedItems.equals(o.relatedItems) && this.backgroundColor.equals(o.backgroundColor);
    }

    @Override
    public int hashCode() {
        // A cached nonzero result is returned at once; 0 means the hash has not been computed yet.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode();
        result = (result * 37) + this.id.hashCode();
        result = (result * 37) + this.name.hashCode();
        result = (result * 37) + this.entityType.hashCode();
        // A null optional string contributes 0, matching Internal.equals, which treats two nulls
        // as equal.
        result = (result * 37) + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
        result = (result * 37) + (this.audioPreviewUrl != null ? this.audioPreviewUrl.hashCode() : 0);
        // Folds images and then relatedItems, the same as two separate times-37 steps. The
        // relatedItems hash recurses into every nested entity.
        result = (((result * 37) + this.images.hashCode()) * 37) + this.relatedItems.hashCode();
        result = (result * 37) + this.backgroundColor.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Required fields are always printed, so the text always starts with ", id=" and the
        // replace at the end yields CatalogEntity{id=...}.
        builder.append(", id=").append(this.id);
        builder.append(", name=").append(this.name);
        builder.append(", entityType=").append(this.entityType);
        // Optional strings are printed only when set, and lists only when non-empty.
        if (this.imageUrl != null) {
            builder.append(", imageUrl=").append(this.imageUrl);
        }
        if (this.audioPreviewUrl != null) {
            builder.append(", audioPreviewUrl=").append(this.audioPreviewUrl);
        }
        if (!this.images.isEmpty()) {
            builder.append(", images=").append(this.images);
        }
        if (!this.relatedItems.isEmpty()) {
            builder.append(", relatedItems=").append(this.relatedItems);
        }
        builder.append(", backgroundColor=").append(this.backgroundColor);
        return builder.replace(0, 2, "CatalogEntity{").append('}').toString();
    }

    static final class CatalogEntityAdapter extends ProtoAdapter<CatalogEntity> {
        CatalogEntityAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CatalogEntity.class);
        }

        @Override
        public int encodedSize(CatalogEntity value) {
            // Mirrors encode term by term: tags 4 and 5 count only when non-null, empty lists
            // count 0, and unknown bytes are added last. If the two disagree, length prefixes for
            // nested entities would be wrong.
            return ((((ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)) + EntityType.entityTypeAdapter.encodedSizeWithTag(3, value.entityType)) + (value.imageUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.imageUrl) : 0)) + (value.audioPreviewUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.audioPreviewUrl) : 0)) + ((Image.ADAPTER.asRepeated().encodedSizeWithTag(6, value.images) + CatalogEntity.ADAPTER.asRepeated().encodedSizeWithTag(7, value.relatedItems)) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.backgroundColor)) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CatalogEntity value) throws IOException {
            // Tags go out in ascending order 1 to 8, followed by unknown fields.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            EntityType.entityTypeAdapter.encodeWithTag(writer, 3, value.entityType);
            if (value.imageUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.imageUrl);
            }
            if (value.audioPreviewUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.audioPreviewUrl);
            }
            Image.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.images);
            // Each related entity goes through this same adapter, nested one level deeper, with
            // its own size computed by encodedSize.
            CatalogEntity.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.relatedItems);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.backgroundColor);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CatalogEntity decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // Scalar setters overwrite, so if a tag appears twice the last value wins.
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // The enum adapter throws when the number matches no EntityType, which
                        // here means anything other than 1 or 2. The catch then leaves entityType
                        // unset, so unless a valid tag 3 also arrives, build rejects the message
                        // as missing a required field.
                        try {
                            builder.entityType(EntityType.entityTypeAdapter.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            // Unknown enum values are kept as unknown fields
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 4:
                        builder.imageUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.audioPreviewUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        // Repeated tags 6 and 7 append in wire order instead of overwriting.
                        builder.images.add(Image.ADAPTER.decode(reader));
                        break;
                    case 7:
                        // Recursive decode: a nested entity must itself satisfy the required-field
                        // check in its own build, or this whole decode fails.
                        builder.relatedItems.add(CatalogEntity.ADAPTER.decode(reader));
                        break;
                    case 8:
                        builder.backgroundColor(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Fields this schema does not know are read with the adapter for their
                        // wire type and kept for re-encoding.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }
    }

    /**
     * Protobuf enum with wire numbers 1 and 2; there is no constant for 0.
     */
    public enum EntityType implements WireEnum {
        ARTIST(1),
        GENRE(2);

        public static final ProtoAdapter<EntityType> entityTypeAdapter;
        private final int value;

        static {
            // Built in a static block after the constants exist; the adapter maps numbers to
            // constants through the enum class.
            entityTypeAdapter = ProtoAdapter.newEnumAdapter(EntityType.class);
        }

        private EntityType(int value) {
            this.value = value;
        }

        /**
         * Any number other than 1 or 2, including 0, gives null.
         */
        public static EntityType fromValue(int value) {
            switch (value) {
                case 1:
                    return ARTIST;
                case 2:
                    return GENRE;
                default:
                    return null;
            }
        }

        @Override
        public int getValue() {
            // The number written on the wire, for example 2 for GENRE.
            return this.value;
        }
    }

    /**
     * Fields are public; decode appends straight to images and relatedItems, so both lists must be
     * non-null and mutable.
     */
    public static final class Builder extends Message.Builder<CatalogEntity, Builder> {
        public String audioPreviewUrl;
        public String backgroundColor;
        public EntityType entityType;
        public String id;
        public String imageUrl;
        public List<Image> images;
        public String name;
        public List<CatalogEntity> relatedItems;

        /**
         * Both lists start empty and mutable; the scalar fields start null, which build treats as
         * missing for the required ones.
         */
        public Builder() {
            this.images = Internal.newMutableList();
            this.relatedItems = Internal.newMutableList();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder entityType(EntityType entityType) {
            this.entityType = entityType;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder audioPreviewUrl(String audioPreviewUrl) {
            this.audioPreviewUrl = audioPreviewUrl;
            return this;
        }

        /**
         * Rejects null elements and then keeps the caller's list by reference; it is only copied
         * when build calls the constructor.
         */
        public Builder images(List<Image> images) {
            Internal.checkElementsNotNull(images);
            this.images = images;
            return this;
        }

        public Builder relatedItems(List<CatalogEntity> relatedItems) {
            Internal.checkElementsNotNull(relatedItems);
            this.relatedItems = relatedItems;
            return this;
        }

        public Builder backgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        @Override
        public CatalogEntity build() {
            // Only the four required fields are checked; the optional strings may stay null. The
            // array pairs each value with its field name so the exception can report which ones
            // are missing.
            if (this.id == null || this.name == null || this.entityType == null || this.backgroundColor == null) {
                throw Internal.missingRequiredFields(new Object[]{this.id, "id", this.name, "name", this.entityType, "entityType", this.backgroundColor, "backgroundColor"});
            }
            // super.buildUnknownFields gathers everything added through addUnknownField, including
            // unknown enum numbers from tag 3.
            return new CatalogEntity(this.id, this.name, this.entityType, this.imageUrl, this.audioPreviewUrl, this.images, this.relatedItems, this.backgroundColor, super.buildUnknownFields());
        }
    }

}
