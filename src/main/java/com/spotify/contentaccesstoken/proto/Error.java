/*
 * Defines a protocol-buffer lite message with an integer error code (field 1) and a text
 * description (field 2). ContentAccessTokenResponse uses it as its nested error. Here the shared
 * empty instance is created in its field initializer, and the static block only registers it. The
 * runtime then uses dynamicMethod to create instances, builders and a lazily built, shared parser.
 */
package com.spotify.contentaccesstoken.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Error extends GeneratedMessageLite<Error, Error.Builder> implements MessageLiteOrBuilder {
   /**
    * This declaration must stay above the static block. Static initializers run in source order,
    * so moving it below would register null.
    */
   private static final Error DEFAULT_INSTANCE = new Error();
   public static final int ERROR_CODE_FIELD_NUMBER = 1;
   public static final int ERROR_DESCRIPTION_FIELD_NUMBER = 2;
   private static volatile Parser<Error> PARSER;
   /**
    * When the code is unset it reads as 0, the same as a code of 0 that was actually sent.
    */
   private int errorCode_;
   private String errorDescription_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(Error.class, DEFAULT_INSTANCE);
   }

   public static Error getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * An alias of getDefaultInstance(), called by ContentAccessTokenResponse.getError() as its
    * fallback.
    */
   public static Error defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<Error> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Error();
      case BUILD_MESSAGE_INFO: {
         // The names follow field-number order: the code first, then the description.
         Object[] fields = new Object[]{"errorCode_", "errorDescription_"};
         return newMessageInfo(DEFAULT_INSTANCE, "", fields);
      }
      case NEW_BUILDER:
         return new Error.Builder();
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      case GET_PARSER: {
         // Lazily creates the shared parser.
         Parser<Error> parser = PARSER;
         // Reading into a local avoids a second volatile read on the fast path. The class lock
         // ensures only one parser is created.
         if(parser == null) {
            synchronized(Error.class) {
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

   public int getErrorCode() {
      return this.errorCode_;
   }

   public String getErrorDescription() {
      return this.errorDescription_;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Error, Error.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Error.getDefaultInstance());
      }
   }
}
