/*
 * Pairs a byte suffix (tag 1) with a google.protobuf.Duration (tag 2) in an immutable Wire
 * protobuf message. Duration is a nested message that Duration.ADAPTER sizes, writes and reads
 * inside this one. Builder gathers the values, and build adds any collected unknown fields.
 * ProtoAdapter_HashcashSolution writes the non-null fields and then the unknown-field bytes.
 * Decode rebuilds through a Builder and keeps unrecognised tags for re-encoding.
 */
package com.spotify.login5.v2.challenges.proto;

import com.google.protobuf.Duration;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class HashcashSolution extends Message<HashcashSolution, HashcashSolution.Builder> {
  public static final ProtoAdapter<HashcashSolution> ADAPTER = new ProtoAdapter_HashcashSolution();

  private static final long serialVersionUID = 0L;

  /**
   * There is a default only for the suffix, and it is not applied either: a message without tag 1
   * has a null suffix, and one without tag 2 has a null duration.
   */
  public static final ByteString DEFAULT_SUFFIX = ByteString.EMPTY;

  public final ByteString suffix;

  /**
   * A nested message value, so equality, hashing and printing of this field are handled by
   * Duration's own implementations.
   */
  public final Duration duration;

  public HashcashSolution(ByteString suffix, Duration duration, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.suffix = suffix;
    this.duration = duration;
  }

  @Override
  public HashcashSolution.Builder newBuilder() {
    HashcashSolution.Builder builder = new HashcashSolution.Builder();
    builder.suffix = suffix;
    builder.duration = duration;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HashcashSolution)) return false;
    HashcashSolution o = (HashcashSolution) other;
    // Unknown fields come first in the comparison, followed by suffix content and then Duration
    // equality. All three must match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(suffix, o.suffix)
        && Internal.equals(duration, o.duration);
  }

  /**
   * The hash is cached with 0 as the not-yet-computed marker. Unknown fields, suffix and duration
   * are folded in with a factor of 37, and null fields add 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (suffix != null ? suffix.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (suffix != null) builder.append(", suffix=").append(suffix);
    if (duration != null) builder.append(", duration=").append(duration);
    // A message with only a suffix set prints just that field, and with nothing set the replace on
    // the empty buffer yields "HashcashSolution{}".
    return builder.replace(0, 2, "HashcashSolution{").append('}').toString();
  }

  /**
   * Setters store their argument and return this. No check is made, so either field can be left
   * null when build is called.
   */
  public static final class Builder extends Message.Builder<HashcashSolution, Builder> {
    public ByteString suffix;

    public Duration duration;

    public Builder() {
    }

    public Builder suffix(ByteString suffix) {
      this.suffix = suffix;
      return this;
    }

    public Builder duration(Duration duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public HashcashSolution build() {
      return new HashcashSolution(suffix, duration, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_HashcashSolution extends ProtoAdapter<HashcashSolution> {
    ProtoAdapter_HashcashSolution() {
      super(FieldEncoding.LENGTH_DELIMITED, HashcashSolution.class);
    }

    /**
     * For the Duration field, encodedSizeWithTag counts the tag, the nested length prefix and the
     * nested body. The total must equal what encode writes, because an enclosing message uses it
     * as this message's length.
     */
    @Override
    public int encodedSize(HashcashSolution value) {
      return (value.suffix != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.suffix) : 0)
          + (value.duration != null ? Duration.ADAPTER.encodedSizeWithTag(2, value.duration) : 0)
          + value.unknownFields().size();
    }

    /**
     * The suffix goes first and the duration second, in tag order, followed by the raw
     * unknown-field bytes copied unchanged.
     */
    @Override
    public void encode(ProtoWriter writer, HashcashSolution value) throws IOException {
      if (value.suffix != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.suffix);
      if (value.duration != null) Duration.ADAPTER.encodeWithTag(writer, 2, value.duration);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Tags are read until nextTag returns -1, and endMessage needs the token from beginMessage to
     * close this message's bounds. A repeated tag replaces the earlier value.
     */
    @Override
    public HashcashSolution decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.suffix(ProtoAdapter.BYTES.decode(reader));
            break;
          }
          case 2: {
            // Duration.ADAPTER consumes the whole nested length-delimited run, so the loop
            // continues with the next tag after it.
            builder.duration(Duration.ADAPTER.decode(reader));
            break;
          }
          default: {
            // The peeked wire type is stored with the raw value, so an unrecognised field is
            // written back exactly as it was read.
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
