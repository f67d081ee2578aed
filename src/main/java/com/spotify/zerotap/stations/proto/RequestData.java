/*
 * Defines an immutable protobuf message describing a request: a required uri (field 1) and method
 * (field 2), plus an optional contentType (field 3) and byte body (field 4), with a Wire adapter
 * for the wire format. build() enforces the two required fields, which lets equals, hashCode,
 * toString and the adapter use uri and method without null checks while still guarding the
 * optional two. Decoding fills a Builder tag by tag, keeps unrecognized tags as unknown fields,
 * and fails through build() if tag 1 or tag 2 never appears.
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

public final class RequestData extends Message<RequestData, RequestData.Builder> {
    public static final ProtoAdapter<RequestData> ADAPTER = new RequestDataAdapter();
    public static final ByteString DEFAULT_BODY = ByteString.EMPTY;
    public static final String DEFAULT_CONTENTTYPE = "";
    public static final String DEFAULT_METHOD = "";
    public static final String DEFAULT_URI = "";
    private static final long serialVersionUID = 0;
    public final ByteString body;
    public final String contentType;
    public final String method;
    public final String uri;

    public RequestData(String uri, String method, String contentType, ByteString body, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uri = uri;
        this.method = method;
        this.contentType = contentType;
        this.body = body;
    }

    @Override
    public RequestData.Builder newBuilder() {
        RequestData.Builder builder = new RequestData.Builder();
        builder.body = body;
        builder.contentType = contentType;
        builder.method = method;
        builder.uri = uri;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RequestData)) {
            return false;
        }
        RequestData requestData = (RequestData) other;
        // uri and method are compared with plain equals because build() guarantees them. The
        // optional fields use null-safe Internal.equals, so an absent body equals only another
        // absent body.
        if (!unknownFields().equals(requestData.unknownFields()) || !this.uri.equals(requestData.uri) || !this.method.equals(requestData.method) || !Internal.equals(this.contentType, requestData.contentType) || !Internal.equals(this.body, requestData.body)) {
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
        // Folds five parts in with the multiplier 37, using 0 for a null contentType or body. For
        // hashes unknown=1, uri=2, method=3, contentType=4 and no body, the result is
        // (((1*37+2)*37+3)*37+4)*37+0 = 1979722.
        int hashCode = (((unknownFields().hashCode() * 37) + this.uri.hashCode()) * 37) + this.method.hashCode();
        int i = 0;
        int withContentType = (hashCode * 37) + (this.contentType != null ? this.contentType.hashCode() : 0);
        if (this.body != null) {
            i = this.body.hashCode();
        }
        int combined = (withContentType * 37) + i;
        this.hashCode = combined;
        return combined;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The required fields are always printed and the optional ones only when non-null, for
        // example RequestData{uri=u, method=m}.
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", method=");
        sb.append(this.method);
        if (this.contentType != null) {
            sb.append(", contentType=");
            sb.append(this.contentType);
        }
        if (this.body != null) {
            sb.append(", body=");
            sb.append(this.body);
        }
        return sb.replace(0, 2, "RequestData{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RequestData, Builder> {
        public ByteString body;
        public String contentType;
        public String method;
        public String uri;

        public Builder uri(String str) {
            this.uri = str;
            return this;
        }

        public Builder method(String str) {
            this.method = str;
            return this;
        }

        public Builder contentType(String str) {
            this.contentType = str;
            return this;
        }

        public Builder body(ByteString byteString) {
            this.body = byteString;
            return this;
        }

        public RequestData build() {
            String uri = this.uri;
            if (uri != null) {
                String method = this.method;
                if (method != null) {
                    return new RequestData(uri, method, this.contentType, this.body, super.buildUnknownFields());
                }
            }
            // Thrown while uri or method is still null, and the exception lists whichever of the
            // two is missing.
            throw Internal.missingRequiredFields(new Object[]{this.uri, "uri", this.method, "method"});
        }
    }

    static final class RequestDataAdapter extends ProtoAdapter<RequestData> {
        RequestDataAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RequestData.class);
        }

        @Override
        public int encodedSize(RequestData requestData) {
            // The required fields are always counted. The optional ones add their tagged size only
            // when set, matching the conditional writes in encode().
            return ProtoAdapter.STRING.encodedSizeWithTag(1, requestData.uri) + ProtoAdapter.STRING.encodedSizeWithTag(2, requestData.method) + (requestData.contentType != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, requestData.contentType) : 0) + (requestData.body != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, requestData.body) : 0) + requestData.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RequestData requestData) throws IOException {
            // Fields are written in tag order 1 to 4, then the unknown fields as raw,
            // already-tagged bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, requestData.uri);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, requestData.method);
            if (requestData.contentType != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, requestData.contentType);
            }
            if (requestData.body != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 4, requestData.body);
            }
            writer.writeBytes(requestData.unknownFields());
        }

        @Override
        public RequestData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // Same dispatch as the other adapters, with the end-of-message test moved last.
                // Tags 1 to 4 fill the builder, any other tag is kept as an unknown field, and a
                // repeated tag keeps its last value.
                if (tag != -1) {
                    if (tag == 1) {
                        builder.uri(ProtoAdapter.STRING.decode(reader));
                    } else if (tag == 2) {
                        builder.method(ProtoAdapter.STRING.decode(reader));
                    } else if (tag == 3) {
                        builder.contentType(ProtoAdapter.STRING.decode(reader));
                    } else if (tag != 4) {
                        // Unrecognized tags are preserved as unknown fields.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.body(ProtoAdapter.BYTES.decode(reader));
                    }
                } else {
                    reader.endMessage(token);
                    // build() here turns a message without uri or method into an exception thrown
                    // to the caller of decode().
                    return builder.build();
                }
            }
        }
    }
}
