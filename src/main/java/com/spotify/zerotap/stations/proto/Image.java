/*
 * Wire protobuf message for an image whose four fields, uri, width, height and size, are all
 * required. Builder.build() refuses to create an Image while any of them is null. The adapter's
 * decode ends in build(), so bytes lacking any of tags 1 to 4 fail to decode. Matching that rule,
 * encodedSize, encode, equals, hashCode and toString use the fields without null checks. The
 * adapter writes every field on each encode, followed by the unknown fields kept from decoding.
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

/**
 * Image with a width and a height .
 */
public final class Image extends Message<Image, Image.Builder> {

  public static final ProtoAdapter<Image> ADAPTER = new ImageAdapter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_URI = "";

  public static final Integer DEFAULT_WIDTH = 0;

  public static final Integer DEFAULT_HEIGHT = 0;

  public static final String DEFAULT_SIZE = "";

  public final String uri;

  public final Integer width;

  public final Integer height;

  public final String size;

  public Image(String uri, Integer width, Integer height, String size, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uri = uri;
    this.width = width;
    this.height = height;
    this.size = size;
  }

  @Override
  public Image.Builder newBuilder() {
    Image.Builder builder = new Image.Builder();
    builder.uri = uri;
    builder.width = width;
    builder.height = height;
    builder.size = size;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Image)) {
      return false;
    }
    Image o = (Image) other;
    // Every field is dereferenced directly, which relies on all four being non-null, as build()
    // requires.
    return unknownFields().equals(o.unknownFields())
        && uri.equals(o.uri)
        && width.equals(o.width)
        && height.equals(o.height)
        && size.equals(o.size);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + uri.hashCode();
      result = result * 37 + width.hashCode();
      result = result * 37 + height.hashCode();
      result = result * 37 + size.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // All four fields are printed every time. For uri a, width 64, height 32 and size s, the text
    // is "Image{uri=a, width=64, height=32, size=s}".
    builder.append(", uri=").append(uri);
    builder.append(", width=").append(width);
    builder.append(", height=").append(height);
    builder.append(", size=").append(size);
    return builder.replace(0, 2, "Image{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Image, Builder> {
    public String uri;

    public Integer width;

    public Integer height;

    public String size;

    public Builder() {
    }

    public Builder uri(String uri) {
      this.uri = uri;
      return this;
    }

    public Builder width(Integer width) {
      this.width = width;
      return this;
    }

    public Builder height(Integer height) {
      this.height = height;
      return this;
    }

    public Builder size(String size) {
      this.size = size;
      return this;
    }

    @Override
    public Image build() {
      if (uri == null
          || width == null
          || height == null
          || size == null) {
        // The array pairs each value with its field name, so the thrown exception can name which
        // required fields were left null.
        throw Internal.missingRequiredFields(new Object[]{uri, "uri", width, "width", height, "height", size, "size"});
      }
      return new Image(uri, width, height, size, super.buildUnknownFields());
    }
  }

  static final class ImageAdapter extends ProtoAdapter<Image> {
    ImageAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, Image.class);
    }

    @Override
    public int encodedSize(Image value) {
      // Each field counts its tag byte plus its value. Width 300 is a one-byte tag plus the
      // two-byte varint for 300, 3 bytes in all. A negative int32 takes 10 value bytes under the
      // protobuf varint rules.
      return STRING.encodedSizeWithTag(1, value.uri)
          + INT32.encodedSizeWithTag(2, value.width)
          + INT32.encodedSizeWithTag(3, value.height)
          + STRING.encodedSizeWithTag(4, value.size)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Image value) throws IOException {
      STRING.encodeWithTag(writer, 1, value.uri);
      INT32.encodeWithTag(writer, 2, value.width);
      INT32.encodeWithTag(writer, 3, value.height);
      STRING.encodeWithTag(writer, 4, value.size);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Image decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order, and a repeated tag overwrites the earlier value. Only
      // after the loop does build() check that all four were seen.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uri(STRING.decode(reader)); break;
          case 2: builder.width(INT32.decode(reader)); break;
          case 3: builder.height(INT32.decode(reader)); break;
          case 4: builder.size(STRING.decode(reader)); break;
          // Tags other than 1 to 4 are read as raw values of whatever encoding they carry and
          // kept, so re-encoding writes them back after the known fields.
          default: {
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
