/*
 * Wire ProtoAdapter for MetagenrePlayContext: a repeated PlayContext field, item, under tag 1 and
 * an optional string, title, under tag 2. Each item is encoded and decoded by PlayContext.ADAPTER
 * as an embedded length-delimited message. The untyped overrides cast and delegate to the typed
 * methods, and unknown tags are kept for re-encoding.
 */
package unnamed;

import com.spotify.zerotap.stations.proto.MetagenrePlayContext;
import com.spotify.zerotap.stations.proto.MetagenrePlayContext$Builder;
import com.spotify.zerotap.stations.proto.PlayContext;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

public final class MetagenrePlayContextAdapter extends ProtoAdapter {

  @Override
  public int encodedSize(Object value) {
    return sizeOf((MetagenrePlayContext) value);
  }

  @Override
  public void encode(ProtoWriter writer, Object value) throws IOException {
    writeTo(writer, (MetagenrePlayContext) value);
  }

  @Override
  public Object decode(ProtoReader reader) throws IOException {
    return readFrom(reader);
  }

  public MetagenrePlayContextAdapter() {
    super(FieldEncoding.LENGTH_DELIMITED, MetagenrePlayContext.class);
  }

  public int sizeOf(MetagenrePlayContext value) {
    // Each item costs 1 key byte, plus a varint length, plus the size of the nested PlayContext. A
    // null title adds 0.
    return PlayContext.ADAPTER.asRepeated().encodedSizeWithTag(1, value.item)
        + (value.title != null ? STRING.encodedSizeWithTag(2, value.title) : 0)
        + value.unknownFields().size();
  }

  public void writeTo(ProtoWriter writer, MetagenrePlayContext value) throws IOException {
    PlayContext.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.item);
    // title is written after every item. readFrom accepts the fields in any order, because it
    // dispatches on each tag as it arrives.
    if (value.title != null) STRING.encodeWithTag(writer, 2, value.title);
    writer.writeBytes(value.unknownFields());
  }

  public MetagenrePlayContext readFrom(ProtoReader reader) throws IOException {
    MetagenrePlayContext$Builder builder = new MetagenrePlayContext$Builder();
    long token = reader.beginMessage();
    while (true) {
      int i = reader.nextTag();
      if (i == -1) break;
      switch (i) {
        // PlayContext.ADAPTER.decode reads exactly one embedded PlayContext. Each tag-1 occurrence
        // appends one item.
        case 1: builder.item.add(PlayContext.ADAPTER.decode(reader)); break;
        case 2: builder.title(STRING.decode(reader)); break;
        default: {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(i, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
    }
    reader.endMessage(token);
    return builder.build();
  }
}
