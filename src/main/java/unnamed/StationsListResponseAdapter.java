/*
 * Wire ProtoAdapter for StationsListResponse, whose only known field is a repeated
 * MetagenrePlayContext, items, under tag 1. The untyped overrides cast and delegate to the typed
 * methods. Each entry is handled by MetagenrePlayContext.ADAPTER, which in turn nests PlayContext
 * messages, so decoding one response walks the whole tree of metagenre items.
 */
package unnamed;

import com.spotify.zerotap.stations.proto.MetagenrePlayContext;
import com.spotify.zerotap.stations.proto.StationsListResponse;
import com.spotify.zerotap.stations.proto.StationsListResponse$Builder;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

public final class StationsListResponseAdapter extends ProtoAdapter {

  @Override
  public int encodedSize(Object value) {
    return sizeOf((StationsListResponse) value);
  }

  @Override
  public void encode(ProtoWriter writer, Object value) throws IOException {
    writeTo(writer, (StationsListResponse) value);
  }

  @Override
  public Object decode(ProtoReader reader) throws IOException {
    return readFrom(reader);
  }

  public StationsListResponseAdapter() {
    super(FieldEncoding.LENGTH_DELIMITED, StationsListResponse.class);
  }

  public int sizeOf(StationsListResponse value) {
    // Each item costs 1 key byte, plus a varint length, plus the full nested size of that
    // MetagenrePlayContext. The total must equal what writeTo produces, or the length prefix of an
    // enclosing message would be wrong.
    return MetagenrePlayContext.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        + value.unknownFields().size();
  }

  public void writeTo(ProtoWriter writer, StationsListResponse value) throws IOException {
    MetagenrePlayContext.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
    writer.writeBytes(value.unknownFields());
  }

  public StationsListResponse readFrom(ProtoReader reader) throws IOException {
    StationsListResponse$Builder builder = new StationsListResponse$Builder();
    long token = reader.beginMessage();
    while (true) {
      int i = reader.nextTag();
      if (i == -1) break;
      switch (i) {
        // Each tag-1 occurrence decodes one embedded MetagenrePlayContext and appends it.
        case 1: builder.items.add(MetagenrePlayContext.ADAPTER.decode(reader)); break;
        default: {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          // Unknown tags are decoded raw and kept, so re-encoding writes them back after items.
          builder.addUnknownField(i, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
    }
    reader.endMessage(token);
    return builder.build();
  }
}
