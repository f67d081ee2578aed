/*
 * Wire ProtoAdapter for StorageUserSaves, which holds a repeated string, ids, under tag 1. The
 * untyped overrides cast and delegate to sizeOf, writeTo and readFrom. Any unknown fields are kept
 * and appended after the IDs when the message is written.
 */
package unnamed;

import com.spotify.zerotap.stations.proto.StorageUserSaves;
import com.spotify.zerotap.stations.proto.StorageUserSaves$Builder;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

public final class StorageUserSavesAdapter extends ProtoAdapter {

  @Override
  public int encodedSize(Object value) {
    return sizeOf((StorageUserSaves) value);
  }

  @Override
  public void encode(ProtoWriter writer, Object value) throws IOException {
    writeTo(writer, (StorageUserSaves) value);
  }

  @Override
  public Object decode(ProtoReader reader) throws IOException {
    return readFrom(reader);
  }

  public StorageUserSavesAdapter() {
    super(FieldEncoding.LENGTH_DELIMITED, StorageUserSaves.class);
  }

  public int sizeOf(StorageUserSaves value) {
    // An empty list costs 0. The IDs "x" and "yz" cost (1+1+1) + (1+1+2) = 7 bytes, plus any
    // unknown bytes that were kept.
    return STRING.asRepeated().encodedSizeWithTag(1, value.ids)
        + value.unknownFields().size();
  }

  public void writeTo(ProtoWriter writer, StorageUserSaves value) throws IOException {
    STRING.asRepeated().encodeWithTag(writer, 1, value.ids);
    writer.writeBytes(value.unknownFields());
  }

  public StorageUserSaves readFrom(ProtoReader reader) throws IOException {
    StorageUserSaves$Builder builder = new StorageUserSaves$Builder();
    long token = reader.beginMessage();
    while (true) {
      int i = reader.nextTag();
      if (i == -1) break;
      switch (i) {
        // Every tag-1 occurrence appends, and duplicates are kept as they are.
        case 1: builder.ids.add(STRING.decode(reader)); break;
        default: {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          // Tags other than 1 are stored raw by their wire encoding, so they survive a round trip.
          builder.addUnknownField(i, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
    }
    reader.endMessage(token);
    return builder.build();
  }
}
