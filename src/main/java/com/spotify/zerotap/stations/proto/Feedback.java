/*
 * Wire protobuf message pairing an optional Track with an optional FeedbackAction, with any fields
 * it does not model kept as raw bytes. A Builder collects the two fields, and build() produces the
 * immutable message. newBuilder() goes the other way, so a message is changed by copying it into a
 * builder and building again. FeedbackAdapter writes track under tag 1, action under tag 2 and
 * then the retained unknown bytes. It reads them back through a Builder, so decoding then encoding
 * keeps fields this class does not know.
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

public final class Feedback extends Message<Feedback, Feedback.Builder> {

  public static final ProtoAdapter<Feedback> ADAPTER = new FeedbackAdapter();

  private static final long serialVersionUID = 0L;

  public static final FeedbackAction DEFAULT_ACTION = FeedbackAction.LIKE;

  public final Track track;

  public final FeedbackAction action;

  public Feedback(Track track, FeedbackAction action, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.track = track;
    this.action = action;
  }

  @Override
  public Feedback.Builder newBuilder() {
    Feedback.Builder builder = new Feedback.Builder();
    builder.track = track;
    builder.action = action;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Feedback)) {
      return false;
    }
    Feedback o = (Feedback) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(track, o.track)
        && Internal.equals(action, o.action);
  }

  @Override
  public int hashCode() {
    // The cached hash lives in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 is recomputed on every call, and gives the same value each
    // time because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (track != null ? track.hashCode() : 0);
      result = result * 37 + (action != null ? action.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (track != null) builder.append(", track=").append(track);
    if (action != null) builder.append(", action=").append(action);
    // Each present field is appended with a leading comma and space, and replace(0, 2, ...) swaps
    // the first such separator for the class prefix. With only action LIKE set, the text is
    // "Feedback{action=LIKE}". With nothing set, the builder is empty, the end index is clamped to
    // 0, and the result is "Feedback{}".
    return builder.replace(0, 2, "Feedback{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Feedback, Builder> {
    public Track track;

    public FeedbackAction action;

    public Builder track(Track track) {
      this.track = track;
      return this;
    }

    public Builder action(FeedbackAction action) {
      this.action = action;
      return this;
    }

    @Override
    public Feedback build() {
      return new Feedback(track, action, super.buildUnknownFields());
    }
  }

  static final class FeedbackAdapter extends ProtoAdapter<Feedback> {
    FeedbackAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, Feedback.class);
    }

    @Override
    public int encodedSize(Feedback value) {
      // Must match encode byte for byte, so the same null checks decide which fields are counted.
      return (value.track != null ? Track.ADAPTER.encodedSizeWithTag(1, value.track) : 0)
          + (value.action != null ? FeedbackAction.ADAPTER.encodedSizeWithTag(2, value.action) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Feedback value) throws IOException {
      if (value.track != null) Track.ADAPTER.encodeWithTag(writer, 1, value.track);
      if (value.action != null) FeedbackAction.ADAPTER.encodeWithTag(writer, 2, value.action);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Feedback decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.track(Track.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              builder.action(FeedbackAction.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An action number outside the enum, such as 3, does not fail the decode. It is
              // stored as an unknown varint under tag 2, so this record sets no action but
              // re-encoding still writes the original number.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
