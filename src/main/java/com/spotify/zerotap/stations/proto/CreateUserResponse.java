/*
 * Immutable Wire protocol-buffer message with three optional fields: a nested User at tag 1 and
 * two booleans, recommendedStationsCreated at tag 2 and favoriteMixStationCreated at tag 3.
 * Builder setters collect values, and build() attaches the unknown fields buffered while decoding;
 * newBuilder() copies an instance back for edits. The static ADAPTER sizes, writes and reads the
 * wire form, delegating the nested message to User.ADAPTER and writing known fields in tag order,
 * then unknown bytes. equals, hashCode and toString cover all three fields plus the unknown bytes.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import okio.ByteString;

import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

public final class CreateUserResponse extends Message<CreateUserResponse, CreateUserResponse.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<CreateUserResponse> ADAPTER;
    /**
     * Both boolean defaults hold false and are not applied by decode; absent tags 2 and 3 decode
     * as null.
     */
    public static final Boolean DEFAULT_RECOMMENDEDSTATIONSCREATED;
    public static final Boolean DEFAULT_FAVORITEMIXSTATIONCREATED;
    /**
     * Null when tag 1 was absent; the three fields are independent and any combination may be
     * null.
     */
    public final User user;
    public final Boolean recommendedStationsCreated;
    public final Boolean favoriteMixStationCreated;

    public CreateUserResponse(User user, Boolean recommendedStationsCreated, Boolean favoriteMixStationCreated, ByteString byteString) {
        super(ADAPTER, byteString);
        this.user = user;
        this.recommendedStationsCreated = recommendedStationsCreated;
        this.favoriteMixStationCreated = favoriteMixStationCreated;
    }

    @Override
    public CreateUserResponse.Builder newBuilder() {
        CreateUserResponse.Builder builder = new CreateUserResponse.Builder();
        builder.user = user;
        builder.recommendedStationsCreated = recommendedStationsCreated;
        builder.favoriteMixStationCreated = favoriteMixStationCreated;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object val) {
        if(val == this) {
            return true;
        } else if(!(val instanceof CreateUserResponse)) {
            return false;
        } else {
            CreateUserResponse byteString = (CreateUserResponse)val;
            // Checks unknown fields, then user, recommendedStationsCreated and
            // favoriteMixStationCreated in that order, stopping at the first mismatch;
            // Internal.equals compares user through its own equals and accepts two nulls.
            return !this.unknownFields().equals(byteString.unknownFields())?false:(!Internal.equals(this.user, byteString.user)?false:(!Internal.equals(this.recommendedStationsCreated, byteString.recommendedStationsCreated)?false:Internal.equals(this.favoriteMixStationCreated, byteString.favoriteMixStationCreated)));
        }
    }

    /**
     * Cached in the inherited hashCode field, with 0 marking not yet computed. Each field folds in
     * as hash * 37 + fieldHash, with null as 0; for example, unknown-field hash h, a null user,
     * then Boolean hashes b1 and b2 give ((h*37)*37 + b1)*37 + b2.
     */
    public int hashCode() {
        int byteString = this.hashCode;
        if(byteString == 0) {
            byteString = this.unknownFields().hashCode();
            byteString = byteString * 37 + (this.user != null?this.user.hashCode():0);
            byteString = byteString * 37 + (this.recommendedStationsCreated != null?this.recommendedStationsCreated.hashCode():0);
            byteString = byteString * 37 + (this.favoriteMixStationCreated != null?this.favoriteMixStationCreated.hashCode():0);
            this.hashCode = byteString;
        }

        return byteString;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if(this.user != null) {
            stringBuilder.append(", user=");
            stringBuilder.append(this.user);
        }

        if(this.recommendedStationsCreated != null) {
            stringBuilder.append(", recommendedStationsCreated=");
            stringBuilder.append(this.recommendedStationsCreated);
        }

        if(this.favoriteMixStationCreated != null) {
            stringBuilder.append(", favoriteMixStationCreated=");
            stringBuilder.append(this.favoriteMixStationCreated);
        }

        // Fields are appended in tag order with a leading ", "; replace swaps the first two
        // characters for the type name, so with only favoriteMixStationCreated = true the result
        // is CreateUserResponse{favoriteMixStationCreated=true}, and with nothing set it is
        // CreateUserResponse{}.
        return stringBuilder.replace(0, 2, "CreateUserResponse{").append('}').toString();
    }

    static {
        ADAPTER = new CreateUserResponse.Adapter();
        DEFAULT_RECOMMENDEDSTATIONSCREATED = Boolean.valueOf(false);
        // Reuses the same Boolean instance as the previous default, so both constants hold false.
        DEFAULT_FAVORITEMIXSTATIONCREATED = DEFAULT_RECOMMENDEDSTATIONSCREATED;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CreateUserResponse, Builder> {
        public User user;
        public Boolean recommendedStationsCreated;
        public Boolean favoriteMixStationCreated;

        public Builder() {
        }

        public Builder user(User user) {
            this.user = user;
            return this;
        }

        public Builder recommendedStationsCreated(Boolean recommendedStationsCreated) {
            this.recommendedStationsCreated = recommendedStationsCreated;
            return this;
        }

        public Builder favoriteMixStationCreated(Boolean favoriteMixStationCreated) {
            this.favoriteMixStationCreated = favoriteMixStationCreated;
            return this;
        }

        @Override
        public CreateUserResponse build() {
            return new CreateUserResponse(this.user, this.recommendedStationsCreated, this.favoriteMixStationCreated, super.buildUnknownFields());
        }
    }

    static final class Adapter extends ProtoAdapter<CreateUserResponse> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateUserResponse.class);
        }

        @Override
        public int encodedSize(CreateUserResponse value) {
            // The sum of each present field's tagged size plus the unknown bytes; the user term
            // from User.ADAPTER includes its key and length prefix. Example: both booleans true,
            // user null and no unknown fields give 2 + 2 = 4 bytes.
            return (value.user != null?User.ADAPTER.encodedSizeWithTag(1, value.user):0) + (value.recommendedStationsCreated != null?BOOL.encodedSizeWithTag(2, value.recommendedStationsCreated):0) + (value.favoriteMixStationCreated != null?BOOL.encodedSizeWithTag(3, value.favoriteMixStationCreated):0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreateUserResponse value) throws IOException {
            if(value.user != null) {
                User.ADAPTER.encodeWithTag(writer, 1, value.user);
            }

            if(value.recommendedStationsCreated != null) {
                BOOL.encodeWithTag(writer, 2, value.recommendedStationsCreated);
            }

            if(value.favoriteMixStationCreated != null) {
                BOOL.encodeWithTag(writer, 3, value.favoriteMixStationCreated);
            }

            // Unknown bytes follow the known fields, so they survive a round trip but end up after
            // tag 3.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CreateUserResponse decode(ProtoReader reader) throws IOException {
            CreateUserResponse.Builder builder = new CreateUserResponse.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // -1 signals the end of this message's bytes; endMessage with the beginMessage
                // token closes it before the Builder is built.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // The nested User is decoded by its own adapter; if tag 1 repeats, the
                        // later User replaces the earlier one through the setter.
                        builder.user(User.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.recommendedStationsCreated(BOOL.decode(reader));
                        break;
                    case 3:
                        builder.favoriteMixStationCreated(BOOL.decode(reader));
                        break;
                    default:
                        // Tags other than 1 to 3 are read by the raw adapter for their wire type
                        // and buffered for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }
    }
}
