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
 * Message with an optional track (tag 1) and an optional action (tag 2). Either may be null, and
 * tags it does not recognise are kept with the message.
 */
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
    return a().equals(o.a())
        && Internal.a(track, o.track)
        && Internal.a(action, o.action);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where 0 means not yet computed. A result that
    // happens to be 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = a().hashCode();
      // Each step multiplies by 37 and adds the next field, with null counting as 0. With both
      // fields null the result is the unknown-fields hash times 1369.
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
    // Every appended part starts with ", ", so the first two characters are replaced by the
    // prefix. With both fields null the output is "Feedback{}".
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
    public int a(Feedback value) {
      // This must count exactly the fields the writer below emits, and null fields contribute
      // nothing.
      return (value.track != null ? Track.ADAPTER.a(1, value.track) : 0)
          + (value.action != null ? FeedbackAction.ADAPTER.a(2, value.action) : 0)
          + value.a().h();
    }

    @Override
    public void a(ProtoWriter writer, Feedback value) throws IOException {
      if (value.track != null) Track.ADAPTER.a(writer, 1, value.track);
      if (value.action != null) FeedbackAction.ADAPTER.a(writer, 2, value.action);
      writer.a(value.a());
    }

    @Override
    public Feedback b(ProtoReader reader) {
      Builder builder = new Builder();
      long token = reader.a();
      for (int tag; (tag = reader.b()) != -1;) {
        switch (tag) {
          case 1: builder.track(Track.ADAPTER.b(reader)); break;
          // An action number with no matching constant is not dropped. It is stored as an unknown
          // varint under tag 2, so it is written back out when the message is re-encoded.
          case 2: {
            try {
              builder.action(FeedbackAction.ADAPTER.b(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any other tag is read with its own encoding and kept as an unknown field.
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
