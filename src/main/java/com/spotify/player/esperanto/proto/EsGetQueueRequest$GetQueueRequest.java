package com.spotify.player.esperanto.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EsGetQueueRequest$GetQueueRequest extends
    GeneratedMessageLite<
        EsGetQueueRequest$GetQueueRequest, EsGetQueueRequest$GetQueueRequest.Builder> implements
    MessageLiteOrBuilder {
  private static final EsGetQueueRequest$GetQueueRequest DEFAULT_INSTANCE;
  private static volatile Parser<EsGetQueueRequest$GetQueueRequest> PARSER;

  static {
    DEFAULT_INSTANCE = new EsGetQueueRequest$GetQueueRequest();
    GeneratedMessageLite.registerDefaultInstance(EsGetQueueRequest$GetQueueRequest.class, DEFAULT_INSTANCE);
  }

  public static EsGetQueueRequest$GetQueueRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EsGetQueueRequest$GetQueueRequest getDefaultInstanceAlias() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<EsGetQueueRequest$GetQueueRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EsGetQueueRequest$GetQueueRequest();
      }
      case NEW_BUILDER: {
        return new EsGetQueueRequest$GetQueueRequest.Builder();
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
        Parser<EsGetQueueRequest$GetQueueRequest> parser = PARSER;
        if (parser == null) {
          synchronized (EsGetQueueRequest$GetQueueRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<EsGetQueueRequest$GetQueueRequest>(DEFAULT_INSTANCE);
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
          EsGetQueueRequest$GetQueueRequest, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
