/*
 * Defines a protocol-buffer message that holds a list of property entries, a long fetch-time value
 * and a string assignment id, along with nested messages for one entry and its typed value. Each
 * message class keeps one default instance, registered with the protobuf runtime in a static
 * block. That instance is the prototype for builders, the seed for a lazily created parser, and
 * the fallback that the value getters return. Builders send each change through copyOnWrite and
 * then through the public static helpers whose names end in Of, which call the final setters on
 * the builder's own instance. Encoding and parsing run through dynamicMethod, whose field-name
 * table tells the runtime where each field is stored.
 */
package com.spotify.rcs.model;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Top-level message: field 1 is the repeated entry list, field 2 is a long and field 3 is a
 * string. A new instance holds an empty list, zero and an empty string.
 */
public final class GranularConfiguration extends GeneratedMessageLite<GranularConfiguration, GranularConfiguration.Builder>
    implements MessageLiteOrBuilder
{
  public static final int CONFIGURATION_ASSIGNMENT_ID_FIELD_NUMBER = 3;
  /**
   * Built once in the static block; builders, parser(), parseFrom and the GET_DEFAULT_INSTANCE
   * request all start from or return this object.
   */
  private static final GranularConfiguration DEFAULT_INSTANCE;
  /**
   * Stays null until the first GET_PARSER request. It is volatile so that the double-checked
   * locking in dynamicMethod hands other threads a fully built parser.
   */
  private static volatile Parser<GranularConfiguration> PARSER;
  public static final int PROPERTIES_FIELD_NUMBER = 1;
  public static final int RCS_FETCH_TIME_FIELD_NUMBER = 2;
  private String configurationAssignmentId_;
  /**
   * Starts as the shared unmodifiable empty list, so every add must first go through
   * ensurePropertiesIsMutable.
   */
  private Internal.ProtobufList<AssignedPropertyValue> properties_;
  private long rcsFetchTime_;

  static
  {
    GranularConfiguration defaultInstance = new GranularConfiguration();
    DEFAULT_INSTANCE = defaultInstance;
    // Registration lets the runtime find the default instance by class. It sits in the static
    // block so it has run before any builder or parser asks for that instance.
    GeneratedMessageLite.registerDefaultInstance(GranularConfiguration.class, defaultInstance);
  }

  /**
   * The string field starts empty rather than null, so getConfigurationAssignmentId never returns
   * null on a fresh message.
   */
  public GranularConfiguration()
  {
    properties_ = GeneratedMessageLite.emptyProtobufList();
    configurationAssignmentId_ = "";
  }

  public static GranularConfiguration getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Public bridge that Builder uses to change its instance. It forwards to addAllProperties and so
   * has the same null and mutability handling; the raw Iterable is passed on unchecked.
   */
  public static void addAllPropertiesTo(GranularConfiguration granularConfiguration, Iterable values)
  {
    granularConfiguration.addAllProperties(values);
  }

  /**
   * Bridge for Builder.setRcsFetchTime; any long is accepted, including zero and negatives.
   */
  public static void setRcsFetchTimeOf(GranularConfiguration granularConfiguration, long value)
  {
    granularConfiguration.setRcsFetchTime(value);
  }

  /**
   * Bridge for Builder.setConfigurationAssignmentId; a null value fails in the setter it calls.
   */
  public static void setConfigurationAssignmentIdOf(GranularConfiguration granularConfiguration, String value) {
    granularConfiguration.setConfigurationAssignmentId(value);
  }

  /**
   * Each call returns a new builder seeded from the default instance; the default instance itself
   * is not changed.
   */
  public static Builder newBuilder() {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Decodes one complete encoded message against the default instance. Malformed bytes throw
   * InvalidProtocolBufferException, and fields missing from the data keep their defaults.
   */
  public static GranularConfiguration parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return ((GranularConfiguration)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data));
  }

  /**
   * Returns the same lazily created parser that the GET_PARSER request hands out.
   */
  public static Parser<GranularConfiguration> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * The runtime calls this single dispatch point to create instances and builders, fetch schema
   * info, the default instance or the parser, and read the initialized memo. Any other request
   * throws UnsupportedOperationException.
   */
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) { case NEW_MUTABLE_INSTANCE:
      return new GranularConfiguration();
    case NEW_BUILDER:
      return new Builder();
    case BUILD_MESSAGE_INFO:
      // The runtime matches these names to the private fields by reflection, so renaming a field
      // without updating this list breaks encoding and decoding. The entry class follows the list
      // name so that repeated elements can be built.
      Object[] objects = { "properties_", AssignedPropertyValue.class, "rcsFetchTime_", "configurationAssignmentId_" };

      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    case GET_DEFAULT_INSTANCE:
      return DEFAULT_INSTANCE;
    case GET_PARSER:
      Parser<GranularConfiguration> parser = PARSER;
      if (parser == null) {
        // The unsynchronized read above serves the common case. The second read under the class
        // lock stops two threads that both saw null from each installing a parser.
        synchronized (GranularConfiguration.class) {
          parser = PARSER;
          if (parser == null) {
            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
      }
      return parser;
    case GET_MEMOIZED_IS_INITIALIZED:
      // Every instance reports itself as initialized, so building and parsing never reject a
      // message as incomplete. The SET request below therefore has nothing to record.
      return Byte.valueOf((byte) 1);
    case SET_MEMOIZED_IS_INITIALIZED:
      return null;
    }
    throw new UnsupportedOperationException();
  }

  public final void addAllProperties(Iterable<? extends AssignedPropertyValue> values)
  {
    // Must run before the add, because the current list may be the shared unmodifiable empty one
    // and adding to it would fail.
    ensurePropertiesIsMutable();
    // Appends the elements in iteration order; the library rejects null elements.
    AbstractMessageLite.addAll(values, properties_);
  }

  public final void ensurePropertiesIsMutable()
  {
    Internal.ProtobufList<AssignedPropertyValue> tmp = properties_;
    // Copies only while the list is unmodifiable. Once the modifiable copy is in place, later adds
    // reuse it without copying again.
    if (!tmp.isModifiable()) {
      properties_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public String getConfigurationAssignmentId() {
    return configurationAssignmentId_;
  }

  /**
   * Returns the field's list object itself; on a fresh message this is the shared empty list.
   */
  public List<AssignedPropertyValue> getPropertiesList() {
    return properties_;
  }

  public long getRcsFetchTime() {
    return rcsFetchTime_;
  }

  public final void setConfigurationAssignmentId(String value) {
    // Calling getClass() on null throws NullPointerException, so a null id is rejected before the
    // field changes.
    value.getClass();
    configurationAssignmentId_ = value;
  }

  public final void setRcsFetchTime(long value) {
    rcsFetchTime_ = value;
  }

  /**
   * Mutable wrapper around a message instance; each setter returns this so calls can be chained.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<GranularConfiguration, Builder>
    implements MessageLiteOrBuilder
  {
    public Builder()
    {
      // Uses the default instance as its prototype, so an unchanged builder builds a message with
      // all fields at their defaults.
      super(GranularConfiguration.getDefaultInstance());
    }

    public Builder addAllProperties(Iterable<? extends AssignedPropertyValue> values) {
      // copyOnWrite first gives the builder its own instance, so a message returned by an earlier
      // build() is not changed by later edits.
      copyOnWrite();
      GranularConfiguration.addAllPropertiesTo(instance, values);
      return this;
    }

    public Builder setConfigurationAssignmentId(String value) {
      copyOnWrite();
      GranularConfiguration.setConfigurationAssignmentIdOf(instance, value);
      return this;
    }

    public Builder setRcsFetchTime(long value) {
      copyOnWrite();
      GranularConfiguration.setRcsFetchTimeOf(instance, value);
      return this;
    }
  }

  /**
   * One property entry. Fields 1 to 3 form a oneof holding a bool, int or string wrapper. Fields 4
   * to 8 hold two string ids, a name, an int platform and a long group id.
   */
  public static final class AssignedPropertyValue extends GeneratedMessageLite<AssignedPropertyValue, AssignedPropertyValue.Builder>
    implements MessageLiteOrBuilder
  {
    public static final int BOOL_VALUE_FIELD_NUMBER = 1;
    public static final int CLIENT_ID_FIELD_NUMBER = 4;
    public static final int COMPONENT_ID_FIELD_NUMBER = 5;
    private static final AssignedPropertyValue DEFAULT_INSTANCE;
    public static final int ENUM_VALUE_FIELD_NUMBER = 3;
    public static final int GROUPID_FIELD_NUMBER = 8;
    public static final int INT_VALUE_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 6;
    private static volatile Parser<AssignedPropertyValue> PARSER;
    public static final int PLATFORM_FIELD_NUMBER = 7;
    private long groupId_;
    private int platform_;
    /**
     * Records which oneof member structuredValue_ holds: 0 for none, 1 for BoolValue, 2 for
     * IntValue and 3 for EnumValue, matching the member field numbers.
     */
    private int structuredValueCase_ = 0;
    /**
     * Holds only the member named by structuredValueCase_; the getters check the case before
     * casting.
     */
    private Object structuredValue_;
    private String clientId_;
    private String componentId_;
    private String name_;

    static
    {
      AssignedPropertyValue defaultInstance = new AssignedPropertyValue();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(AssignedPropertyValue.class, defaultInstance);
    }

    /**
     * All three strings start empty, so their getters never return null on a fresh entry.
     */
    public AssignedPropertyValue() {
      clientId_ = "";
      componentId_ = "";
      name_ = "";
    }

    public static AssignedPropertyValue getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static void setComponentIdOf(AssignedPropertyValue assignedPropertyValue, String componentId) {
      assignedPropertyValue.setComponentId(componentId);
    }

    public static void setGroupIdOf(AssignedPropertyValue assignedPropertyValue, long groupId) {
      assignedPropertyValue.setGroupId(groupId);
    }

    public static void setNameOf(AssignedPropertyValue assignedPropertyValue, String name) {
      assignedPropertyValue.setName(name);
    }

    /**
     * Setting any of the three value kinds replaces whichever kind was set before, because they
     * share a single slot.
     */
    public static void setBoolValueOf(AssignedPropertyValue assignedPropertyValue, BoolValue value) {
      assignedPropertyValue.setBoolValue(value);
    }

    public static void setIntValueOf(AssignedPropertyValue assignedPropertyValue, IntValue value) {
      assignedPropertyValue.setIntValue(value);
    }

    public static void setEnumValueOf(AssignedPropertyValue assignedPropertyValue, EnumValue value) {
      assignedPropertyValue.setEnumValue(value);
    }

    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<AssignedPropertyValue> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) { case NEW_MUTABLE_INSTANCE:
        return new AssignedPropertyValue();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // The oneof slot and its case field come first, then the class of each oneof member in
        // field-number order, then the plain fields. As with the parent message, the names must
        // match the private fields.
        Object[] objects = { "structuredValue_", "structuredValueCase_", BoolValue.class, IntValue.class, EnumValue.class, "clientId_", "componentId_", "name_", "platform_", "groupId_" };

        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<AssignedPropertyValue> parser = PARSER;
        if (parser == null) {
          synchronized (AssignedPropertyValue.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      }
      throw new UnsupportedOperationException();
    }

    /**
     * When another member or no member is set, returns the shared default BoolValue instead of
     * failing on a cast. For example, after setIntValue, getBoolValue().getValue() is false.
     */
    public BoolValue getBoolValue() {
      if (structuredValueCase_ == 1) {
        return (BoolValue)structuredValue_;
      }
      return BoolValue.getDefaultValue();
    }

    public String getComponentId() {
      return componentId_;
    }

    /**
     * Uses the same fallback rule: after setBoolValue, getEnumValue().getValue() returns the empty
     * default string.
     */
    public EnumValue getEnumValue() {
      if (structuredValueCase_ == 3) {
        return (EnumValue)structuredValue_;
      }
      return EnumValue.getDefaultValue();
    }

    public long getGroupId() {
      return groupId_;
    }

    /**
     * Returns the default IntValue, whose value is 0, unless case 2 is set. So a stored 0 and an
     * unset value look the same here; check getStructuredValueCase to tell them apart.
     */
    public IntValue getIntValue() {
      if (structuredValueCase_ == 2) {
        return (IntValue)structuredValue_;
      }
      return IntValue.getDefaultValue();
    }

    public String getName() {
      return name_;
    }

    /**
     * forNumber gives null for any number other than 0 to 3. The setters in this class only store
     * 1, 2 or 3, and a new entry holds 0.
     */
    public StructuredValueCase getStructuredValueCase() {
      return StructuredValueCase.forNumber(structuredValueCase_);
    }

    /**
     * The null check runs before both writes, so a rejected call leaves the value and the case
     * unchanged. Writing both together keeps them in step.
     */
    public final void setBoolValue(BoolValue value) {
      value.getClass();
      structuredValue_ = value;
      structuredValueCase_ = 1;
    }

    public final void setComponentId(String value) { value.getClass();
      componentId_ = value; }

    public final void setEnumValue(EnumValue value) {
      value.getClass();
      structuredValue_ = value;
      structuredValueCase_ = 3;
    }

    /**
     * Any long is stored as given; 0 is also the value of a fresh entry.
     */
    public final void setGroupId(long value) { groupId_ = value; }

    public final void setIntValue(IntValue value) {
      value.getClass();
      structuredValue_ = value;
      structuredValueCase_ = 2;
    }

    public final void setName(String value) { value.getClass();
      name_ = value; }

    public static final class Builder extends GeneratedMessageLite.Builder<AssignedPropertyValue, Builder>
      implements MessageLiteOrBuilder
    {
      public Builder()
      {
        super(AssignedPropertyValue.getDefaultInstance());
      }

      /**
       * Builds the nested builder at once, so later edits to builderForValue do not reach this
       * entry.
       */
      public Builder setBoolValue(BoolValue.Builder builderForValue) {
        copyOnWrite();
        AssignedPropertyValue.setBoolValueOf(instance, (BoolValue)builderForValue.build());
        return this;
      }

      public Builder setComponentId(String value) {
        copyOnWrite();
        AssignedPropertyValue.setComponentIdOf(instance, value);
        return this;
      }

      /**
       * Sets case 3 and drops any bool or int value set before. The build() call happens before
       * copyOnWrite has any effect on this entry.
       */
      public Builder setEnumValue(EnumValue.Builder builderForValue) {
        copyOnWrite();
        AssignedPropertyValue.setEnumValueOf(instance, (EnumValue)builderForValue.build());
        return this;
      }

      public Builder setGroupId(long value) {
        copyOnWrite();
        AssignedPropertyValue.setGroupIdOf(instance, value);
        return this;
      }

      /**
       * Sets case 2, replacing any other member, for example a bool set just before on the same
       * builder.
       */
      public Builder setIntValue(IntValue.Builder builderForValue) {
        copyOnWrite();
        AssignedPropertyValue.setIntValueOf(instance, (IntValue)builderForValue.build());
        return this;
      }

      public Builder setName(String value) {
        copyOnWrite();
        AssignedPropertyValue.setNameOf(instance, value);
        return this;
      }
    }

    /**
     * Constant numbers equal the oneof member field numbers, with 0 meaning no member is set.
     */
    public static enum StructuredValueCase
    {
      BOOL_VALUE(1),
      INT_VALUE(2),
      ENUM_VALUE(3),
      STRUCTUREDVALUE_NOT_SET(0);

      private final int value;

      private StructuredValueCase(int value) { this.value = value; } 
      /**
       * Reverse lookup by number. Unknown numbers return null rather than throwing; for example,
       * forNumber(4) is null.
       */
      public static StructuredValueCase forNumber(int value) { switch (value) {
        case 0:
          return STRUCTUREDVALUE_NOT_SET;
        case 1:
          return BOOL_VALUE;
        case 2:
          return INT_VALUE;
        case 3:
          return ENUM_VALUE;
        }
        return null;
      }
    }

    /**
     * Wrapper message around one boolean, stored as field 1; the default is false.
     */
    public static final class BoolValue extends GeneratedMessageLite<BoolValue, BoolValue.Builder>
      implements MessageLiteOrBuilder
    {
      private static final BoolValue DEFAULT_INSTANCE;
      private static volatile Parser<BoolValue> PARSER;
      public static final int VALUE_FIELD_NUMBER = 1;
      private boolean value_;

      static
      {
        BoolValue defaultInstance = new BoolValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BoolValue.class, defaultInstance);
      }

      public static BoolValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static void setValueOf(BoolValue boolValue, boolean value) {
        boolValue.setValue(value);
      }

      /**
       * Returns the same object as getDefaultInstance; the parent's getBoolValue falls back to it.
       */
      public static BoolValue getDefaultValue() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Parser<BoolValue> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Same dispatch as the parent message, with a one-field table; the parser is created
        // lazily under this class's lock.
        switch (method) { case NEW_MUTABLE_INSTANCE:
          return new BoolValue();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          Object[] objects = { "value_" };

          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<BoolValue> parser = PARSER;
          if (parser == null) {
            synchronized (BoolValue.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return Byte.valueOf((byte) 1);
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        }
        throw new UnsupportedOperationException();
      }

      public boolean getValue() {
        return value_;
      }

      public final void setValue(boolean value) { value_ = value; }

      public static final class Builder extends GeneratedMessageLite.Builder<BoolValue, Builder>
        implements MessageLiteOrBuilder
      {
        public Builder()
        {
          super(BoolValue.getDefaultInstance());
        }

        /**
         * copyOnWrite keeps messages already built from this builder unchanged when the value is
         * set again.
         */
        public Builder setValue(boolean value) {
          copyOnWrite();
          BoolValue.setValueOf(instance, value);
          return this;
        }
      }
    }

    /**
     * Wrapper message around one int, stored as field 1; the default is 0 and negative values are
     * stored as given.
     */
    public static final class IntValue extends GeneratedMessageLite<IntValue, IntValue.Builder>
      implements MessageLiteOrBuilder
    {
      private static final IntValue DEFAULT_INSTANCE;
      private static volatile Parser<IntValue> PARSER;
      public static final int VALUE_FIELD_NUMBER = 1;
      private int value_;

      static
      {
        IntValue defaultInstance = new IntValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IntValue.class, defaultInstance);
      }

      public static IntValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static void setValueOf(IntValue intValue, int value) {
        intValue.setValue(value);
      }

      /**
       * Returns the shared default instance, whose value is 0; the parent's getIntValue falls back
       * to it.
       */
      public static IntValue getDefaultValue() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Parser<IntValue> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Same dispatch pattern as the other messages; the field table names only value_.
        switch (method) { case NEW_MUTABLE_INSTANCE:
          return new IntValue();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          Object[] objects = { "value_" };

          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<IntValue> parser = PARSER;
          if (parser == null) {
            synchronized (IntValue.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return Byte.valueOf((byte) 1);
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        }
        throw new UnsupportedOperationException();
      }

      public int getValue() {
        return value_;
      }

      public final void setValue(int value) { value_ = value; }

      public static final class Builder extends GeneratedMessageLite.Builder<IntValue, Builder>
        implements MessageLiteOrBuilder
      {
        public Builder()
        {
          super(IntValue.getDefaultInstance());
        }

        /**
         * copyOnWrite first, so messages already built from this builder keep their old number.
         */
        public Builder setValue(int value) {
          copyOnWrite();
          IntValue.setValueOf(instance, value);
          return this;
        }
      }
    }

    /**
     * Wrapper message around one string, stored as field 1; the default is empty, never null.
     */
    public static final class EnumValue extends GeneratedMessageLite<EnumValue, EnumValue.Builder>
      implements MessageLiteOrBuilder
    {
      private static final EnumValue DEFAULT_INSTANCE;
      private static volatile Parser<EnumValue> PARSER;
      public static final int VALUE_FIELD_NUMBER = 1;
      private String value_;

      static
      {
        EnumValue defaultInstance = new EnumValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EnumValue.class, defaultInstance);
      }

      /**
       * Starts empty, so getValue on the default instance, which the parent uses as its fallback,
       * returns an empty string.
       */
      public EnumValue() { value_ = ""; }

      public static EnumValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static void setValueOf(EnumValue enumValue, String value) {
        enumValue.setValue(value);
      }

      public static EnumValue getDefaultValue() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Parser<EnumValue> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Same dispatch pattern as the other messages; the parser is created lazily under this
        // class's lock.
        switch (method) { case NEW_MUTABLE_INSTANCE:
          return new EnumValue();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          Object[] objects = { "value_" };

          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<EnumValue> parser = PARSER;
          if (parser == null) {
            synchronized (EnumValue.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return Byte.valueOf((byte) 1);
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        }
        throw new UnsupportedOperationException();
      }

      public String getValue() {
        return value_;
      }

      /**
       * getClass() throws on null before the field changes, so the value never becomes null.
       */
      public final void setValue(String value) { value.getClass();
        value_ = value; }

      public static final class Builder extends GeneratedMessageLite.Builder<EnumValue, Builder>
        implements MessageLiteOrBuilder
      {
        public Builder()
        {
          super(EnumValue.getDefaultInstance());
        }

        /**
         * copyOnWrite first, then the null-rejecting setter; a null therefore fails after the
         * builder's copy has been made but leaves the value unchanged.
         */
        public Builder setValue(String value) {
          copyOnWrite();
          EnumValue.setValueOf(instance, value);
          return this;
        }
      }
    }
  }
}
