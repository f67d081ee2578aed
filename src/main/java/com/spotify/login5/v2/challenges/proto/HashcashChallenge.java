/*
 * Holds a hashcash challenge as an immutable Wire protobuf message: a byte prefix under tag 1 and
 * an int32 length under tag 2. Builder gathers the values, and build freezes them along with any
 * collected unknown fields. ProtoAdapter_HashcashChallenge writes the non-null fields in tag order
 * followed by the raw unknown-field bytes. Decode reads tags back into a Builder and keeps
 * unrecognised ones, so they are written out again on the next encode.
 */
package com.spotify.login5.v2.challenges.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class HashcashChallenge extends Message<HashcashChallenge, HashcashChallenge.Builder> {
  public static final ProtoAdapter<HashcashChallenge> ADAPTER = new ProtoAdapter_HashcashChallenge();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is filled in by build or decode: an absent prefix or length stays null, and
   * these constants are there for callers to read.
   */
  public static final ByteString DEFAULT_PREFIX = ByteString.EMPTY;

  public static final Integer DEFAULT_LENGTH = 0;

  /**
   * okio ByteString is immutable, so sharing this reference between messages and builders cannot
   * change the message's contents.
   */
  public final ByteString prefix;

  public final Integer length;

  public HashcashChallenge(ByteString prefix, Integer length, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.prefix = prefix;
    this.length = length;
  }

  @Override
  public HashcashChallenge.Builder newBuilder() {
    HashcashChallenge.Builder builder = new HashcashChallenge.Builder();
    builder.prefix = prefix;
    builder.length = length;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HashcashChallenge)) return false;
    HashcashChallenge o = (HashcashChallenge) other;
    // ByteString equality compares byte content rather than identity, so separately decoded
    // prefixes with the same bytes match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(prefix, o.prefix)
        && Internal.equals(length, o.length);
  }

  /**
   * The hash is cached in the inherited field, with 0 meaning not yet computed. The unknown
   * fields, prefix and length are folded in with a factor of 37, and a null field adds 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (prefix != null ? prefix.hashCode() : 0);
      result = result * 37 + (length != null ? length.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The prefix is appended through ByteString's own toString, so its bytes appear in that
    // class's format rather than as raw characters.
    if (prefix != null) builder.append(", prefix=").append(prefix);
    if (length != null) builder.append(", length=").append(length);
    return builder.replace(0, 2, "HashcashChallenge{").append('}').toString();
  }

  /**
   * Public mutable fields with chaining setters and no checks, so a null prefix or any int length
   * reaches build as is.
   */
  public static final class Builder extends Message.Builder<HashcashChallenge, Builder> {
    public ByteString prefix;

    public Integer length;

    public Builder() {
    }

    public Builder prefix(ByteString prefix) {
      this.prefix = prefix;
      return this;
    }

    public Builder length(Integer length) {
      this.length = length;
      return this;
    }

    @Override
    public HashcashChallenge build() {
      return new HashcashChallenge(prefix, length, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_HashcashChallenge extends ProtoAdapter<HashcashChallenge> {
    ProtoAdapter_HashcashChallenge() {
      super(FieldEncoding.LENGTH_DELIMITED, HashcashChallenge.class);
    }

    /**
     * Each present field costs its tag plus its payload. A length of 20 takes one tag byte and one
     * varint byte, while a negative int32 is written as a ten-byte varint, eleven bytes with its
     * tag. The prefix adds a tag, a length prefix and its bytes.
     */
    @Override
    public int encodedSize(HashcashChallenge value) {
      return (value.prefix != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.prefix) : 0)
          + (value.length != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.length) : 0)
          + value.unknownFields().size();
    }

    /**
     * Fields are written in tag order, and the unknown fields follow them unchanged, which keeps
     * this output consistent with encodedSize.
     */
    @Override
    public void encode(ProtoWriter writer, HashcashChallenge value) throws IOException {
      if (value.prefix != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.prefix);
      if (value.length != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.length);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1, then closes the message with the token from
     * beginMessage. A repeated tag overwrites the value read earlier.
     */
    @Override
    public HashcashChallenge decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.prefix(ProtoAdapter.BYTES.decode(reader));
            break;
          }
          case 2: {
            builder.length(ProtoAdapter.INT32.decode(reader));
            break;
          }
          default: {
            // The wire type is peeked before reading, so an unknown tag is kept with its encoding
            // and survives a re-encode unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
  }
}
