/*
 * Wraps a single string code as an immutable Wire protobuf message under tag 1, together with any
 * unknown fields. Builder collects the value, and build turns it into an instance.
 * ProtoAdapter_CodeSolution writes the code when it is non-null and then the raw unknown-field
 * bytes. On reading it rebuilds through a Builder and keeps unrecognised tags, so they are written
 * out again on the next encode.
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

public final class CodeSolution extends Message<CodeSolution, CodeSolution.Builder> {
  public static final ProtoAdapter<CodeSolution> ADAPTER = new ProtoAdapter_CodeSolution();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied automatically: a message decoded without tag 1 has a null code, and this constant
   * serves only callers who want a default.
   */
  public static final String DEFAULT_CODE = "";

  public final String code;

  /**
   * The code is stored as given, null included, and unknownFields is passed to the superclass for
   * later equality, hashing and encoding.
   */
  public CodeSolution(String code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
  }

  @Override
  public CodeSolution.Builder newBuilder() {
    CodeSolution.Builder builder = new CodeSolution.Builder();
    builder.code = code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CodeSolution)) return false;
    CodeSolution o = (CodeSolution) other;
    // Unknown fields take part in equality, so equal codes alone do not make two messages equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(code, o.code);
  }

  /**
   * The value is cached in the inherited hashCode field with 0 as the not-yet-computed marker, so
   * a true hash of 0 is simply recomputed each time.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (code != null ? code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With the code null nothing is appended, and the replace on the empty buffer yields
    // "CodeSolution{}".
    StringBuilder builder = new StringBuilder();
    if (code != null) builder.append(", code=").append(code);
    return builder.replace(0, 2, "CodeSolution{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CodeSolution, Builder> {
    public String code;

    public Builder() {
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    @Override
    public CodeSolution build() {
      return new CodeSolution(code, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_CodeSolution extends ProtoAdapter<CodeSolution> {
    ProtoAdapter_CodeSolution() {
      super(FieldEncoding.LENGTH_DELIMITED, CodeSolution.class);
    }

    @Override
    public int encodedSize(CodeSolution value) {
      return (value.code != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.code) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CodeSolution value) throws IOException {
      if (value.code != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1, and endMessage needs the token from beginMessage to
     * close this message. If tag 1 repeats, the last value wins.
     */
    @Override
    public CodeSolution decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.code(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // The encoding is peeked first, so an unrecognised field is stored with its wire type
            // and re-emitted unchanged.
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
