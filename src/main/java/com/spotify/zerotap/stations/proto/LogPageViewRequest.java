/*
 * Holds one page-view log entry, a single required page string at field tag 1, and converts it to
 * and from protobuf bytes. LogPageViewRequestAdapter encodes the page followed by any unknown
 * fields, and decodes by filling a Builder whose build rejects a missing page. Tags other than 1
 * are kept as unknown fields, so they survive a re-encode.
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

public final class LogPageViewRequest extends Message<LogPageViewRequest, LogPageViewRequest.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Assigned in the static block below; it has to be set before any instance is constructed,
     * since the constructor passes it to Message.
     */
    public static final ProtoAdapter<LogPageViewRequest> ADAPTER;
    public static final String DEFAULT_PAGE = "";
    public final String page;

    /**
     * No null check is made here; Builder.build is where a missing page is rejected.
     */
    public LogPageViewRequest(final String page, final ByteString byteString) {
        super(LogPageViewRequest.ADAPTER, byteString);
        this.page = page;
    }

    @Override
    public LogPageViewRequest.Builder newBuilder() {
        LogPageViewRequest.Builder builder = new LogPageViewRequest.Builder();
        builder.page = page;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LogPageViewRequest)) {
            return false;
        }
        final LogPageViewRequest logPageViewRequest = (LogPageViewRequest) other;
        // page is compared with equals directly, relying on it being non-null as Builder.build
        // ensures.
        return this.unknownFields().equals(logPageViewRequest.unknownFields()) && this.page.equals(logPageViewRequest.page);
    }

    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Cached in the inherited hashCode field, with 0 meaning not yet computed: the
            // unknown-field hash times 37, plus the page hash.
            hashCode = this.unknownFields().hashCode() * 37 + this.page.hashCode();
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(", page=");
        sb.append(this.page);
        // Replace the leading ", " with the type name.
        return sb.replace(0, 2, "LogPageViewRequest{").append('}').toString();
    }

    static {
        ADAPTER = new LogPageViewRequestAdapter();
    }

    static final class LogPageViewRequestAdapter extends ProtoAdapter<LogPageViewRequest> {
        LogPageViewRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LogPageViewRequest.class);
        }

        @Override
        public int encodedSize(final LogPageViewRequest logPageViewRequest) {
            // Must match what encode writes: the tagged page plus the raw unknown-field bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, logPageViewRequest.page) + logPageViewRequest.unknownFields().size();
        }

        @Override
        public void encode(final ProtoWriter writer, final LogPageViewRequest logPageViewRequest) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, logPageViewRequest.page);
            writer.writeBytes(logPageViewRequest.unknownFields());
        }

        @Override
        public LogPageViewRequest decode(final ProtoReader reader) throws IOException {
            final Builder builder = new Builder();
            final long token = reader.beginMessage();
            while (true) {
                final int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                // Any tag other than 1 is stored as an unknown field with its wire encoding; a
                // repeated tag 1 keeps the last value read.
                if (tag != 1) {
                    final FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
                else {
                    builder.page(ProtoAdapter.STRING.decode(reader));
                }
            }
            reader.endMessage(token);
            // Throws when no tag 1 appeared in the input, since page is then still null.
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<LogPageViewRequest, Builder>
    {
        public String page;

        public Builder page(final String page) {
            this.page = page;
            return this;
        }

        @Override
        public LogPageViewRequest build() {
            // Only null fails, so an empty page string passes.
            if (this.page == null) {
                throw Internal.missingRequiredFields(new Object[]{this.page, "page"});
            }
            return new LogPageViewRequest(this.page, super.buildUnknownFields());
        }
    }
}
