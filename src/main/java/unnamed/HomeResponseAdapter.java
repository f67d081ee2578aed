/*
 * Wire adapter for HomeResponse: field 1 is a repeated PlayContext list, field 2 an optional int32
 * start index, and other tags are carried through as unknown fields.
 */
package unnamed;

import com.spotify.zerotap.stations.proto.HomeResponse;
import com.spotify.zerotap.stations.proto.HomeResponse$Builder;
import com.spotify.zerotap.stations.proto.PlayContext;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

public final class HomeResponseAdapter extends ProtoAdapter<HomeResponse> {
  public HomeResponseAdapter() {
    super(FieldEncoding.LENGTH_DELIMITED, HomeResponse.class);
  }

  @Override
  public int encodedSize(HomeResponse value) {
    return PlayContext.ADAPTER.asRepeated().encodedSizeWithTag(1, value.homeList)
        + (value.startIndex != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.startIndex) : 0)
        + value.unknownFields().size();
  }

  @Override
  public void encode(ProtoWriter writer, HomeResponse value) throws IOException {
    PlayContext.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.homeList);
    // Written only when present, so a message decoded without field 2 is encoded again without
    // one.
    if (value.startIndex != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.startIndex);
    writer.writeBytes(value.unknownFields());
  }

  @Override
  public HomeResponse decode(ProtoReader reader) throws IOException {
    HomeResponse$Builder builder = new HomeResponse$Builder();
    long token = reader.beginMessage();
    int tag;
    while ((tag = reader.nextTag()) != -1) {
      switch (tag) {
        // Each occurrence of tag 1 appends one PlayContext, keeping the list in wire order.
        case 1: builder.homeList.add(PlayContext.ADAPTER.decode(reader)); break;
        case 2: builder.startIndex(ProtoAdapter.INT32.decode(reader)); break;
        default: {
          // Unknown tags are decoded by their wire encoding and kept on the builder instead of
          // being discarded, so they survive a round trip.
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          Object value = fieldEncoding.rawProtoAdapter().decode(reader);
          builder.addUnknownField(tag, fieldEncoding, value);
        }
      }
    }
    // Closes the nested message opened by beginMessage; the builder is finished only after every
    // field has been read.
    reader.endMessage(token);
    return builder.build();
  }
}
