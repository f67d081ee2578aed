package com.spotify.cosmos.android.cosmonaut.atoms.converter;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.mobile.android.cosmos.JacksonModel;

import java.io.IOException;
import java.lang.reflect.Type;

public class JacksonConverters implements Converter.Factory {

  private final ObjectMapper mObjectMapper;

  public JacksonConverters(ObjectMapper objectMapper) {
    mObjectMapper = objectMapper;
  }

  @Override
  public Converter<?, byte[]> createRequestConverter() {
    return new Converter<Object, byte[]>() {
      /**
       * Jackson converter can handle any {@link JacksonModel} and any type the mapper can serialize.
       */
      @Override
      public boolean canHandle(Type type) {
        // The mapper is asked only about the raw class, so generic type arguments never affect the
        // answer. JacksonModel types are accepted without asking the mapper.
        return isJacksonModel(type) || mObjectMapper.canSerialize(mObjectMapper.constructType(type).getRawClass());
      }

      /**
       * @param object object serializable by the mapper.
       * @return byte[] JSON representation of the object.
       */
      @Override
      public byte[] convert(Type type, Object object) throws IOException {
        return mObjectMapper.writeValueAsBytes(object);
      }
    };
  }

  @Override
  public Converter<byte[], ?> createResponseConverter() {
    return new Converter<byte[], Object>() {
      /**
       * Jackson converter can handle any {@link JacksonModel} and any type the mapper can deserialize.
       */
      @Override
      public boolean canHandle(Type type) {
        return isJacksonModel(type) || mObjectMapper.canDeserialize(mObjectMapper.constructType(type));
      }

      /**
       * @return The object representation of the byte array data, or null if there is no data.
       */
      @Override
      public Object convert(Type type, byte[] bytes) throws IOException {
        // A null or empty payload returns null instead of reaching Jackson, which fails on empty
        // content.
        if (bytes == null || bytes.length == 0) {
          return null;
        }
        // constructType keeps generic information, so a parameterized Type deserializes into its
        // full type.
        JavaType javaType = mObjectMapper.constructType(type);
        return mObjectMapper.readValue(bytes, javaType);
      }
    };
  }

  /**
   * Only a plain Class can pass. A parameterized type such as a List of models returns false here,
   * even when its element is a JacksonModel.
   */
  static boolean isJacksonModel(final Type type) {
    //noinspection unchecked
    return type instanceof Class && JacksonModel.class.isAssignableFrom((Class) type);
  }
}
