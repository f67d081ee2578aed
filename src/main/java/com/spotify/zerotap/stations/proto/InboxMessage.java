/*
 * Holds one inbox entry as an immutable value and converts it to and from the protobuf wire
 * format. The nested adapter writes fields 1 to 7 in tag order, skipping null ones, and reads them
 * back into a Builder; build() turns the Builder into a new instance, and newBuilder() goes the
 * other way so a copy can be edited. Tags the adapter does not recognise are kept as unknown
 * fields. They count in equals and hashCode, and they are written back out unchanged after the
 * known fields. The shared ADAPTER instance is what enclosing messages and callers use to encode
 * or decode this type.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

import com.squareup.wire.ProtoReader;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoWriter;

public final class InboxMessage extends Message<InboxMessage, InboxMessage.Builder> {
  public static final ProtoAdapter<InboxMessage> ADAPTER = new ProtoAdapter_InboxMessage();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never applied by the Builder, so a field that is never set stays
   * null, both in the message and on the wire.
   */
  public static final String DEFAULT_MESSAGEID = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final Boolean DEFAULT_NEW_ = false;

  public static final Long DEFAULT_CREATEDATMILLIS = 0L;

  public final String messageId;

  public final String title;

  public final String description;

  public final List<String> imageUris;

  public final InboxMessageObject object;

  public final Boolean new_;

  public final Long createdAtMillis;

  /**
   * Scalar and message fields are stored as passed, including null. imageUris is copied into an
   * unmodifiable list, so changes to a builder's list after build() don't reach this message.
   */
  public InboxMessage(String messageId, String title, String description, List<String> imageUris, InboxMessageObject object, Boolean new_, Long createdAtMillis, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.messageId = messageId;
    this.title = title;
    this.description = description;
    this.imageUris = Internal.immutableCopyOf("imageUris", imageUris);
    this.object = object;
    this.new_ = new_;
    this.createdAtMillis = createdAtMillis;
  }

  @Override
  public InboxMessage.Builder newBuilder() {
    InboxMessage.Builder builder = new InboxMessage.Builder();
    builder.messageId = messageId;
    builder.title = title;
    builder.description = description;
    // Gives the builder a mutable copy, so adding image URIs through it leaves this message
    // unchanged.
    builder.imageUris = Internal.copyOf("imageUris", imageUris);
    builder.object = object;
    builder.new_ = new_;
    builder.createdAtMillis = createdAtMillis;
    // Carries unknown fields over so that a message rebuilt from this builder encodes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InboxMessage)) return false;
    InboxMessage o = (InboxMessage) other;
    // Unknown fields count here: two messages with the same known fields but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(messageId, o.messageId)
        && Internal.equals(title, o.title)
        && Internal.equals(description, o.description)
        && imageUris.equals(o.imageUris)
        && Internal.equals(object, o.object)
        && Internal.equals(new_, o.new_)
        && Internal.equals(createdAtMillis, o.createdAtMillis);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 is recomputed on every call and gets the same value. Each
    // field is folded in as result*37 plus its hash, with null adding 0, so the order of fields
    // affects the result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (messageId != null ? messageId.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + imageUris.hashCode();
      result = result * 37 + (object != null ? object.hashCode() : 0);
      result = result * 37 + (new_ != null ? new_.hashCode() : 0);
      result = result * 37 + (createdAtMillis != null ? createdAtMillis.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a ", name=value" piece; null fields and an empty imageUris list are
    // left out.
    if (messageId != null) builder.append(", messageId=").append(messageId);
    if (title != null) builder.append(", title=").append(title);
    if (description != null) builder.append(", description=").append(description);
    if (!imageUris.isEmpty()) builder.append(", imageUris=").append(imageUris);
    if (object != null) builder.append(", object=").append(object);
    if (new_ != null) builder.append(", new=").append(new_);
    if (createdAtMillis != null) builder.append(", createdAtMillis=").append(createdAtMillis);
    // Swaps the leading ", " for the type name. With only title "Hi" set, the buffer ", title=Hi"
    // becomes "InboxMessage{title=Hi}". With nothing set, replace clamps to the empty buffer and
    // the result is "InboxMessage{}".
    return builder.replace(0, 2, "InboxMessage{").append('}').toString();
  }

  static final class ProtoAdapter_InboxMessage extends ProtoAdapter<InboxMessage> {
    ProtoAdapter_InboxMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, InboxMessage.class);
    }

    @Override
    public int encodedSize(InboxMessage value) {
      // Must agree byte for byte with encode, because an enclosing message writes this size as the
      // length prefix before the body. Null fields add nothing, and an empty imageUris list adds
      // 0.
      return (value.messageId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.messageId) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
          + (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.description) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.imageUris)
          + (value.object != null ? InboxMessageObject.ADAPTER.encodedSizeWithTag(5, value.object) : 0)
          + (value.new_ != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.new_) : 0)
          + (value.createdAtMillis != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.createdAtMillis) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InboxMessage value) throws IOException {
      if (value.messageId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.messageId);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      if (value.description != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
      // Each list element is written as its own tag-4 string; an empty list writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.imageUris);
      if (value.object != null) InboxMessageObject.ADAPTER.encodeWithTag(writer, 5, value.object);
      if (value.new_ != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.new_);
      if (value.createdAtMillis != null) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.createdAtMillis);
      // Unknown fields are appended raw after the known ones, as the bytes they arrived in.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InboxMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the field loop; nextTag returns -1 once this message's
      // bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.messageId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          // Each repeated tag 4 appends to the list, keeping wire order. For the single-value
          // tags, a later occurrence replaces an earlier one.
          case 4: builder.imageUris.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.object(InboxMessageObject.ADAPTER.decode(reader)); break;
          case 6: builder.new_(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.createdAtMillis(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so
            // they survive a decode-then-encode round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // Fields absent from the input remain null in the result.
      return builder.build();
    }
  }

  /**
   * Mutable staging area. Fields can be set directly through the public fields or through the
   * chaining setters, and build() copies the list, so the builder can keep being used afterwards.
   */
  public static final class Builder extends Message.Builder<InboxMessage, Builder> {
    public String messageId;

    public String title;

    public String description;

    public List<String> imageUris;

    public InboxMessageObject object;

    public Boolean new_;

    public Long createdAtMillis;

    public Builder() {
      // Starts with an empty mutable list so that decode can add image URIs one at a time.
      imageUris = Internal.newMutableList();
    }

    public Builder messageId(String messageId) {
      this.messageId = messageId;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder imageUris(List<String> imageUris) {
      // Throws if the list or any element is null. The given list is kept as is, not copied, until
      // build().
      Internal.checkElementsNotNull(imageUris);
      this.imageUris = imageUris;
      return this;
    }

    public Builder object(InboxMessageObject object) {
      this.object = object;
      return this;
    }

    public Builder new_(Boolean new_) {
      this.new_ = new_;
      return this;
    }

    public Builder createdAtMillis(Long createdAtMillis) {
      this.createdAtMillis = createdAtMillis;
      return this;
    }

    @Override
    public InboxMessage build() {
      // Unknown fields collected by addUnknownField or addUnknownFields are packed into one
      // ByteString here.
      return new InboxMessage(messageId, title, description, imageUris, object, new_, createdAtMillis, super.buildUnknownFields());
    }
  }
}
