/*
 * Models a code challenge as an immutable Wire protobuf message: a delivery method enum, a code
 * length, an expiry and a canonical phone number. Changes go through Builder, which comes either
 * fresh or from newBuilder, and whose build attaches any unknown fields it collected.
 * ProtoAdapter_CodeChallenge does the wire work. Encode writes each non-null field under tags 1 to
 * 4 and then appends the stored unknown-field bytes. Decode reads tags back into a Builder and
 * keeps unrecognised tags and enum numbers as unknown fields, so an encode after a decode writes
 * them out again.
 */
package com.spotify.login5.v2.challenges.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CodeChallenge extends Message<CodeChallenge, CodeChallenge.Builder> {
  public static final ProtoAdapter<CodeChallenge> ADAPTER = new ProtoAdapter_CodeChallenge();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor decode applies these defaults: an absent field stays null, and
   * callers that want a default value read these constants.
   */
  public static final CodeChallenge.Method DEFAULT_METHOD = CodeChallenge.Method.UNKNOWN;

  public static final Integer DEFAULT_CODE_LENGTH = 0;

  public static final Integer DEFAULT_EXPIRES_IN = 0;

  public static final String DEFAULT_CANONICAL_PHONE_NUMBER = "";

  public final CodeChallenge.Method method;

  public final Integer code_length;

  public final Integer expires_in;

  public final String canonical_phone_number;

  /**
   * Values are stored as given, nulls included. unknownFields goes to the Message superclass, and
   * equals, hashCode and the adapter read it back through unknownFields().
   */
  public CodeChallenge(CodeChallenge.Method method, Integer code_length, Integer expires_in, String canonical_phone_number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.method = method;
    this.code_length = code_length;
    this.expires_in = expires_in;
    this.canonical_phone_number = canonical_phone_number;
  }

  /**
   * Copies every field and the unknown fields, so calling build on an unmodified builder gives a
   * message equal to this one.
   */
  @Override
  public CodeChallenge.Builder newBuilder() {
    CodeChallenge.Builder builder = new CodeChallenge.Builder();
    builder.method = method;
    builder.code_length = code_length;
    builder.expires_in = expires_in;
    builder.canonical_phone_number = canonical_phone_number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first, so two messages with identical known fields are still
   * unequal if only one carries extra unrecognised tags.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CodeChallenge)) return false;
    CodeChallenge o = (CodeChallenge) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(method, o.method)
        && Internal.equals(code_length, o.code_length)
        && Internal.equals(expires_in, o.expires_in)
        && Internal.equals(canonical_phone_number, o.canonical_phone_number);
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash really is 0 is recomputed on every call. Each field is folded in as result
   * * 37 plus its hash, and a null field adds 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (method != null ? method.hashCode() : 0);
      result = result * 37 + (code_length != null ? code_length.hashCode() : 0);
      result = result * 37 + (expires_in != null ? expires_in.hashCode() : 0);
      result = result * 37 + (canonical_phone_number != null ? canonical_phone_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is written with a leading ", ", and replace swaps the first two characters
   * for the class prefix. For example, with only code_length 6 set the result is
   * "CodeChallenge{code_length=6}". With nothing set, replace inserts into the empty buffer and
   * gives "CodeChallenge{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (method != null) builder.append(", method=").append(method);
    if (code_length != null) builder.append(", code_length=").append(code_length);
    if (expires_in != null) builder.append(", expires_in=").append(expires_in);
    if (canonical_phone_number != null) builder.append(", canonical_phone_number=").append(canonical_phone_number);
    return builder.replace(0, 2, "CodeChallenge{").append('}').toString();
  }

  /**
   * A mutable holder with public fields. The setters return this for chaining and do no
   * validation, so null or negative values pass straight into build.
   */
  public static final class Builder extends Message.Builder<CodeChallenge, Builder> {
    public CodeChallenge.Method method;

    public Integer code_length;

    public Integer expires_in;

    public String canonical_phone_number;

    public Builder() {
    }

    public Builder method(CodeChallenge.Method method) {
      this.method = method;
      return this;
    }

    public Builder code_length(Integer code_length) {
      this.code_length = code_length;
      return this;
    }

    public Builder expires_in(Integer expires_in) {
      this.expires_in = expires_in;
      return this;
    }

    public Builder canonical_phone_number(String canonical_phone_number) {
      this.canonical_phone_number = canonical_phone_number;
      return this;
    }

    @Override
    public CodeChallenge build() {
      return new CodeChallenge(method, code_length, expires_in, canonical_phone_number, super.buildUnknownFields());
    }
  }

  /**
   * Pairs each constant with its protobuf enum number, which getValue exposes for encoding.
   */
  public enum Method implements WireEnum {
    UNKNOWN(0),

    SMS(1);

    public static final ProtoAdapter<CodeChallenge.Method> ADAPTER = ProtoAdapter.newEnumAdapter(CodeChallenge.Method.class);

    private final int value;

    Method(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null instead of throwing for any number outside the two constants; for example,
     * fromValue(2) is null.
     */
    public static CodeChallenge.Method fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return SMS;
        default: return null;
      }
    }
  }

  /**
   * Uses LENGTH_DELIMITED because, when this message is embedded in another, it travels as a
   * length-prefixed run of bytes.
   */
  static final class ProtoAdapter_CodeChallenge extends ProtoAdapter<CodeChallenge> {
    ProtoAdapter_CodeChallenge() {
      super(FieldEncoding.LENGTH_DELIMITED, CodeChallenge.class);
    }

    /**
     * The sum has to match, field by field, the bytes that encode writes, so a new field must be
     * added to both methods in the same way.
     */
    @Override
    public int encodedSize(CodeChallenge value) {
      return (value.method != null ? CodeChallenge.Method.ADAPTER.encodedSizeWithTag(1, value.method) : 0)
          + (value.code_length != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.code_length) : 0)
          + (value.expires_in != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.expires_in) : 0)
          + (value.canonical_phone_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.canonical_phone_number) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CodeChallenge value) throws IOException {
      if (value.method != null) CodeChallenge.Method.ADAPTER.encodeWithTag(writer, 1, value.method);
      if (value.code_length != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.code_length);
      if (value.expires_in != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.expires_in);
      if (value.canonical_phone_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.canonical_phone_number);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * The token from beginMessage marks this message's bounds and must be passed to endMessage,
     * and nextTag returns -1 once those bounds are used up. If a tag appears twice, the later
     * value replaces the earlier one in the builder.
     */
    @Override
    public CodeChallenge decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.method(CodeChallenge.Method.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number this code does not know, such as 5, is kept as an unknown VARINT
              // field under tag 1 instead of failing the whole decode, so a later encode writes it
              // back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            builder.code_length(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 3: {
            builder.expires_in(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 4: {
            builder.canonical_phone_number(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // The wire type is peeked before the value is read, so the raw value is stored with
            // its encoding and can be written back byte for byte.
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
