package com.spotify.player.esperanto.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public  final class EsGetErrorRequest$GetErrorRequest extends
    GeneratedMessageLite<
        EsGetErrorRequest$GetErrorRequest, EsGetErrorRequest$GetErrorRequest.Builder> implements
    MessageLiteOrBuilder {
  private static final EsGetErrorRequest$GetErrorRequest DEFAULT_INSTANCE;
  private static volatile Parser<EsGetErrorRequest$GetErrorRequest> PARSER;

  static {
    DEFAULT_INSTANCE = new EsGetErrorRequest$GetErrorRequest();
    GeneratedMessageLite.registerDefaultInstance(EsGetErrorRequest$GetErrorRequest.class, DEFAULT_INSTANCE);
  }

  public static EsGetErrorRequest$GetErrorRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EsGetErrorRequest$GetErrorRequest getDefaultInstanceAlias() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<EsGetErrorRequest$GetErrorRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EsGetErrorRequest$GetErrorRequest();
      }
      case NEW_BUILDER: {
        return new EsGetErrorRequest$GetErrorRequest.Builder();
      }
      case BUILD_MESSAGE_INFO: {
        final String info =
            "\u0000\u0000";
        final Object[] objects = null;
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<EsGetErrorRequest$GetErrorRequest> parser = PARSER;
        if (parser == null) {
          synchronized (EsGetErrorRequest$GetErrorRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<EsGetErrorRequest$GetErrorRequest>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          EsGetErrorRequest$GetErrorRequest, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
