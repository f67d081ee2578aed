/*
 * Carries a ranking query: two ordered string lists, targets and candidates, an optional
 * includeUser flag and an optional userVectorType string, and converts it to and from protobuf
 * bytes. RankingRequestAdapter writes each list element as its own entry under tag 1 or 2, then
 * tags 3 and 4 when set, then any unknown fields. Decoding appends list elements to the Builder's
 * lists as they arrive and sets the two scalars. The constructor turns the lists into immutable
 * ones, and newBuilder gives back mutable copies for editing.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

public final class RankingRequest extends Message<RankingRequest, RankingRequest.Builder> {
    public static final ProtoAdapter<RankingRequest> ADAPTER = new RankingRequestAdapter();
    public static final Boolean DEFAULT_INCLUDEUSER = false;
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_USERVECTORTYPE = "";
    public final List<String> candidates;
    /**
     * includeUser and userVectorType are null when absent, while an absent list decodes as an
     * empty one.
     */
    public final Boolean includeUser;
    public final List<String> targets;
    public final String userVectorType;

    /**
     * Lists pass through Internal.immutableCopyOf, so the message's lists cannot be changed
     * through it.
     */
    public RankingRequest(final List<String> targets, final List<String> candidates, final Boolean includeUser, final String userVectorType, final ByteString byteString) {
        super(RankingRequest.ADAPTER, byteString);
        this.targets = Internal.immutableCopyOf("targets", targets);
        this.candidates = Internal.immutableCopyOf("candidates", candidates);
        this.includeUser = includeUser;
        this.userVectorType = userVectorType;
    }

    @Override
    public RankingRequest.Builder newBuilder() {
        RankingRequest.Builder builder = new RankingRequest.Builder();
        // Internal.copyOf gives the builder mutable lists, which its add calls and later edits
        // need.
        builder.candidates = Internal.copyOf("candidates", candidates);
        builder.includeUser = includeUser;
        builder.targets = Internal.copyOf("targets", targets);
        builder.userVectorType = userVectorType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RankingRequest)) {
            return false;
        }
        final RankingRequest rankingRequest = (RankingRequest) other;
        // Lists are compared by content and order, so [a, b] and [b, a] differ; the optional
        // scalars go through Internal.equals because they may be null.
        return this.unknownFields().equals(rankingRequest.unknownFields()) && this.targets.equals(rankingRequest.targets) && this.candidates.equals(rankingRequest.candidates) && Internal.equals(this.includeUser, rankingRequest.includeUser) && Internal.equals(this.userVectorType, rankingRequest.userVectorType);
    }

    @Override
    public int hashCode() {
        // Uses the same 37-step scheme, built in pieces: unknown fields and both lists first, then
        // includeUser, then userVectorType, with 0 for an absent value; the result is cached, 0
        // meaning not yet computed.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            int userVectorTypeHash = 0;
            final int listsHash = ((this.unknownFields().hashCode() * 37 + this.targets.hashCode()) * 37 + this.candidates.hashCode()) * 37;
            int includeUserHash;
            if (this.includeUser != null) {
                includeUserHash = this.includeUser.hashCode();
            }
            else {
                includeUserHash = 0;
            }
            final int partialHash = (listsHash + includeUserHash) * 37;
            if (this.userVectorType != null) {
                userVectorTypeHash = this.userVectorType.hashCode();
            }
            hashCode = partialHash + userVectorTypeHash;
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Empty lists and absent scalars are skipped; if all are skipped the buffer is empty and
        // the replace below still yields "RankingRequest{}" because the end index is clamped to
        // the length.
        if (!this.targets.isEmpty()) {
            sb.append(", targets=");
            sb.append(this.targets);
        }
        if (!this.candidates.isEmpty()) {
            sb.append(", candidates=");
            sb.append(this.candidates);
        }
        if (this.includeUser != null) {
            sb.append(", includeUser=");
            sb.append(this.includeUser);
        }
        if (this.userVectorType != null) {
            sb.append(", userVectorType=");
            sb.append(this.userVectorType);
        }
        // Replace the leading ", " with the type name.
        return sb.replace(0, 2, "RankingRequest{").append('}').toString();
    }

    static final class RankingRequestAdapter extends ProtoAdapter<RankingRequest> {
        RankingRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RankingRequest.class);
        }

        @Override
        public int encodedSize(final RankingRequest rankingRequest) {
            // The repeated adapter sizes each element as a separate tagged string, so an empty
            // list adds 0; for example targets ["a", "b"] counts two entries of one tag byte, one
            // length byte and one character each, 6 bytes.
            int size = ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, rankingRequest.targets) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, rankingRequest.candidates);
            if (rankingRequest.includeUser != null) {
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, rankingRequest.includeUser);
            }
            if (rankingRequest.userVectorType != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, rankingRequest.userVectorType);
            }
            return size + rankingRequest.unknownFields().size();
        }

        @Override
        public void encode(final ProtoWriter writer, final RankingRequest rankingRequest) throws IOException {
            // Elements are written in list order, all targets before all candidates, and decode
            // rebuilds that order.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, rankingRequest.targets);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, rankingRequest.candidates);
            if (rankingRequest.includeUser != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, rankingRequest.includeUser);
            }
            if (rankingRequest.userVectorType != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, rankingRequest.userVectorType);
            }
            writer.writeBytes(rankingRequest.unknownFields());
        }

        @Override
        public RankingRequest decode(final ProtoReader reader) throws IOException {
            final Builder builder = new Builder();
            final long token = reader.beginMessage();
            while (true) {
                final int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    default: {
                        final FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        continue;
                    }
                    case 4: {
                        // A repeated tag 3 or tag 4 keeps the last value read.
                        builder.userVectorType(ProtoAdapter.STRING.decode(reader));
                        continue;
                    }
                    case 3: {
                        builder.includeUser(ProtoAdapter.BOOL.decode(reader));
                        continue;
                    }
                    // Each tag 1 or tag 2 occurrence appends one element, so interleaved input
                    // 1:"a", 2:"x", 1:"b" gives targets [a, b] and candidates [x].
                    case 2: {
                        builder.candidates.add(ProtoAdapter.STRING.decode(reader));
                        continue;
                    }
                    case 1: {
                        builder.targets.add(ProtoAdapter.STRING.decode(reader));
                        continue;
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }
    }

    /**
     * The no-argument constructor starts both lists empty and mutable, which decode relies on when
     * it calls add.
     */
    public static final class Builder extends Message.Builder<RankingRequest, Builder>
    {
        public List<String> candidates;
        public Boolean includeUser;
        public List<String> targets;
        public String userVectorType;

        public Builder() {
            this.targets = Internal.newMutableList();
            this.candidates = Internal.newMutableList();
        }

        /**
         * Checks that no element is null, then keeps the caller's list object itself until build
         * passes it through immutableCopyOf.
         */
        public Builder targets(final List<String> targets) {
            Internal.checkElementsNotNull(targets);
            this.targets = targets;
            return this;
        }

        public Builder candidates(final List<String> candidates) {
            Internal.checkElementsNotNull(candidates);
            this.candidates = candidates;
            return this;
        }

        public Builder includeUser(final Boolean includeUser) {
            this.includeUser = includeUser;
            return this;
        }

        public Builder userVectorType(final String userVectorType) {
            this.userVectorType = userVectorType;
            return this;
        }

        @Override
        public RankingRequest build() {
            // Nothing is required here; with nothing set the result has two empty lists and two
            // null scalars.
            return new RankingRequest(this.targets, this.candidates, this.includeUser, this.userVectorType, super.buildUnknownFields());
        }
    }
}
