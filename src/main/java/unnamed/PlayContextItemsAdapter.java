/*
 * Wire ProtoAdapter for PlayContextItems, a message that only wraps a repeated PlayContext field,
 * item, under tag 1. The untyped overrides cast and delegate to sizeOf, writeTo and readFrom. Each
 * item is handled by PlayContext.ADAPTER as an embedded message.
 */
package unnamed;

import com.spotify.zerotap.stations.proto.PlayContext;
import com.spotify.zerotap.stations.proto.PlayContextItems;
import com.spotify.zerotap.stations.proto.PlayContextItems$Builder;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

public final class PlayContextItemsAdapter extends ProtoAdapter {

  @Override
  public int encodedSize(Object value) {
    return sizeOf((PlayContextItems) value);
  }

  @Override
  public void encode(ProtoWriter writer, Object value) throws IOException {
    writeTo(writer, (PlayContextItems) value);
  }

  @Override
  public Object decode(ProtoReader reader) throws IOException {
    return readFrom(reader);
  }

  public PlayContextItemsAdapter() {
    super(FieldEncoding.LENGTH_DELIMITED, PlayContextItems.class);
  }

  public int sizeOf(PlayContextItems value) {
    // Each item adds 1 key byte, a varint length and the nested size. For example, a nested
    // PlayContext of 10 bytes costs 12. An empty list adds 0.
    return PlayContext.ADAPTER.asRepeated().encodedSizeWithTag(1, value.item)
        + value.unknownFields().size();
  }

  public void writeTo(ProtoWriter writer, PlayContextItems value) throws IOException {
    PlayContext.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.item);
    writer.writeBytes(value.unknownFields());
  }

  public PlayContextItems readFrom(ProtoReader reader) throws IOException {
    PlayContextItems$Builder builder = new PlayContextItems$Builder();
    long token = reader.beginMessage();
    while (true) {
      int i = reader.nextTag();
      if (i == -1) break;
      switch (i) {
        // Each tag-1 occurrence decodes one embedded PlayContext and appends it, so the items keep
        // their wire order.
        case 1: builder.item.add(PlayContext.ADAPTER.decode(reader)); break;
        default: {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          // Tags other than 1 are read raw by their encoding and kept, and writeTo emits them
          // again through unknownFields.
          builder.addUnknownField(i, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
    }
    // endMessage is paired with the token from beginMessage, so decoding can resume correctly in
    // an enclosing message.
    reader.endMessage(token);
    return builder.build();
  }
}
