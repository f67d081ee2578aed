/*
 * Defines an immutable protobuf message holding an optional preview URL (field 1) and an optional
 * nested RequestData (field 2), with a Wire adapter for encoding and decoding. Unlike
 * RecommendedStation, neither field is required. build() accepts nulls, and equals, hashCode,
 * toString, encodedSize and encode each test for null and skip an absent field. Decoding fills a
 * Builder tag by tag and keeps unrecognized tags as unknown fields, which encode() writes back
 * after the known ones.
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

public final class RecommendedStationInboxObject extends Message<RecommendedStationInboxObject, RecommendedStationInboxObject.Builder> {
    public static final ProtoAdapter<RecommendedStationInboxObject> ADAPTER = new RecommendedStationInboxObjectAdapter();
    public static final String DEFAULT_PREVIEWURL = "";
    private static final long serialVersionUID = 0;
    public final RequestData addRequest;
    public final String previewUrl;

    public RecommendedStationInboxObject(String str, RequestData requestData, ByteString byteString) {
        super(ADAPTER, byteString);
        this.previewUrl = str;
        this.addRequest = requestData;
    }

    @Override
    public RecommendedStationInboxObject.Builder newBuilder() {
        RecommendedStationInboxObject.Builder builder = new RecommendedStationInboxObject.Builder();
        builder.addRequest = addRequest;
        builder.previewUrl = previewUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RecommendedStationInboxObject)) {
            return false;
        }
        RecommendedStationInboxObject recommendedStationInboxObject = (RecommendedStationInboxObject) other;
        // Internal.equals treats two nulls as equal, so messages with the same absent fields
        // compare equal.
        if (!unknownFields().equals(recommendedStationInboxObject.unknownFields()) || !Internal.equals(this.previewUrl, recommendedStationInboxObject.previewUrl) || !Internal.equals(this.addRequest, recommendedStationInboxObject.addRequest)) {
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
        int i = 0;
        // Absent fields contribute 0: with an unknown-field hash of 1, a previewUrl hash of 2 and
        // no addRequest, the result is (1*37+2)*37+0 = 1443.
        int hashCode = ((unknownFields().hashCode() * 37) + (this.previewUrl != null ? this.previewUrl.hashCode() : 0)) * 37;
        if (this.addRequest != null) {
            i = this.addRequest.hashCode();
        }
        int combined = hashCode + i;
        this.hashCode = combined;
        return combined;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Absent fields are left out entirely. With both fields null the builder stays empty,
        // replace clamps its end to that length, and the result is
        // RecommendedStationInboxObject{}.
        if (this.previewUrl != null) {
            sb.append(", previewUrl=");
            sb.append(this.previewUrl);
        }
        if (this.addRequest != null) {
            sb.append(", addRequest=");
            sb.append(this.addRequest);
        }
        return sb.replace(0, 2, "RecommendedStationInboxObject{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RecommendedStationInboxObject, Builder> {
        public RequestData addRequest;
        public String previewUrl;

        public Builder previewUrl(String str) {
            this.previewUrl = str;
            return this;
        }

        public Builder addRequest(RequestData requestData) {
            this.addRequest = requestData;
            return this;
        }

        public RecommendedStationInboxObject build() {
            // No validation happens here: any mix of null fields produces a message, so decode()
            // never fails because a tag is missing.
            return new RecommendedStationInboxObject(this.previewUrl, this.addRequest, super.buildUnknownFields());
        }
    }

    static final class RecommendedStationInboxObjectAdapter extends ProtoAdapter<RecommendedStationInboxObject> {
        RecommendedStationInboxObjectAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RecommendedStationInboxObject.class);
        }

        @Override
        public int encodedSize(RecommendedStationInboxObject recommendedStationInboxObject) {
            // The null checks mirror those in encode(). A field counted here but not written there
            // would make the declared length wrong.
            return (recommendedStationInboxObject.previewUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, recommendedStationInboxObject.previewUrl) : 0) + (recommendedStationInboxObject.addRequest != null ? RequestData.ADAPTER.encodedSizeWithTag(2, recommendedStationInboxObject.addRequest) : 0) + recommendedStationInboxObject.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RecommendedStationInboxObject recommendedStationInboxObject) throws IOException {
            if (recommendedStationInboxObject.previewUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, recommendedStationInboxObject.previewUrl);
            }
            if (recommendedStationInboxObject.addRequest != null) {
                RequestData.ADAPTER.encodeWithTag(writer, 2, recommendedStationInboxObject.addRequest);
            }
            // Unknown fields go last, as raw bytes that already carry their own tags.
            writer.writeBytes(recommendedStationInboxObject.unknownFields());
        }

        @Override
        public RecommendedStationInboxObject decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    // If tag 1 repeats, only the last string is kept, since the setter overwrites.
                    builder.previewUrl(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 2) {
                    // Unrecognized tags are preserved as unknown fields.
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                } else {
                    // The nested message is decoded in full by RequestData's adapter, which throws
                    // if its uri or method is missing.
                    builder.addRequest(RequestData.ADAPTER.decode(reader));
                }
            }
        }
    }
}
