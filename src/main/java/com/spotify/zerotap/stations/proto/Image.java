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

  /**
   * All four fields are required. The builder refuses to build if any is null, and equals,
   * hashCode and toString use them without null checks.
   */
  public static final ProtoAdapter<Image> ADAPTER = new ImageAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * The builder never applies these defaults. An absent field stays null and makes build fail.
   */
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
    return a().equals(o.a())
        && uri.equals(o.uri)
        && width.equals(o.width)
        && height.equals(o.height)
        && size.equals(o.size);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field. A computed value of 0 is not distinguishable from
    // "not yet computed", so it is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = a().hashCode();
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
    // Every field is always printed, even an empty string or a zero size. The leading ", " is then
    // replaced by "Image{".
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
      // Decoding goes through this check too. Bytes missing any of tags 1 to 4 fail to decode
      // rather than yielding a partial Image.
      if (uri == null
          || width == null
          || height == null
          || size == null) {
        // Each value is followed by its field name, in tag order.
        throw Internal.a(new Object[]{uri, "uri", width, "width", height, "height", size, "size"});
      }
      return new Image(uri, width, height, size, super.buildUnknownFields());
    }
  }

  static final class ImageAdapter extends ProtoAdapter<Image> {
    ImageAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, Image.class);
    }

    @Override
    public int a(Image value) {
      // All four fields are counted unconditionally, matching the writer, which emits them in tag
      // order before the unknown fields.
      return p.a(1, value.uri)
          + d.a(2, value.width)
          + d.a(3, value.height)
          + p.a(4, value.size)
          + value.a().h();
    }

    @Override
    public void a(ProtoWriter writer, Image value) throws IOException {
      p.a(writer, 1, value.uri);
      d.a(writer, 2, value.width);
      d.a(writer, 3, value.height);
      p.a(writer, 4, value.size);
      writer.a(value.a());
    }

    @Override
    public Image b(ProtoReader reader) {
      Builder builder = new Builder();
      long token = reader.a();
      // Tags may arrive in any order, and a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.b()) != -1;) {
        switch (tag) {
          case 1: builder.uri(p.b(reader)); break;
          case 2: builder.width(d.b(reader)); break;
          case 3: builder.height(d.b(reader)); break;
          case 4: builder.size(p.b(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.c();
            Object value = fieldEncoding.a().b(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.a(token);
      return builder.build();
    }
  }
}
