/*
 * Holds two optional user values, a creation time in milliseconds and an unread inbox count, and
 * converts them to and from protobuf bytes through the Wire library. Any field may be null. Size,
 * encoding, equality, hashing and toString all skip or tolerate nulls, and build never throws. The
 * nested Adapter decodes into a Builder and finishes with build. It keeps unknown tags so that
 * encode can write them back after the known fields.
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

public final class User extends Message<User, User.Builder> {

    public static final ProtoAdapter<User> ADAPTER = new Adapter();
    public static final Long DEFAULT_CREATEDATMS = 0L;
    public static final Integer DEFAULT_UNREADINBOXCOUNT = 0;
    private static final long serialVersionUID = 0;
    public final Long createdAtMs;
    public final Integer unreadInboxCount;

    public User(Long createdAtMs, Integer unreadInboxCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.createdAtMs = createdAtMs;
        this.unreadInboxCount = unreadInboxCount;
    }

    @Override
    public User.Builder newBuilder() {
        User.Builder builder = new User.Builder();
        builder.createdAtMs = createdAtMs;
        builder.unreadInboxCount = unreadInboxCount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof User)) return false;
        User o = (User) other;
        // Internal.equals is used because both fields may be null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(createdAtMs, o.createdAtMs)
                && Internal.equals(unreadInboxCount, o.unreadInboxCount);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is cached in the inherited field, with 0 meaning not yet computed.
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null field adds 0 after each multiply by 37, so a User with both fields null
            // hashes to 1369 times the unknown-field hash.
            result = result * 37 + (createdAtMs != null ? createdAtMs.hashCode() : 0);
            result = result * 37 + (unreadInboxCount != null ? unreadInboxCount.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (createdAtMs != null) sb.append(", createdAtMs=").append(createdAtMs);
        if (unreadInboxCount != null) sb.append(", unreadInboxCount=").append(unreadInboxCount);
        // With both fields null the builder is empty, and StringBuilder.replace clamps the end
        // index to the length, so the result is User{}.
        return sb.replace(0, 2, "User{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<User, User.Builder> {
        public Long createdAtMs;
        public Integer unreadInboxCount;

        public Builder createdAtMs(Long createdAtMs) {
            this.createdAtMs = createdAtMs;
            return this;
        }

        public Builder unreadInboxCount(Integer unreadInboxCount) {
            this.unreadInboxCount = unreadInboxCount;
            return this;
        }

        @Override
        public User build() {
            // No field is required, so build always succeeds. A missing value stays null instead
            // of being set to 0.
            return new User(createdAtMs, unreadInboxCount, super.buildUnknownFields());
        }
    }

    static final class Adapter extends ProtoAdapter<User> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, User.class);
        }

        @Override
        public int encodedSize(User value) {
            // A null field adds no bytes. An unreadInboxCount of 5 costs 2 bytes, a tag byte plus
            // one varint byte. A createdAtMs of 1,000,000,000,000 spans about 40 bits, so it needs
            // a 6-byte varint plus the tag byte, 7 in all.
            return (value.createdAtMs != null
                    ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.createdAtMs)
                    : 0)
                    + (value.unreadInboxCount != null
                    ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.unreadInboxCount)
                    : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, User value) throws IOException {
            // Null fields are left out of the output, matching the zero that encodedSize counts
            // for them.
            if (value.createdAtMs != null)
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.createdAtMs);
            if (value.unreadInboxCount != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.unreadInboxCount);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public User decode(ProtoReader reader) throws IOException {
            User.Builder builder = new User.Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at the end of this message. A repeated tag
            // overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        builder.createdAtMs(ProtoAdapter.INT64.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.unreadInboxCount(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // A tag not handled above is stored as an unknown field, so encode can
                        // write it back unchanged.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader); builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }
    }
}
