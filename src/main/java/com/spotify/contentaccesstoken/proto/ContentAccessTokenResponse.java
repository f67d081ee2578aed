/*
 * Defines a protocol-buffer lite response message with two nested messages: an Error as field 1
 * and a ContentAccessToken as field 2. Both fields start null. The getters substitute the shared
 * empty instance of each message type, and hasError tells an unset error apart from an empty one.
 * The static block registers the shared empty response, and the runtime drives instance creation,
 * builders and the lazily shared parser through dynamicMethod.
 */
package com.spotify.contentaccesstoken.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ContentAccessTokenResponse extends GeneratedMessageLite<ContentAccessTokenResponse, ContentAccessTokenResponse.Builder> implements MessageLiteOrBuilder {
   public static final int CONTENT_ACCESS_TOKEN_FIELD_NUMBER = 2;
   private static final ContentAccessTokenResponse DEFAULT_INSTANCE;
   public static final int ERROR_FIELD_NUMBER = 1;
   private static volatile Parser<ContentAccessTokenResponse> PARSER;
   private ContentAccessToken contentAccessToken_;
   /**
    * Error here resolves to the message class in this package, which shadows java.lang.Error.
    */
   private Error error_;

   static {
      ContentAccessTokenResponse defaultInstance = new ContentAccessTokenResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ContentAccessTokenResponse.class, defaultInstance);
   }

   public static ContentAccessTokenResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<ContentAccessTokenResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ContentAccessTokenResponse();
      case BUILD_MESSAGE_INFO: {
         // The names are listed in field-number order, error_ then contentAccessToken_, and each
         // must match a declared field.
         Object[] fields = new Object[]{"error_", "contentAccessToken_"};
         return newMessageInfo(DEFAULT_INSTANCE, "", fields);
      }
      case NEW_BUILDER:
         return new ContentAccessTokenResponse.Builder();
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      case GET_PARSER: {
         // Lazily creates the shared parser.
         Parser<ContentAccessTokenResponse> parser = PARSER;
         // The double-checked lock is taken on this class, which gives one parser per message
         // type.
         if(parser == null) {
            synchronized(ContentAccessTokenResponse.class) {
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

   public ContentAccessToken getContentAccessToken() {
      ContentAccessToken contentAccessToken = this.contentAccessToken_;
      ContentAccessToken result;
      // A null token field falls back to ContentAccessToken's shared empty instance, with an empty
      // token and an empty domain list, so callers never receive null here.
      if(contentAccessToken == null) {
         result = ContentAccessToken.defaultInstance();
      } else {
         result = contentAccessToken;
      }

      return result;
   }

   public Error getError() {
      Error error = this.error_;
      Error result;
      // An unset error reads as the empty Error, with code 0 and an empty description. Check
      // hasError first to tell it apart from a real error sent with those values.
      if(error == null) {
         result = Error.defaultInstance();
      } else {
         result = error;
      }

      return result;
   }

   public boolean hasError() {
      boolean result;
      // True whenever an error message was set, even if that message holds only default values.
      if(this.error_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ContentAccessTokenResponse, ContentAccessTokenResponse.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(ContentAccessTokenResponse.getDefaultInstance());
      }
   }
}
