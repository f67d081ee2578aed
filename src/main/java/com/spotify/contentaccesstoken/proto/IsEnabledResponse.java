/*
 * Defines a protocol-buffer lite message holding one boolean flag, field number 1, which
 * isEnabled() exposes. The static block creates and registers the shared empty instance, on which
 * parser() and the builder are based. The runtime calls dynamicMethod to create instances,
 * builders, message info and the parser, which is built once on first request.
 */
package com.spotify.contentaccesstoken.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IsEnabledResponse extends GeneratedMessageLite<IsEnabledResponse, IsEnabledResponse.Builder> implements MessageLiteOrBuilder {
   private static final IsEnabledResponse DEFAULT_INSTANCE;
   public static final int IS_ENABLED_FIELD_NUMBER = 1;
   private static volatile Parser<IsEnabledResponse> PARSER;
   /**
    * Defaults to false, so a response with the flag unset reads as disabled.
    */
   private boolean isEnabled_;

   static {
      IsEnabledResponse defaultInstance = new IsEnabledResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(IsEnabledResponse.class, defaultInstance);
   }

   public static IsEnabledResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<IsEnabledResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new IsEnabledResponse();
      case BUILD_MESSAGE_INFO: {
         // The name must match the declared boolean field for the runtime to bind it.
         Object[] fields = new Object[]{"isEnabled_"};
         return newMessageInfo(DEFAULT_INSTANCE, "", fields);
      }
      case NEW_BUILDER:
         return new IsEnabledResponse.Builder();
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      case GET_PARSER: {
         // Lazily creates the shared parser.
         Parser<IsEnabledResponse> parser = PARSER;
         // The first caller creates the parser under the class lock, and later callers return it
         // from the volatile fast path.
         if(parser == null) {
            synchronized(IsEnabledResponse.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
      default:
         throw new UnsupportedOperationException();
      }
   }

   public boolean isEnabled() {
      return this.isEnabled_;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<IsEnabledResponse, IsEnabledResponse.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         // Starts the builder from the shared empty default instance.
         super(IsEnabledResponse.getDefaultInstance());
      }
   }
}
