/*
 * Wire protobuf message for a page of feedback: a repeated list of Feedback messages plus optional
 * Paging, with unknown fields retained as raw bytes. The Builder starts with an empty mutable list
 * that decode appends to directly. build() hands that list to the constructor, which stores it
 * through Internal.immutableCopyOf. The adapter writes each feedback under tag 1, paging under tag
 * 2, then the unknown bytes.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

public final class GetFeedbacksResponse extends Message<GetFeedbacksResponse, GetFeedbacksResponse.Builder> {

  public static final ProtoAdapter<GetFeedbacksResponse> ADAPTER = new GetFeedbacksResponseAdapter();

  private static final long serialVersionUID = 0L;

  public final List<Feedback> feedbacks;

  public final Paging paging;

  public GetFeedbacksResponse(List<Feedback> feedbacks, Paging paging, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.feedbacks = Internal.immutableCopyOf("feedbacks", feedbacks);
    this.paging = paging;
  }

  @Override
  public GetFeedbacksResponse.Builder newBuilder() {
    GetFeedbacksResponse.Builder builder = new GetFeedbacksResponse.Builder();
    builder.feedbacks = Internal.copyOf("feedbacks", feedbacks);
    builder.paging = paging;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof GetFeedbacksResponse)) {
      return false;
    }
    GetFeedbacksResponse o = (GetFeedbacksResponse) other;
    // List equality goes element by element in order, so two responses holding the same feedbacks
    // in a different order are unequal.
    return unknownFields().equals(o.unknownFields())
        && feedbacks.equals(o.feedbacks)
        && Internal.equals(paging, o.paging);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + feedbacks.hashCode();
      result = result * 37 + (paging != null ? paging.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text just like an absent field, so a response with no
    // feedbacks and no paging prints "GetFeedbacksResponse{}".
    if (!feedbacks.isEmpty()) builder.append(", feedbacks=").append(feedbacks);
    if (paging != null) builder.append(", paging=").append(paging);
    return builder.replace(0, 2, "GetFeedbacksResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFeedbacksResponse, Builder> {
    public List<Feedback> feedbacks;

    public Paging paging;

    public Builder() {
      // Starting with an empty mutable list lets decode call builder.feedbacks.add for each tag-1
      // record without going through the setter.
      feedbacks = Internal.newMutableList();
    }

    public Builder feedbacks(List<Feedback> feedbacks) {
      // The elements are checked for null, then the caller's list object itself is kept rather
      // than a copy. Changes the caller makes to it before build() are therefore seen by build().
      Internal.checkElementsNotNull(feedbacks);
      this.feedbacks = feedbacks;
      return this;
    }

    public Builder paging(Paging paging) {
      this.paging = paging;
      return this;
    }

    @Override
    public GetFeedbacksResponse build() {
      return new GetFeedbacksResponse(feedbacks, paging, super.buildUnknownFields());
    }
  }

  static final class GetFeedbacksResponseAdapter extends ProtoAdapter<GetFeedbacksResponse> {
    GetFeedbacksResponseAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFeedbacksResponse.class);
    }

    @Override
    public int encodedSize(GetFeedbacksResponse value) {
      // The repeated adapter counts every element with its own tag 1 prefix. An empty list adds
      // nothing, matching encode, which then writes no tag-1 records.
      return Feedback.ADAPTER.asRepeated().encodedSizeWithTag(1, value.feedbacks)
          + (value.paging != null ? Paging.ADAPTER.encodedSizeWithTag(2, value.paging) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFeedbacksResponse value) throws IOException {
      Feedback.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.feedbacks);
      if (value.paging != null) Paging.ADAPTER.encodeWithTag(writer, 2, value.paging);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFeedbacksResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one Feedback, so wire order is kept and repeated entries
          // accumulate. A second tag 2, by contrast, replaces the earlier paging.
          case 1: builder.feedbacks.add(Feedback.ADAPTER.decode(reader)); break;
          case 2: builder.paging(Paging.ADAPTER.decode(reader)); break;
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
