/*
 * Wire ProtoAdapter for LikesRequest, a message with a single optional string field, uri, under
 * tag 1. The untyped encodedSize, encode and decode overrides cast their argument and delegate to
 * sizeOf, writeTo and readFrom. A value of any other type throws ClassCastException. sizeOf must
 * count exactly the bytes that writeTo emits, because Wire uses this size as the length prefix
 * when the message is embedded.
 */
package unnamed;

import com.spotify.zerotap.stations.proto.LikesRequest;
import com.spotify.zerotap.stations.proto.LikesRequest$Builder;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

public final class LikesRequestAdapter extends ProtoAdapter {

  @Override
  public int encodedSize(Object value) {
    return sizeOf((LikesRequest) value);
  }

  @Override
  public void encode(ProtoWriter writer, Object value) throws IOException {
    writeTo(writer, (LikesRequest) value);
  }

  @Override
  public Object decode(ProtoReader reader) throws IOException {
    return readFrom(reader);
  }

  public LikesRequestAdapter() {
    super(FieldEncoding.LENGTH_DELIMITED, LikesRequest.class);
  }

  public int sizeOf(LikesRequest value) {
    // A null uri adds nothing. A uri of "ab" costs 1 key byte, 1 length byte and 2 data bytes,
    // which is 4, plus the size of any unknown fields that were kept.
    return (value.uri != null ? STRING.encodedSizeWithTag(1, value.uri) : 0) + value.unknownFields().size();
  }

  public void writeTo(ProtoWriter writer, LikesRequest value) throws IOException {
    if (value.uri != null) STRING.encodeWithTag(writer, 1, value.uri);
    writer.writeBytes(value.unknownFields());
  }

  public LikesRequest readFrom(ProtoReader reader) throws IOException {
    LikesRequest$Builder builder = new LikesRequest$Builder();
    long token = reader.beginMessage();
    while (true) {
      int i = reader.nextTag();
      // nextTag returns -1 once the bytes of this message are used up.
      if (i == -1) break;
      switch (i) {
        case 1: builder.uri(STRING.decode(reader)); break;
        default: {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          // A tag this adapter does not recognise is decoded raw according to its wire type and
          // kept. writeTo later writes it back out through unknownFields.
          builder.addUnknownField(i, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
    }
    reader.endMessage(token);
    return builder.build();
  }
}
