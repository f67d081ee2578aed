/*
 * Defines a protocol-buffer lite message with a token string, expiry and refresh Timestamps, and a
 * repeated list of domain strings, as field numbers 1 to 4. The static block builds one empty
 * instance and registers it with the protobuf runtime. The runtime then calls dynamicMethod to
 * create instances, builders, message info and a lazily shared parser. None of the getters returns
 * null: unset Timestamps fall back to the empty Timestamp, and the constructor seeds the string
 * and the list with empty values.
 */
package com.spotify.contentaccesstoken.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.util.List;

public final class ContentAccessToken extends GeneratedMessageLite<ContentAccessToken, ContentAccessToken.Builder> implements MessageLiteOrBuilder {
   public static final int DOMAINS_FIELD_NUMBER = 4;
   private static final ContentAccessToken DEFAULT_INSTANCE;
   public static final int EXPIRES_AT_FIELD_NUMBER = 2;
   private static volatile Parser<ContentAccessToken> PARSER;
   public static final int REFRESH_AT_FIELD_NUMBER = 3;
   public static final int TOKEN_FIELD_NUMBER = 1;
   private Internal.ProtobufList<String> domains_;
   private Timestamp expiresAt_;
   private Timestamp refreshAt_;
   private String token_;

   static {
      ContentAccessToken defaultInstance = new ContentAccessToken();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ContentAccessToken.class, defaultInstance);
   }

   /**
    * Runs for the default instance and for every new mutable instance, so token_ and domains_
    * start non-null even before anything is parsed into them.
    */
   public ContentAccessToken() {
      this.token_ = "";
      this.domains_ = emptyProtobufList();
   }

   public static ContentAccessToken getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Returns the same shared instance as getDefaultInstance(). ContentAccessTokenResponse calls it
    * for its fallback.
    */
   public static ContentAccessToken defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<ContentAccessToken> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ContentAccessToken();
      case BUILD_MESSAGE_INFO: {
         // The entries follow field-number order 1 to 4, and each name must match a declared field
         // for the runtime to bind it.
         Object[] fields = new Object[]{"token_", "expiresAt_", "refreshAt_", "domains_"};
         return newMessageInfo(DEFAULT_INSTANCE, "", fields);
      }
      case NEW_BUILDER:
         return new ContentAccessToken.Builder();
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      case GET_PARSER: {
         // Lazily creates the shared parser.
         Parser<ContentAccessToken> parser = PARSER;
         // Uses the same double-checked locking as the other messages, so only the first caller
         // under the lock creates the parser.
         if(parser == null) {
            synchronized(ContentAccessToken.class) {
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

   public List<String> getDomainsList() {
      // Returns the backing list itself, not a copy.
      return this.domains_;
   }

   public Timestamp getExpiresAt() {
      Timestamp expiresAt = this.expiresAt_;
      Timestamp result;
      // An unset expiry yields the empty Timestamp, with zero seconds and zero nanos. That reads
      // the same as an expiry at the Unix epoch.
      if(expiresAt == null) {
         result = Timestamp.getDefaultInstance();
      } else {
         result = expiresAt;
      }

      return result;
   }

   public Timestamp getRefreshAt() {
      Timestamp refreshAt = this.refreshAt_;
      Timestamp result;
      // Uses the same fallback as getExpiresAt, so an unset refresh time also reads as the epoch.
      if(refreshAt == null) {
         result = Timestamp.getDefaultInstance();
      } else {
         result = refreshAt;
      }

      return result;
   }

   public String getToken() {
      return this.token_;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ContentAccessToken, ContentAccessToken.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(ContentAccessToken.getDefaultInstance());
      }
   }
}
