package com.spotify.cosmos.android.cosmonaut.atoms.converter;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;
import java.lang.reflect.Type;

public class ProtoConverters implements Converter.Factory {

  @Override
  public Converter<?, byte[]> createRequestConverter() {
    return new Converter<Object, byte[]>() {
      /**
       * Protobuf converter can handle only classes of type {@link Message}.
       */
      @Override
      public boolean canHandle(Type type) {
        return isProtobufModel(type);
      }

      /**
       * @param object protobuf object convertible to a byte array.
       * @return byte[] representation of the protobuf object.
       */
      @Override
      public byte[] convert(Type type, Object object) {
        // The cast relies on canHandle having accepted the type. Any other object throws
        // ClassCastException.
        return ((Message) object).encode();
      }
    };
  }

  @Override
  public Converter<byte[], ?> createResponseConverter() {
    // Unlike the Jackson converter, null or empty bytes are not checked here and go straight to
    // the adapter.
    return new Converter<byte[], Object>() {
      /**
       * Protobuf converter can handle only classes of type {@link Message}.
       */
      @Override
      public boolean canHandle(Type type) {
        return isProtobufModel(type);
      }

      /**
       * @return The object representation of the byte array data.
       */
      @Override
      public Object convert(Type type, byte[] bytes) throws IOException {
        //noinspection unchecked
        return ProtoAdapter.get((Class) type).decode(bytes);
      }
    };
  }

  /**
   * Parameterized types are rejected, because only a Class instance is checked against Message.
   */
  static boolean isProtobufModel(final Type type) {
    //noinspection unchecked
    return type instanceof Class && Message.class.isAssignableFrom((Class) type);
  }
}
