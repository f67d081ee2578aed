/*
 * Defines a lite protocol-buffer message that carries a list of assigned property values together
 * with a fetch time (a long) and an assignment id (a string), plus the nested message types those
 * values are built from. Each message type keeps one shared immutable default instance, created
 * and registered with GeneratedMessageLite in a static block, and a parser created lazily from
 * that instance. The protobuf runtime drives each type through dynamicMethod, which hands out new
 * instances, builders, the field layout, the default instance and the parser.
 * AssignedPropertyValue holds at most one of three wrapper messages (bool, int or string value) in
 * a oneof slot, alongside identifying strings, an int platform and a long group id.
 */
package com.spotify.rcs.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class GranularConfiguration extends GeneratedMessageLite<GranularConfiguration, GranularConfiguration.GranularConfigurationBuilder> implements MessageLiteOrBuilder {
   /**
    * Field numbers are the wire tags. On the wire a tag byte is (number << 3) | wireType, so each
    * element of the repeated message field 1 starts with (1 << 3) | 2 = 0x0A.
    */
   public static final int PROPERTIES_FIELD_NUMBER = 1;
   /**
    * Starts as the library's shared empty list, so a fresh or default message holds no properties
    * and needs no allocation until values are added.
    */
   private Internal.ProtobufList<GranularConfiguration.AssignedPropertyValue> properties_ = GeneratedMessageLite.emptyProtobufList();
   public static final int RCS_FETCH_TIME_FIELD_NUMBER = 2;
   private long rcsFetchTime_;
   public static final int CONFIGURATION_ASSIGNMENT_ID_FIELD_NUMBER = 3;
   /**
    * String fields start as the empty string rather than null. Field 3 is length-delimited, so its
    * tag byte is (3 << 3) | 2 = 0x1A.
    */
   private String configurationAssignmentId_ = "";
   /**
    * Assigned exactly once in the static block below. Every builder starts from this instance, and
    * parsing uses it as the prototype.
    */
   private static final GranularConfiguration DEFAULT_INSTANCE;
   /**
    * Volatile so that the double-checked locking in GET_PARSER publishes a fully built parser to
    * other threads.
    */
   private static volatile Parser<GranularConfiguration> PARSER;

   public static GranularConfiguration getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Returns the same object as getDefaultInstance(). Both names resolve to the single registered
    * instance.
    */
   public static GranularConfiguration defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Goes through getParserForType, which reaches the GET_PARSER branch of dynamicMethod, so the
    * lazily created PARSER is shared by all callers.
    */
   public static Parser<GranularConfiguration> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new GranularConfiguration();
      case NEW_BUILDER:
         return new GranularConfiguration.GranularConfigurationBuilder();
      case BUILD_MESSAGE_INFO:
         // Lists the backing fields in field-number order (1, 2, 3). The class after properties_
         // tells the runtime which message type fills the repeated field, so renaming or
         // reordering these entries changes how messages are read and written.
         Object[] messageInfo = new Object[]{"properties_", GranularConfiguration.AssignedPropertyValue.class, "rcsFetchTime_", "configurationAssignmentId_"};
         return newMessageInfo(DEFAULT_INSTANCE, "", messageInfo);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Reads the volatile field once without locking. Only when it is still null does the code
         // lock the class and check again, so at most one parser is ever stored even if several
         // threads race on first use.
         Parser parser = PARSER;
         if(parser == null) {
            synchronized(GranularConfiguration.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Always reports 1 (initialized). Because of that, isInitialized checks succeed without
         // walking the fields.
         return Byte.valueOf((byte)1);
      case SET_MEMOIZED_IS_INITIALIZED:
         // Nothing is stored, since the answer above is fixed.
         return null;
      default:
         // Any operation not handled above is rejected rather than given a default answer.
         throw new UnsupportedOperationException();
      }
   }

   static {
      // Runs once at class initialization. Registering the instance lets the runtime look it up by
      // class, for example when it meets AssignedPropertyValue.class in another type's field
      // layout.
      GranularConfiguration defaultInstance = new GranularConfiguration();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(GranularConfiguration.class, defaultInstance);
   }

   /**
    * The builder starts from the default instance, so a builder that is built without changes
    * yields a message equal to the default.
    */
   public static final class GranularConfigurationBuilder extends GeneratedMessageLite.Builder<GranularConfiguration, GranularConfiguration.GranularConfigurationBuilder> implements MessageLiteOrBuilder {
      public GranularConfigurationBuilder() {
         super(GranularConfiguration.getDefaultInstance());
      }
   }

   /**
    * One configured value. The typed payload sits in a oneof slot, and the remaining fields
    * identify the property and where it applies.
    */
   public static final class AssignedPropertyValue extends GeneratedMessageLite<AssignedPropertyValue, AssignedPropertyValue.AssignedPropertyValueBuilder> implements MessageLiteOrBuilder {
      /**
       * Records which oneof member is held in structuredValue_. Zero means none is set, which is
       * the state of a new instance.
       */
      private int structuredValueCase_ = 0;
      /**
       * Holds the object for whichever member structuredValueCase_ names. It must be read together
       * with that case field.
       */
      private Object structuredValue_;
      public static final int BOOL_VALUE_FIELD_NUMBER = 1;
      public static final int INT_VALUE_FIELD_NUMBER = 2;
      public static final int ENUM_VALUE_FIELD_NUMBER = 3;
      public static final int CLIENT_ID_FIELD_NUMBER = 4;
      /**
       * Field 4 is a string, so its tag byte is (4 << 3) | 2 = 0x22.
       */
      private String clientId_ = "";
      public static final int COMPONENT_ID_FIELD_NUMBER = 5;
      private String componentId_ = "";
      public static final int NAME_FIELD_NUMBER = 6;
      private String name_ = "";
      public static final int PLATFORM_FIELD_NUMBER = 7;
      /**
       * Stored as a plain int, so its default is 0.
       */
      private int platform_;
      public static final int GROUPID_FIELD_NUMBER = 8;
      /**
       * Field 8, a long that defaults to 0.
       */
      private long groupId_;
      private static final AssignedPropertyValue DEFAULT_INSTANCE;
      private static volatile Parser<AssignedPropertyValue> PARSER;

      public static AssignedPropertyValue getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<AssignedPropertyValue> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new AssignedPropertyValue();
         case NEW_BUILDER:
            return new AssignedPropertyValue.AssignedPropertyValueBuilder();
         case BUILD_MESSAGE_INFO:
            // The oneof value field comes first, then its case field, then the member classes for
            // field numbers 1, 2 and 3 in that order. The five entries after that map to fields 4
            // to 8.
            Object[] messageInfo = new Object[]{"structuredValue_", "structuredValueCase_", BoolValue.class, IntValue.class, EnumValue.class, "clientId_", "componentId_", "name_", "platform_", "groupId_"};
            return newMessageInfo(DEFAULT_INSTANCE, "", messageInfo);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if(parser == null) {
               // Locks AssignedPropertyValue's own class, so creating this parser never contends
               // with the outer message's lock.
               synchronized(AssignedPropertyValue.class) {
                  parser = PARSER;
                  if(parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return Byte.valueOf((byte)1);
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      static {
         // Nested types initialize on their own schedule. This block runs the first time
         // AssignedPropertyValue itself is used, not when the outer class loads.
         AssignedPropertyValue defaultInstance = new AssignedPropertyValue();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(AssignedPropertyValue.class, defaultInstance);
      }

      /**
       * Wraps one boolean as a message so that it can sit in the oneof slot as field 1 of
       * AssignedPropertyValue.
       */
      public static final class BoolValue extends GeneratedMessageLite<BoolValue, BoolValue.BoolValueBuilder> implements MessageLiteOrBuilder {
         public static final int VALUE_FIELD_NUMBER = 1;
         /**
          * Defaults to false, which is also what the default instance holds.
          */
         private boolean value_;
         private static final BoolValue DEFAULT_INSTANCE;
         private static volatile Parser<BoolValue> PARSER;

         public static BoolValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
         }

         public static Parser<BoolValue> parser() {
            return DEFAULT_INSTANCE.getParserForType();
         }

         @Override
         public final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
            switch(method) {
            case NEW_MUTABLE_INSTANCE:
               return new BoolValue();
            case NEW_BUILDER:
               return new BoolValue.BoolValueBuilder();
            case BUILD_MESSAGE_INFO:
               // A single entry, because value_ is the only field (number 1).
               Object[] messageInfo = new Object[]{"value_"};
               return newMessageInfo(DEFAULT_INSTANCE, "", messageInfo);
            case GET_DEFAULT_INSTANCE:
               return DEFAULT_INSTANCE;
            case GET_PARSER:
               Parser parser = PARSER;
               if(parser == null) {
                  synchronized(BoolValue.class) {
                     parser = PARSER;
                     if(parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
               return Byte.valueOf((byte)1);
            case SET_MEMOIZED_IS_INITIALIZED:
               return null;
            default:
               throw new UnsupportedOperationException();
            }
         }

         static {
            // Creates and registers the shared BoolValue default, following the same pattern as
            // the other types in this file.
            BoolValue defaultInstance = new BoolValue();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(BoolValue.class, defaultInstance);
         }

         public static final class BoolValueBuilder extends GeneratedMessageLite.Builder<BoolValue, BoolValue.BoolValueBuilder> implements MessageLiteOrBuilder {
            public BoolValueBuilder() {
               super(BoolValue.getDefaultInstance());
            }
         }
      }

      /**
       * Wraps one int as a message, used as oneof member 2.
       */
      public static final class IntValue extends GeneratedMessageLite<IntValue, IntValue.IntValueBuilder> implements MessageLiteOrBuilder {
         public static final int VALUE_FIELD_NUMBER = 1;
         /**
          * Defaults to 0.
          */
         private int value_;
         private static final IntValue DEFAULT_INSTANCE;
         private static volatile Parser<IntValue> PARSER;

         public static IntValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
         }

         public static Parser<IntValue> parser() {
            return DEFAULT_INSTANCE.getParserForType();
         }

         @Override
         public final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
            switch(method) {
            case NEW_MUTABLE_INSTANCE:
               return new IntValue();
            case NEW_BUILDER:
               return new IntValue.IntValueBuilder();
            case BUILD_MESSAGE_INFO:
               Object[] messageInfo = new Object[]{"value_"};
               return newMessageInfo(DEFAULT_INSTANCE, "", messageInfo);
            case GET_DEFAULT_INSTANCE:
               return DEFAULT_INSTANCE;
            case GET_PARSER:
               Parser parser = PARSER;
               if(parser == null) {
                  synchronized(IntValue.class) {
                     parser = PARSER;
                     if(parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
               return Byte.valueOf((byte)1);
            case SET_MEMOIZED_IS_INITIALIZED:
               return null;
            default:
               throw new UnsupportedOperationException();
            }
         }

         static {
            // Creates and registers the shared IntValue default.
            IntValue defaultInstance = new IntValue();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(IntValue.class, defaultInstance);
         }

         public static final class IntValueBuilder extends GeneratedMessageLite.Builder<IntValue, IntValue.IntValueBuilder> implements MessageLiteOrBuilder {
            public IntValueBuilder() {
               super(IntValue.getDefaultInstance());
            }
         }
      }

      /**
       * Wraps a single string value as a message, used as oneof member 3.
       */
      public static final class EnumValue extends GeneratedMessageLite<EnumValue, EnumValue.EnumValueBuilder> implements MessageLiteOrBuilder {
         public static final int VALUE_FIELD_NUMBER = 1;
         /**
          * Starts as the empty string, the same string default as the other string fields.
          */
         private String value_ = "";
         private static final EnumValue DEFAULT_INSTANCE;
         private static volatile Parser<EnumValue> PARSER;

         public static EnumValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
         }

         public static Parser<EnumValue> parser() {
            return DEFAULT_INSTANCE.getParserForType();
         }

         @Override
         public final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
            switch(method) {
            case NEW_MUTABLE_INSTANCE:
               return new EnumValue();
            case NEW_BUILDER:
               return new EnumValue.EnumValueBuilder();
            case BUILD_MESSAGE_INFO:
               Object[] messageInfo = new Object[]{"value_"};
               return newMessageInfo(DEFAULT_INSTANCE, "", messageInfo);
            case GET_DEFAULT_INSTANCE:
               return DEFAULT_INSTANCE;
            case GET_PARSER:
               Parser parser = PARSER;
               if(parser == null) {
                  synchronized(EnumValue.class) {
                     parser = PARSER;
                     if(parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
               return Byte.valueOf((byte)1);
            case SET_MEMOIZED_IS_INITIALIZED:
               return null;
            default:
               throw new UnsupportedOperationException();
            }
         }

         static {
            // Creates and registers the shared EnumValue default.
            EnumValue defaultInstance = new EnumValue();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(EnumValue.class, defaultInstance);
         }

         public static final class EnumValueBuilder extends GeneratedMessageLite.Builder<EnumValue, EnumValue.EnumValueBuilder> implements MessageLiteOrBuilder {
            public EnumValueBuilder() {
               super(EnumValue.getDefaultInstance());
            }
         }
      }

      /**
       * Like the other builders here, it starts from the shared default instance of its message
       * type.
       */
      public static final class AssignedPropertyValueBuilder extends GeneratedMessageLite.Builder<AssignedPropertyValue, AssignedPropertyValue.AssignedPropertyValueBuilder> implements MessageLiteOrBuilder {
         public AssignedPropertyValueBuilder() {
            super(AssignedPropertyValue.getDefaultInstance());
         }
      }
   }
}
