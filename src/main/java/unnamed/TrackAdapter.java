/*
 * Wire ProtoAdapter for Track. It has eight optional scalar fields: strings, plus the int32
 * durationMs under tag 7. It also has a repeated string, artistNames, under tag 5. sizeOf and
 * writeTo follow the same tag order and skip the same null fields, so the computed size always
 * matches the bytes written. readFrom builds a Track from whatever tags arrive and keeps unknown
 * ones.
 */
package unnamed;

import com.spotify.zerotap.stations.proto.Track;
import com.spotify.zerotap.stations.proto.Track$Builder;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

public final class TrackAdapter extends ProtoAdapter {

  @Override
  public int encodedSize(Object value) {
    return sizeOf((Track) value);
  }

  @Override
  public void encode(ProtoWriter writer, Object value) throws IOException {
    writeTo(writer, (Track) value);
  }

  @Override
  public Object decode(ProtoReader reader) throws IOException {
    return readFrom(reader);
  }

  public TrackAdapter() {
    super(FieldEncoding.LENGTH_DELIMITED, Track.class);
  }

  public int sizeOf(Track value) {
    // For example, a durationMs of 180000 costs 4 bytes: 1 key byte plus a 3-byte varint, because
    // 180000 lies between 2^14 and 2^21. A negative int32 takes a 10-byte varint. Any field left
    // null adds 0.
    return (value.uri != null ? STRING.encodedSizeWithTag(1, value.uri) : 0)
        + (value.title != null ? STRING.encodedSizeWithTag(2, value.title) : 0)
        + (value.imageUri != null ? STRING.encodedSizeWithTag(3, value.imageUri) : 0)
        + (value.artist != null ? STRING.encodedSizeWithTag(4, value.artist) : 0)
        + STRING.asRepeated().encodedSizeWithTag(5, value.artistNames)
        + (value.albumName != null ? STRING.encodedSizeWithTag(6, value.albumName) : 0)
        + (value.durationMs != null ? INT32.encodedSizeWithTag(7, value.durationMs) : 0)
        + (value.imageUrl != null ? STRING.encodedSizeWithTag(8, value.imageUrl) : 0)
        + (value.genre != null ? STRING.encodedSizeWithTag(9, value.genre) : 0)
        + value.unknownFields().size();
  }

  public void writeTo(ProtoWriter writer, Track value) throws IOException {
    if (value.uri != null) STRING.encodeWithTag(writer, 1, value.uri);
    if (value.title != null) STRING.encodeWithTag(writer, 2, value.title);
    if (value.imageUri != null) STRING.encodeWithTag(writer, 3, value.imageUri);
    if (value.artist != null) STRING.encodeWithTag(writer, 4, value.artist);
    // One tag-5 entry is written per artist name, and an empty list writes nothing.
    STRING.asRepeated().encodeWithTag(writer, 5, value.artistNames);
    if (value.albumName != null) STRING.encodeWithTag(writer, 6, value.albumName);
    if (value.durationMs != null) INT32.encodeWithTag(writer, 7, value.durationMs);
    if (value.imageUrl != null) STRING.encodeWithTag(writer, 8, value.imageUrl);
    if (value.genre != null) STRING.encodeWithTag(writer, 9, value.genre);
    writer.writeBytes(value.unknownFields());
  }

  public Track readFrom(ProtoReader reader) throws IOException {
    Track$Builder builder = new Track$Builder();
    long token = reader.beginMessage();
    while (true) {
      int i = reader.nextTag();
      if (i == -1) break;
      switch (i) {
        // Each single-valued tag calls its builder setter as it is read.
        case 1: builder.uri(STRING.decode(reader)); break;
        case 2: builder.title(STRING.decode(reader)); break;
        case 3: builder.imageUri(STRING.decode(reader)); break;
        case 4: builder.artist(STRING.decode(reader)); break;
        // Each tag-5 occurrence appends, so artistNames keeps its wire order.
        case 5: builder.artistNames.add(STRING.decode(reader)); break;
        case 6: builder.albumName(STRING.decode(reader)); break;
        case 7: builder.durationMs(INT32.decode(reader)); break;
        case 8: builder.imageUrl(STRING.decode(reader)); break;
        case 9: builder.genre(STRING.decode(reader)); break;
        default: {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          // Tags outside 1 to 9 are kept as unknown fields, and writeTo writes them back after the
          // known fields.
          builder.addUnknownField(i, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
    }
    reader.endMessage(token);
    return builder.build();
  }
}
