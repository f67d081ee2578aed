/*
 * Defines an immutable protobuf message that pairs a required station name (field 1) with a
 * required nested RequestData (field 2), plus a Wire adapter that converts it to and from the wire
 * format. Instances come from the Builder, filled either by hand or by the adapter's decode loop.
 * build() rejects any instance lacking either field, so the rest of the class treats both as
 * non-null. newBuilder() copies the values back into a Builder for changes, and unknown fields
 * read during decoding are carried through encode, equals and hashCode.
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

public final class RecommendedStation extends Message<RecommendedStation, RecommendedStation.Builder> {
    /**
     * Shared adapter, handed to the base Message by the constructor so that encoding through the
     * base class goes through RecommendedStationAdapter.
     */
    public static final ProtoAdapter<RecommendedStation> ADAPTER = new RecommendedStationAdapter();
    public static final String DEFAULT_NAME = "";
    private static final long serialVersionUID = 0;
    public final RequestData addRequest;
    public final String name;

    public RecommendedStation(String str, RequestData requestData, ByteString byteString) {
        super(ADAPTER, byteString);
        this.name = str;
        this.addRequest = requestData;
    }

    @Override
    public RecommendedStation.Builder newBuilder() {
        RecommendedStation.Builder builder = new RecommendedStation.Builder();
        builder.addRequest = addRequest;
        builder.name = name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RecommendedStation)) {
            return false;
        }
        RecommendedStation recommendedStation = (RecommendedStation) other;
        // Calls equals directly on name and addRequest because build() refuses nulls for both.
        // Unknown fields take part, so two stations that differ only in unrecognized data are not
        // equal.
        if (!unknownFields().equals(recommendedStation.unknownFields()) || !this.name.equals(recommendedStation.name) || !this.addRequest.equals(recommendedStation.addRequest)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is cached in the inherited field after the first computation.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds each part in with the multiplier 37: for an unknown-field hash of 1, a name hash
        // of 2 and a request hash of 3, the result is (1*37+2)*37+3 = 1446. A result of exactly 0
        // is recomputed on every call, since 0 means not yet computed.
        int hashCode = (((unknownFields().hashCode() * 37) + this.name.hashCode()) * 37) + this.addRequest.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", addRequest=");
        sb.append(this.addRequest);
        // Each part is prefixed with ", ", and the first two characters are then replaced by the
        // class name, so name "a" yields RecommendedStation{name=a, addRequest=...}.
        return sb.replace(0, 2, "RecommendedStation{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RecommendedStation, Builder> {
        public RequestData addRequest;
        public String name;

        public Builder name(String str) {
            this.name = str;
            return this;
        }

        public Builder addRequest(RequestData requestData) {
            this.addRequest = requestData;
            return this;
        }

        public RecommendedStation build() {
            String str = this.name;
            if (str != null) {
                RequestData requestData = this.addRequest;
                if (requestData != null) {
                    return new RecommendedStation(str, requestData, super.buildUnknownFields());
                }
            }
            // Reached when either required field is null, and the thrown exception names the
            // missing ones. decode() fails the same way when its input lacks tag 1 or tag 2.
            throw Internal.missingRequiredFields(new Object[]{this.name, "name", this.addRequest, "addRequest"});
        }
    }

    static final class RecommendedStationAdapter extends ProtoAdapter<RecommendedStation> {
        RecommendedStationAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RecommendedStation.class);
        }

        @Override
        public int encodedSize(RecommendedStation recommendedStation) {
            // Must add up to exactly the bytes encode() writes: both tagged fields, then the raw
            // unknown-field bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, recommendedStation.name) + RequestData.ADAPTER.encodedSizeWithTag(2, recommendedStation.addRequest) + recommendedStation.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RecommendedStation recommendedStation) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, recommendedStation.name);
            RequestData.ADAPTER.encodeWithTag(writer, 2, recommendedStation.addRequest);
            writer.writeBytes(recommendedStation.unknownFields());
        }

        @Override
        public RecommendedStation decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    // If tag 1 appears twice, the last value wins because the setter overwrites.
                    builder.name(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 2) {
                    // Unrecognized tags are preserved as unknown fields.
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.addRequest(RequestData.ADAPTER.decode(reader));
                }
            }
        }
    }
}
