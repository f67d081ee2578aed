/*
 * Wire protocol-buffer adapter for DefaultTracks. Field 1 is a repeated Track, and any other field
 * is kept as an unknown field so that encoding again preserves it. encodedSize and encode must
 * cover the same fields and the same unknown bytes, or the length written for the message would
 * not match its body.
 */
package unnamed;

import com.spotify.zerotap.stations.proto.DefaultTracks;
import com.spotify.zerotap.stations.proto.DefaultTracks$Builder;
import com.spotify.zerotap.stations.proto.Track;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

public final class DefaultTracksAdapter extends ProtoAdapter<DefaultTracks> {
  public DefaultTracksAdapter() {
    super(FieldEncoding.LENGTH_DELIMITED, DefaultTracks.class);
  }

  @Override
  public int encodedSize(DefaultTracks value) {
    return Track.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        + value.unknownFields().size();
  }

  @Override
  public void encode(ProtoWriter writer, DefaultTracks value) throws IOException {
    Track.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
    writer.writeBytes(value.unknownFields());
  }

  @Override
  public DefaultTracks decode(ProtoReader reader) throws IOException {
    DefaultTracks$Builder builder = new DefaultTracks$Builder();
    long token = reader.beginMessage();
    int tag;
    // nextTag returns -1 at the end of this message; beginMessage and endMessage bracket the loop
    // so the reader knows where this nested message stops.
    while ((tag = reader.nextTag()) != -1) {
      switch (tag) {
        case 1: builder.items.add(Track.ADAPTER.decode(reader)); break;
        default: {
          // Unknown tags are decoded by their wire encoding and stored rather than skipped, so
          // they survive a decode and encode round trip.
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
