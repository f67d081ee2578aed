/*
 * Protobuf request carrying feedback on an item: a required uri (tag 1), a required action (tag 2,
 * LIKE or DISLIKE) and an optional context string (tag 3). Builder.build rejects a missing uri or
 * action, so every instance built through it has both. That is why equals, hashCode, toString and
 * the adapter use those two fields without null checks. The adapter always writes uri and action,
 * writes context only when it is set, and then writes the unknown-field bytes. On decode, an
 * action number outside the enum is kept as an unknown varint field rather than failing the read.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import okio.ByteString;

import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.internal.Internal;

public final class AddFeedbackRequest extends Message<AddFeedbackRequest, AddFeedbackRequest.Builder> {
	public static final ProtoAdapter<AddFeedbackRequest> ADAPTER = new ProtoAdapter_AddFeedbackRequest();

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_URI = "";

	public static final FeedbackAction DEFAULT_ACTION = FeedbackAction.LIKE;

	public static final String DEFAULT_CONTEXT = "";

	public final String uri;

	public final FeedbackAction action;

	public final String context;

	public AddFeedbackRequest(String uri, FeedbackAction action, String context) {
		// Convenience form that attaches no unknown fields.
		this(uri, action, context, ByteString.EMPTY);
	}

	public AddFeedbackRequest(String uri, FeedbackAction action, String context, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.uri = uri;
		this.action = action;
		this.context = context;
	}

	@Override
	public AddFeedbackRequest.Builder newBuilder() {
		AddFeedbackRequest.Builder builder = new AddFeedbackRequest.Builder();
		builder.uri = uri;
		builder.action = action;
		builder.context = context;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof AddFeedbackRequest)) return false;
		AddFeedbackRequest o = (AddFeedbackRequest) other;
		// Relies on uri and action being non-null, as build() ensures; instances made directly
		// through the constructor must keep that rule.
		return unknownFields().equals(o.unknownFields())
				&& uri.equals(o.uri)
				&& action.equals(o.action)
				&& Internal.equals(context, o.context);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + uri.hashCode();
			result = result * 37 + action.hashCode();
			result = result * 37 + (context != null ? context.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(", uri=").append(uri);
		builder.append(", action=").append(action);
		if (context != null) builder.append(", context=").append(context);
		// uri and action are always printed, and context only when it is set; the leading ", " of
		// the first part is replaced by the class-name prefix.
		return builder.replace(0, 2, "AddFeedbackRequest{").append('}').toString();
	}

	/**
	 * Wire numbers: LIKE is 1 and DISLIKE is 2, and these are the values written under tag 2.
	 */
	public static enum FeedbackAction implements WireEnum {
		LIKE(1),

		DISLIKE(2);

		public static final ProtoAdapter<FeedbackAction> ADAPTER = ProtoAdapter.newEnumAdapter(FeedbackAction.class);

		private final int value;

		private FeedbackAction(int value) {
			this.value = value;
		}

		public static FeedbackAction fromValue(int value) {
			switch (value) {
				case 1: return LIKE;
				case 2: return DISLIKE;
				// Any other number, 0 included, maps to null rather than throwing.
				default: return null;
			}
		}

		@Override
		public int getValue() {
			return value;
		}
	}

	public static final class Builder extends Message.Builder<AddFeedbackRequest, Builder> {
		public String uri;

		public FeedbackAction action;

		public String context;

		public Builder() {
		}

		public Builder uri(String uri) {
			this.uri = uri;
			return this;
		}

		public Builder action(FeedbackAction action) {
			this.action = action;
			return this;
		}

		public Builder context(String context) {
			this.context = context;
			return this;
		}

		@Override
		public AddFeedbackRequest build() {
			if (uri == null
					|| action == null) {
				// The array alternates value and field name for each required field.
				throw Internal.missingRequiredFields(new Object[]{uri, "uri", action, "action"});
			}
			return new AddFeedbackRequest(uri, action, context, super.buildUnknownFields());
		}
	}

	static final class ProtoAdapter_AddFeedbackRequest extends ProtoAdapter<AddFeedbackRequest> {
		ProtoAdapter_AddFeedbackRequest() {
			super(FieldEncoding.LENGTH_DELIMITED, AddFeedbackRequest.class);
		}

		@Override
		public int encodedSize(AddFeedbackRequest value) {
			// uri and action have no null guard because build() requires them; only context is
			// conditional.
			return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uri)
					+ FeedbackAction.ADAPTER.encodedSizeWithTag(2, value.action)
					+ (value.context != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.context) : 0)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, AddFeedbackRequest value) throws IOException {
			ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uri);
			FeedbackAction.ADAPTER.encodeWithTag(writer, 2, value.action);
			if (value.context != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.context);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public AddFeedbackRequest decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1; ) {
				switch (tag) {
					case 1:
						builder.uri(ProtoAdapter.STRING.decode(reader));
						break;
					case 2:
						try {
							builder.action(FeedbackAction.ADAPTER.decode(reader));
						} catch (ProtoAdapter.EnumConstantNotFoundException e) {
							// Example: an action of 5 on the wire matches no constant, so 5 is
							// stored as an unknown varint under tag 2 and written again on encode.
							// action stays null, so build() then throws unless another tag-2
							// record held a known action.
							builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
						}
						break;
					case 3:
						builder.context(ProtoAdapter.STRING.decode(reader));
						break;
					default: {
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
					}
				}
			}
			reader.endMessage(token);
			// Throws on a message lacking a uri or a known action, because build() enforces both.
			return builder.build();
		}
	}
}
