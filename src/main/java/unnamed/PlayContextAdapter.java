/*
 * Wire ProtoAdapter for PlayContext. It has thirteen fields. Eleven are optional scalars: strings,
 * plus the booleans locked (tag 8) and new_ (tag 9). Two are repeated: uris (tag 2) as strings and
 * tracks (tag 7) as embedded Track messages. sizeOf and writeTo walk the fields in the same order
 * and skip exactly the same null optionals, which keeps the computed size equal to the bytes
 * written. readFrom rebuilds a message through a builder and keeps unrecognised tags.
 */
package unnamed;

import com.spotify.zerotap.stations.proto.PlayContext;
import com.spotify.zerotap.stations.proto.PlayContext$Builder;
import com.spotify.zerotap.stations.proto.Track;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

public final class PlayContextAdapter extends ProtoAdapter {

  @Override
  public int encodedSize(Object value) {
    return sizeOf((PlayContext) value);
  }

  @Override
  public void encode(ProtoWriter writer, Object value) throws IOException {
    writeTo(writer, (PlayContext) value);
  }

  @Override
  public Object decode(ProtoReader reader) throws IOException {
    return readFrom(reader);
  }

  public PlayContextAdapter() {
    super(FieldEncoding.LENGTH_DELIMITED, PlayContext.class);
  }

  public int sizeOf(PlayContext value) {
    // Every tag here is below 16, so each key is one byte. A non-null locked costs 2 bytes (key
    // plus one varint byte), and a name of "Rock" costs 1 + 1 + 4 = 6 bytes. A field left null
    // adds 0 to the total.
    return (value.name != null ? STRING.encodedSizeWithTag(1, value.name) : 0)
        + STRING.asRepeated().encodedSizeWithTag(2, value.uris)
        + (value.backgroundColor != null ? STRING.encodedSizeWithTag(3, value.backgroundColor) : 0)
        + (value.fabColor != null ? STRING.encodedSizeWithTag(4, value.fabColor) : 0)
        + (value.npbColor != null ? STRING.encodedSizeWithTag(5, value.npbColor) : 0)
        + (value.previewUrl != null ? STRING.encodedSizeWithTag(6, value.previewUrl) : 0)
        + Track.ADAPTER.asRepeated().encodedSizeWithTag(7, value.tracks)
        + (value.locked != null ? BOOL.encodedSizeWithTag(8, value.locked) : 0)
        + (value.new_ != null ? BOOL.encodedSizeWithTag(9, value.new_) : 0)
        + (value.description != null ? STRING.encodedSizeWithTag(10, value.description) : 0)
        + (value.id != null ? STRING.encodedSizeWithTag(11, value.id) : 0)
        + (value.metagenre != null ? STRING.encodedSizeWithTag(12, value.metagenre) : 0)
        + (value.lockedDescription != null ? STRING.encodedSizeWithTag(13, value.lockedDescription) : 0)
        + value.unknownFields().size();
  }

  public void writeTo(ProtoWriter writer, PlayContext value) throws IOException {
    if (value.name != null) STRING.encodeWithTag(writer, 1, value.name);
    // Each URI gets its own tag-2 entry, and an empty list writes nothing.
    STRING.asRepeated().encodeWithTag(writer, 2, value.uris);
    if (value.backgroundColor != null) STRING.encodeWithTag(writer, 3, value.backgroundColor);
    if (value.fabColor != null) STRING.encodeWithTag(writer, 4, value.fabColor);
    if (value.npbColor != null) STRING.encodeWithTag(writer, 5, value.npbColor);
    if (value.previewUrl != null) STRING.encodeWithTag(writer, 6, value.previewUrl);
    // Each track is written as a length-delimited tag-7 entry whose body is produced by
    // Track.ADAPTER.
    Track.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.tracks);
    if (value.locked != null) BOOL.encodeWithTag(writer, 8, value.locked);
    if (value.new_ != null) BOOL.encodeWithTag(writer, 9, value.new_);
    if (value.description != null) STRING.encodeWithTag(writer, 10, value.description);
    if (value.id != null) STRING.encodeWithTag(writer, 11, value.id);
    if (value.metagenre != null) STRING.encodeWithTag(writer, 12, value.metagenre);
    if (value.lockedDescription != null) STRING.encodeWithTag(writer, 13, value.lockedDescription);
    // Unknown fields go last, after every known field.
    writer.writeBytes(value.unknownFields());
  }

  public PlayContext readFrom(ProtoReader reader) throws IOException {
    PlayContext$Builder builder = new PlayContext$Builder();
    long token = reader.beginMessage();
    while (true) {
      int i = reader.nextTag();
      if (i == -1) break;
      switch (i) {
        // Every single-valued tag calls its builder setter as it is read. Tags 2 and 7 append to
        // their lists instead.
        case 1: builder.name(STRING.decode(reader)); break;
        case 2: builder.uris.add(STRING.decode(reader)); break;
        case 3: builder.backgroundColor(STRING.decode(reader)); break;
        case 4: builder.fabColor(STRING.decode(reader)); break;
        case 5: builder.npbColor(STRING.decode(reader)); break;
        case 6: builder.previewUrl(STRING.decode(reader)); break;
        case 7: builder.tracks.add(Track.ADAPTER.decode(reader)); break;
        // BOOL reads a varint and turns it into a Boolean.
        case 8: builder.locked(BOOL.decode(reader)); break;
        case 9: builder.new_(BOOL.decode(reader)); break;
        case 10: builder.description(STRING.decode(reader)); break;
        case 11: builder.id(STRING.decode(reader)); break;
        case 12: builder.metagenre(STRING.decode(reader)); break;
        case 13: builder.lockedDescription(STRING.decode(reader)); break;
        default: {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          // Any tag outside 1 to 13 is kept as an unknown field with its wire encoding, so it
          // survives re-encoding.
          builder.addUnknownField(i, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
    }
    reader.endMessage(token);
    return builder.build();
  }
}
