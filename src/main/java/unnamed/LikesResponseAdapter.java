/*
 * Wire ProtoAdapter for LikesResponse, whose only known field is a repeated string, uris, under
 * tag 1. The untyped overrides cast and delegate to sizeOf, writeTo and readFrom. Unknown tags
 * survive a decode-then-encode round trip.
 */
package unnamed;

import com.spotify.zerotap.stations.proto.LikesResponse;
import com.spotify.zerotap.stations.proto.LikesResponse$Builder;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

public final class LikesResponseAdapter extends ProtoAdapter {

  @Override
  public int encodedSize(Object value) {
    return sizeOf((LikesResponse) value);
  }

  @Override
  public void encode(ProtoWriter writer, Object value) throws IOException {
    writeTo(writer, (LikesResponse) value);
  }

  @Override
  public Object decode(ProtoReader reader) throws IOException {
    return readFrom(reader);
  }

  public LikesResponseAdapter() {
    super(FieldEncoding.LENGTH_DELIMITED, LikesResponse.class);
  }

  public int sizeOf(LikesResponse value) {
    // asRepeated gives each list element its own key and length prefix. An empty list costs 0
    // bytes, and the URIs "a" and "bc" cost 3 + 4 = 7 bytes.
    return STRING.asRepeated().encodedSizeWithTag(1, value.uris)
        + value.unknownFields().size();
  }

  public void writeTo(ProtoWriter writer, LikesResponse value) throws IOException {
    STRING.asRepeated().encodeWithTag(writer, 1, value.uris);
    writer.writeBytes(value.unknownFields());
  }

  public LikesResponse readFrom(ProtoReader reader) throws IOException {
    LikesResponse$Builder builder = new LikesResponse$Builder();
    long token = reader.beginMessage();
    while (true) {
      int i = reader.nextTag();
      if (i == -1) break;
      switch (i) {
        // Each occurrence of tag 1 appends to the list, so the list keeps the order in which the
        // entries appear on the wire.
        case 1: builder.uris.add(STRING.decode(reader)); break;
        default: {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(i, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
    }
    // endMessage needs the token that beginMessage returned, so that reads of nested messages stay
    // matched.
    reader.endMessage(token);
    return builder.build();
  }
}
