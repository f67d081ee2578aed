/*
 * Holds one add-station log entry as an immutable Wire protobuf message and converts it to and
 * from its binary form. Messages are made through Builder, either directly or by the nested
 * adapter's decode, which feeds each tag it reads into the builder. build() then requires source
 * and passes the values to the constructor. The adapter's encodedSize and encode must walk the
 * same fields with the same tags and null checks, since one predicts the bytes the other writes.
 * Tags the adapter does not recognise are kept as unknown fields and written back out after the
 * known ones.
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

public final class LogAddStationRequest extends Message<LogAddStationRequest, LogAddStationRequest.Builder> {
    /**
     * One shared codec instance, handed to every message through the constructor's super call.
     */
    public static final ProtoAdapter<LogAddStationRequest> ADAPTER = new ProtoAdapter_LogAddStationRequest();
    /**
     * Proto default values for the fields. The instance fields are not filled from them: an unset
     * field stays null and is left out of the encoded bytes.
     */
    public static final String DEFAULT_SOURCE = "";
    public static final String DEFAULT_STATIONID = "";
    public static final Integer DEFAULT_ITEMINDEX = 0;
    public static final String DEFAULT_STATIONTYPE = "";
    public static final Boolean DEFAULT_INCLUDERELATEDARTIST = false;
    private static final long serialVersionUID = 0L;
    /**
     * Required field: build() rejects a null source, so equals, hashCode, toString and encode use
     * it without a null check.
     */
    public final String source;
    public final String stationId;
    public final Integer itemIndex;
    public final String stationType;
    /**
     * Repeated fields. When built through Builder they are empty, not null, if no values were
     * added.
     */
    public final List<String> artistGid;
    public final List<String> artistSource;
    public final Boolean includeRelatedArtist;

    /**
     * The list arguments are turned into immutable copies, so a caller changing its own list
     * afterwards does not change the message.
     */
    public LogAddStationRequest(String source, String stationId, Integer itemIndex, String stationType, List<String> artistGid, List<String> artistSource, Boolean includeRelatedArtist, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.source = source;
        this.stationId = stationId;
        this.itemIndex = itemIndex;
        this.stationType = stationType;
        this.artistGid = Internal.immutableCopyOf("artistGid", artistGid);
        this.artistSource = Internal.immutableCopyOf("artistSource", artistSource);
        this.includeRelatedArtist = includeRelatedArtist;
    }

    @Override
    public LogAddStationRequest.Builder newBuilder() {
        // The builder gets mutable copies of the lists, so adding to builder.artistGid leaves this
        // message unchanged. Unknown fields carry over so a rebuilt message re-encodes them.
        LogAddStationRequest.Builder builder = new LogAddStationRequest.Builder();
        builder.source = source;
        builder.stationId = stationId;
        builder.itemIndex = itemIndex;
        builder.stationType = stationType;
        builder.artistGid = Internal.copyOf("artistGid", artistGid);
        builder.artistSource = Internal.copyOf("artistSource", artistSource);
        builder.includeRelatedArtist = includeRelatedArtist;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LogAddStationRequest)) {
            return false;
        }
        LogAddStationRequest o = (LogAddStationRequest) other;
        // Nullable fields go through Internal.equals, while source and the lists are compared
        // directly. List equality depends on order, so the same artists in another order are
        // unequal. Unknown fields count too, so messages differing only in fields this class does
        // not read are unequal.
        return unknownFields().equals(o.unknownFields()) && this.source.equals(o.source) && Internal.equals(this.stationId, o.stationId) && Internal.equals(this.itemIndex, o.itemIndex) && Internal.equals(this.stationType, o.stationType) && this.artistGid.equals(o.artistGid) && this.artistSource.equals(o.artistSource) && Internal.equals(this.includeRelatedArtist, o.includeRelatedArtist);
    }

    @Override
    public int hashCode() {
        // The hash is computed once and cached in the inherited field.
        int result = this.hashCode;
        // A hash that comes out as exactly 0 is not cached and is worked out again on each call,
        // giving the same value.
        if (result != 0) {
            return result;
        }
        int i;
        // Each field folds into the running value as value * 37 + fieldHash, in tag order after
        // the unknown fields, with 0 for a null field. For example a running value of 2 and a
        // field hash of 5 give 79.
        int prefix = (((((unknownFields().hashCode() * 37) + this.source.hashCode()) * 37) + (this.stationId != null ? this.stationId.hashCode() : 0)) * 37) + (this.itemIndex != null ? this.itemIndex.hashCode() : 0);
        if (this.stationType != null) {
            i = this.stationType.hashCode();
        } else {
            i = 0;
        }
        result = (((((prefix * 37) + i) * 37) + this.artistGid.hashCode()) * 37) + this.artistSource.hashCode();
        i = (result * 37) + (this.includeRelatedArtist != null ? this.includeRelatedArtist.hashCode() : 0);
        this.hashCode = i;
        return i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ". The replace at the end swaps the first two characters for
        // the class prefix, so a source of x alone gives LogAddStationRequest{source=x}.
        builder.append(", source=").append(this.source);
        if (this.stationId != null) {
            builder.append(", stationId=").append(this.stationId);
        }
        if (this.itemIndex != null) {
            builder.append(", itemIndex=").append(this.itemIndex);
        }
        if (this.stationType != null) {
            builder.append(", stationType=").append(this.stationType);
        }
        // Empty lists are left out, just as null scalar fields are.
        if (!this.artistGid.isEmpty()) {
            builder.append(", artistGid=").append(this.artistGid);
        }
        if (!this.artistSource.isEmpty()) {
            builder.append(", artistSource=").append(this.artistSource);
        }
        if (this.includeRelatedArtist != null) {
            builder.append(", includeRelatedArtist=").append(this.includeRelatedArtist);
        }
        return builder.replace(0, 2, "LogAddStationRequest{").append('}').toString();
    }

    static final class ProtoAdapter_LogAddStationRequest extends ProtoAdapter<LogAddStationRequest> {
        ProtoAdapter_LogAddStationRequest() {
            // Length-delimited because a message nested inside another is written as a
            // length-prefixed run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, LogAddStationRequest.class);
        }

        @Override
        public int encodedSize(LogAddStationRequest value) {
            int i;
            int includeRelatedArtistSize = 0;
            // Adds up the bytes encode writes: tag, length prefix and payload for each present
            // field, and 0 for a null field. For example a source of "ab" under tag 1 costs 1 tag
            // byte, 1 length byte and 2 data bytes, 4 in all. This must stay in step with encode,
            // because the count serves as the length prefix when the message is nested.
            int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, value.source);
            if (value.stationId != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(2, value.stationId);
            } else {
                i = 0;
            }
            encodedSizeWithTag += i;
            if (value.itemIndex != null) {
                i = ProtoAdapter.INT32.encodedSizeWithTag(3, value.itemIndex);
            } else {
                i = 0;
            }
            i = (encodedSizeWithTag + i) + (value.stationType != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.stationType) : 0);
            // Repeated strings are sized per element, each element with its own tag, matching the
            // one entry per list item that encode writes.
            int sizeWithLists = ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.artistSource) + (i + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.artistGid));
            if (value.includeRelatedArtist != null) {
                includeRelatedArtistSize = ProtoAdapter.BOOL.encodedSizeWithTag(7, value.includeRelatedArtist);
            }
            return (includeRelatedArtistSize + sizeWithLists) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LogAddStationRequest value) throws IOException {
            // source is written unconditionally as tag 1. Null optional fields are skipped, and
            // fields go out in tag order.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source);
            if (value.stationId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stationId);
            }
            if (value.itemIndex != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.itemIndex);
            }
            if (value.stationType != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.stationType);
            }
            // Each list element becomes its own tag 5 or tag 6 entry. An empty list writes
            // nothing.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.artistGid);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.artistSource);
            if (value.includeRelatedArtist != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.includeRelatedArtist);
            }
            // Unknown fields are appended after the known ones, so they survive a decode and
            // re-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LogAddStationRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage marks where this message ends, and nextTag returns -1 once that point
            // is reached.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                FieldEncoding encoding;
                switch (tag) {
                    case -1:
                        // Building here means a message with no tag 1 throws from build() instead
                        // of returning a partial value.
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        // A scalar tag seen twice overwrites the earlier value, so the last one
                        // wins.
                        builder.source(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.stationId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.itemIndex(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.stationType(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        // Repeated entries are appended in arrival order, so list order mirrors
                        // the order in the bytes.
                        builder.artistGid.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.artistSource.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.includeRelatedArtist(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Fields this version does not know are kept as unknown fields.
                        encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }
    }

    /**
     * Collects values field by field. Nothing is checked until build(), and each call to build()
     * makes a new message from the current values.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<LogAddStationRequest, LogAddStationRequest.Builder> {
        /**
         * The lists start as empty mutable lists so decode can add to them directly.
         */
        public List<String> artistGid = Internal.newMutableList();
        public List<String> artistSource = Internal.newMutableList();
        public Boolean includeRelatedArtist;
        public Integer itemIndex;
        public String source;
        public String stationId;
        public String stationType;

        public Builder source(String source) {
            this.source = source;
            return this;
        }

        public Builder stationId(String stationId) {
            this.stationId = stationId;
            return this;
        }

        public Builder itemIndex(Integer itemIndex) {
            this.itemIndex = itemIndex;
            return this;
        }

        public Builder stationType(String stationType) {
            this.stationType = stationType;
            return this;
        }

        public Builder artistGid(List<String> artistGid) {
            // Null elements are rejected up front. The caller's list is then stored as given, so
            // changes made to it before build() are seen.
            Internal.checkElementsNotNull(artistGid);
            this.artistGid = artistGid;
            return this;
        }

        public Builder artistSource(List<String> artistSource) {
            Internal.checkElementsNotNull(artistSource);
            this.artistSource = artistSource;
            return this;
        }

        public Builder includeRelatedArtist(Boolean includeRelatedArtist) {
            this.includeRelatedArtist = includeRelatedArtist;
            return this;
        }

        @Override
        public LogAddStationRequest build() {
            // source is the only field build() insists on. Every other field may be null or empty.
            if (this.source == null) {
                throw Internal.missingRequiredFields(new Object[]{this.source, "source"});
            }
            return new LogAddStationRequest(this.source, this.stationId, this.itemIndex, this.stationType, this.artistGid, this.artistSource, this.includeRelatedArtist, super.buildUnknownFields());
        }
    }

}
