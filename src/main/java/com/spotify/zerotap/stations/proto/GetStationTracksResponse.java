/*
 * Wire protobuf message for one page of a station's tracks: a repeated list of Track messages and
 * an optional next_page_url string, plus any unknown fields as raw bytes. Decoding fills a Builder
 * whose list starts empty and grows by one Track per tag-1 record. build() passes that list to the
 * constructor, which stores it through Internal.immutableCopyOf. Encoding writes the tracks under
 * tag 1, next_page_url under tag 2 only when it is non-null, and then the unknown bytes.
 * encodedSize follows the same rules.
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

public final class GetStationTracksResponse extends Message<GetStationTracksResponse, GetStationTracksResponse.Builder> {

  public static final ProtoAdapter<GetStationTracksResponse> ADAPTER = new GetStationTracksResponseAdapter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NEXT_PAGE_URL = "";

  public final List<Track> tracks;

  public final String next_page_url;

  public GetStationTracksResponse(List<Track> tracks, String next_page_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tracks = Internal.immutableCopyOf("tracks", tracks);
    this.next_page_url = next_page_url;
  }

  @Override
  public GetStationTracksResponse.Builder newBuilder() {
    GetStationTracksResponse.Builder builder = new GetStationTracksResponse.Builder();
    builder.tracks = Internal.copyOf("tracks", tracks);
    builder.next_page_url = next_page_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof GetStationTracksResponse)) {
      return false;
    }
    GetStationTracksResponse o = (GetStationTracksResponse) other;
    // Tracks are compared as ordered lists, so the same tracks in a different order make the
    // responses unequal.
    return unknownFields().equals(o.unknownFields())
        && tracks.equals(o.tracks)
        && Internal.equals(next_page_url, o.next_page_url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + tracks.hashCode();
      // A null next_page_url contributes 0, so the hash can still be computed when that field is
      // absent.
      result = result * 37 + (next_page_url != null ? next_page_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!tracks.isEmpty()) builder.append(", tracks=").append(tracks);
    // Only null leaves next_page_url out, so any non-null value is printed. An empty track list is
    // omitted, giving "GetStationTracksResponse{}" when both fields are absent.
    if (next_page_url != null) builder.append(", next_page_url=").append(next_page_url);
    return builder.replace(0, 2, "GetStationTracksResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetStationTracksResponse, Builder> {
    public List<Track> tracks;

    public String next_page_url;

    public Builder() {
      tracks = Internal.newMutableList();
    }

    public Builder tracks(List<Track> tracks) {
      // Null elements are rejected here, and the list object itself is then kept, so the caller's
      // later edits made before build() take effect.
      Internal.checkElementsNotNull(tracks);
      this.tracks = tracks;
      return this;
    }

    public Builder next_page_url(String next_page_url) {
      this.next_page_url = next_page_url;
      return this;
    }

    @Override
    public GetStationTracksResponse build() {
      return new GetStationTracksResponse(tracks, next_page_url, super.buildUnknownFields());
    }
  }

  static final class GetStationTracksResponseAdapter extends ProtoAdapter<GetStationTracksResponse> {
    GetStationTracksResponseAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetStationTracksResponse.class);
    }

    @Override
    public int encodedSize(GetStationTracksResponse value) {
      return Track.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tracks)
          + (value.next_page_url != null ? STRING.encodedSizeWithTag(2, value.next_page_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetStationTracksResponse value) throws IOException {
      Track.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tracks);
      // Presence is decided by null alone, so any non-null string is written with its tag.
      if (value.next_page_url != null) STRING.encodeWithTag(writer, 2, value.next_page_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetStationTracksResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.tracks.add(Track.ADAPTER.decode(reader)); break;
          // A later tag 2 overwrites an earlier one, so the last next_page_url on the wire wins.
          case 2: builder.next_page_url(STRING.decode(reader)); break;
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
