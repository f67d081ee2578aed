/*
 * Protobuf message with two optional string fields, flag under tag 1 and cell under tag 2, built
 * on the Wire runtime. A null field is left out of the size, the encoding and toString, and it
 * compares equal only to another null. Decoding fills a Builder field by field and keeps any other
 * tag as unknown bytes. build() never rejects missing fields.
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

public final class AbbaFlag extends Message<AbbaFlag, AbbaFlag.Builder> {
	public static final ProtoAdapter<AbbaFlag> ADAPTER = new ProtoAdapter_AbbaFlag();

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_FLAG = "";

	public static final String DEFAULT_CELL = "";

	public final String flag;

	public final String cell;

	public AbbaFlag(String flag, String cell, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.flag = flag;
		this.cell = cell;
	}

	@Override
	public AbbaFlag.Builder newBuilder() {
		AbbaFlag.Builder builder = new AbbaFlag.Builder();
		builder.flag = flag;
		builder.cell = cell;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof AbbaFlag)) return false;
		AbbaFlag o = (AbbaFlag) other;
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(flag, o.flag)
				&& Internal.equals(cell, o.cell);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			// The fields are folded in with a multiplier of 37, and a null adds 0, which matches
			// the null-tolerant comparison in equals.
			result = result * 37 + (flag != null ? flag.hashCode() : 0);
			result = result * 37 + (cell != null ? cell.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (flag != null) builder.append(", flag=").append(flag);
		if (cell != null) builder.append(", cell=").append(cell);
		// Example: flag "x" with a null cell gives "AbbaFlag{flag=x}", and both null give
		// "AbbaFlag{}".
		return builder.replace(0, 2, "AbbaFlag{").append('}').toString();
	}

	public static final class Builder extends Message.Builder<AbbaFlag, Builder> {
		public String flag;

		public String cell;

		public Builder() {
		}

		public Builder flag(String flag) {
			this.flag = flag;
			return this;
		}

		public Builder cell(String cell) {
			this.cell = cell;
			return this;
		}

		@Override
		public AbbaFlag build() {
			// No field is required, so this builds even when both fields are null.
			return new AbbaFlag(flag, cell, super.buildUnknownFields());
		}
	}

	static final class ProtoAdapter_AbbaFlag extends ProtoAdapter<AbbaFlag> {
		ProtoAdapter_AbbaFlag() {
			super(FieldEncoding.LENGTH_DELIMITED, AbbaFlag.class);
		}

		@Override
		public int encodedSize(AbbaFlag value) {
			// Each term is zero when its field is null, mirroring the null checks in encode so
			// that the declared size matches the bytes written.
			return (value.flag != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.flag) : 0)
					+ (value.cell != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.cell) : 0)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, AbbaFlag value) throws IOException {
			if (value.flag != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flag);
			if (value.cell != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cell);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public AbbaFlag decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1; ) {
				switch (tag) {
					case 1:
						// A repeated tag 1 overwrites the earlier value, so the last one read
						// wins.
						builder.flag(ProtoAdapter.STRING.decode(reader));
						break;
					case 2:
						builder.cell(ProtoAdapter.STRING.decode(reader));
						break;
					default: {
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						// peekFieldEncoding reports the wire type of the unread field, so its raw
						// adapter consumes exactly that field and keeps it for re-encoding.
						builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
					}
				}
			}
			reader.endMessage(token);
			return builder.build();
		}
	}
}
