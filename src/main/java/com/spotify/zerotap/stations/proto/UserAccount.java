/*
 * Holds a user account record with a required user id string and a required creation time in
 * milliseconds, and converts it to and from protobuf bytes through the Wire library. The Builder
 * enforces both fields in build. The nested Adapter's decode fills a Builder and finishes with
 * build, so bytes lacking tag 1 or tag 2 fail to decode. encodedSize and encode cover the same two
 * tags in the same order, followed by any unknown fields kept from decoding.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import okio.ByteString;

import com.squareup.wire.ProtoReader;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoWriter;

public final class UserAccount extends Message<UserAccount, UserAccount.Builder> {

    public static final ProtoAdapter<UserAccount> ADAPTER = new Adapter();
    public static final Long DEFAULT_CREATEDATMS = 0L;
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_USERID = "";
    public final String userId;
    public final Long createdAtMs;

    public UserAccount(String userId, Long createdAtMs, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.createdAtMs = createdAtMs;
    }

    @Override
    public UserAccount.Builder newBuilder() {
        UserAccount.Builder builder = new UserAccount.Builder();
        builder.userId = userId;
        builder.createdAtMs = createdAtMs;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserAccount)) return false;
        UserAccount o = (UserAccount) other;
        // Both fields are compared with equals directly, because build never yields a null for
        // either of them.
        return unknownFields().equals(o.unknownFields())
                && userId.equals(o.userId)
                && createdAtMs.equals(o.createdAtMs);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // hash that works out to exactly 0 is recomputed each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + userId.hashCode();
            result = result * 37 + createdAtMs.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", userId=").append(userId);
        sb.append(", createdAtMs=").append(createdAtMs);
        // Both fields are always appended, each with a ", " prefix. The first prefix is then
        // replaced, giving for example UserAccount{userId=u1, createdAtMs=5}.
        return sb.replace(0, 2, "UserAccount{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UserAccount, UserAccount.Builder> {
        public String userId;
        public Long createdAtMs;

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder createdAtMs(Long createdAtMs) {
            this.createdAtMs = createdAtMs;
            return this;
        }

        @Override
        public UserAccount build() {
            // Leaving either field unset makes build throw. decode calls build, so this check also
            // rejects incomplete input bytes.
            if (userId == null || createdAtMs == null) {
                throw Internal.missingRequiredFields(new Object[]{userId, "userId", createdAtMs, "createdAtMs"});
            }
            return new UserAccount(userId, createdAtMs, super.buildUnknownFields());
        }
    }

    static final class Adapter extends ProtoAdapter<UserAccount> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UserAccount.class);
        }

        @Override
        public int encodedSize(UserAccount value) {
            // Uses the same tags and order as encode. A userId of "u1" costs 1+1+2=4 bytes and a
            // createdAtMs of 5 costs 2, so a message with no unknown fields sizes to 6.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.createdAtMs)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserAccount value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.createdAtMs);
            // Unknown fields come last, after the two known tags, as encodedSize counts them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserAccount decode(ProtoReader reader) throws IOException {
            UserAccount.Builder builder = new UserAccount.Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        // A repeated tag replaces the earlier value, so only the last one
                        // survives.
                        builder.userId(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.createdAtMs(ProtoAdapter.INT64.decode(reader));
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // A tag not handled above is read according to its wire encoding and kept
                        // as an unknown field rather than dropped.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader); builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }
    }
}
