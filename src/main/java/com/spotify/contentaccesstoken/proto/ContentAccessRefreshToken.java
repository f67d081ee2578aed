/*
 * Defines a protocol-buffer lite message that holds one string token, field number 1. The static
 * block builds the shared empty instance and registers it with the protobuf runtime. parser() and
 * the builder both start from that instance. The runtime calls dynamicMethod to get new instances,
 * builders, message info and the parser, which is built on first request and then reused.
 */
package com.spotify.contentaccesstoken.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ContentAccessRefreshToken extends GeneratedMessageLite<ContentAccessRefreshToken, ContentAccessRefreshToken.Builder> implements MessageLiteOrBuilder {
   private static final ContentAccessRefreshToken DEFAULT_INSTANCE;
   public static final int TOKEN_FIELD_NUMBER = 1;
   private static volatile Parser<ContentAccessRefreshToken> PARSER;
   /**
    * Starts as the empty string, so a message with no token set reads as an empty string rather
    * than null.
    */
   private String token_ = "";

   static {
      ContentAccessRefreshToken defaultInstance = new ContentAccessRefreshToken();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ContentAccessRefreshToken.class, defaultInstance);
   }

   public static ContentAccessRefreshToken getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<ContentAccessRefreshToken> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ContentAccessRefreshToken();
      case BUILD_MESSAGE_INFO: {
         // The runtime looks this field up by name, so the entry must match the declared field
         // exactly.
         Object[] fields = new Object[]{"token_"};
         return newMessageInfo(DEFAULT_INSTANCE, "", fields);
      }
      case NEW_BUILDER:
         return new ContentAccessRefreshToken.Builder();
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Returning 1 makes the runtime treat every instance as already initialized, so it skips
         // any initialization check.
         return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      case GET_PARSER: {
         // Lazily creates the shared parser.
         Parser<ContentAccessRefreshToken> parser = PARSER;
         // The volatile field is read once into a local. It is re-read under the class lock so
         // that callers racing on first use publish a single parser.
         if(parser == null) {
            synchronized(ContentAccessRefreshToken.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<ContentAccessRefreshToken, ContentAccessRefreshToken.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         // Seeds the builder with the shared empty default instance.
         super(ContentAccessRefreshToken.getDefaultInstance());
      }
   }
}
