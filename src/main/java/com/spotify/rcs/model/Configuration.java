/*
 * Holds a configuration message for the protobuf lite runtime: a list of policy group ids (field
 * 1), a list of property values (field 8), a version (field 10) and a name (field 11), with nested
 * PropertyValue, BoolValue, IntValue and EnumValue messages. Each message class writes and sizes
 * its fields by the same rules, skipping any field left at its default, so the two results always
 * agree. Creation, merging, stream parsing and parser lookup all run through one dynamicMethod
 * switch per class, which the lite base class calls with a MethodToInvoke value. A PropertyValue
 * carries a key, a unit and a label plus at most one structured value, tracked by a case number of
 * 3, 4 or 5, or 0 when none is set. Each class builds one frozen default instance in a static
 * block, and that instance backs its builders, its parser and parseFrom.
 */
package com.spotify.rcs.model;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.List;

import unnamed.BoolValueOrBuilder;
import unnamed.ConfigurationOrBuilder;
import unnamed.EnumValueOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import unnamed.IntValueOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;
import unnamed.PropertyValueOrBuilder;
import com.google.protobuf.CodedInputStream;

/**
 * Top-level message whose two lists start as the shared empty protobuf lists and are replaced by
 * mutable copies only when parsing first adds to them.
 */
public final class Configuration extends
    GeneratedMessageLite<Configuration, Configuration.Builder> implements
    ConfigurationOrBuilder {
  /**
   * Created at most once, on the first GET_PARSER request, under a lock on the class; volatile so
   * a thread reading it outside the lock sees a fully built parser.
   */
  private static volatile Parser<Configuration> PARSER;

  /**
   * Private, so instances come only from the static default block and NEW_MUTABLE_INSTANCE; the
   * name starts empty rather than null because writeTo, getSerializedSize and VISIT call isEmpty
   * on it.
   */
  private Configuration() {
    policyGroupIds_ = emptyProtobufList();
    propertyValues_ = emptyProtobufList();
    name_ = "";
  }

  private int bitField0_;

  // Repeated message field 1.
  private Internal.ProtobufList<PolicyGroupId> policyGroupIds_;

  /**
   * Hands out the internal list field itself; once MAKE_IMMUTABLE has run on this instance the
   * list rejects changes.
   */
  public List<PolicyGroupId> getPolicyGroupIdsList() {
    return policyGroupIds_;
  }

  // Repeated message field 8.
  private Internal.ProtobufList<PropertyValue> propertyValues_;

  public List<PropertyValue> getPropertyValuesList() {
    return propertyValues_;
  }

  // Varint field 10.
  private long version_;

  public long getVersion() {
    return version_;
  }

  // String field 11.
  private String name_;

  public String getName() {
    return name_;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
    // Elements go out in list order, each under field number 1, and parsing appends them back in
    // the order read.
    for (int i = 0; i < policyGroupIds_.size(); i++) {
      output.a(1, policyGroupIds_.get(i));
    }
    for (int i = 0; i < propertyValues_.size(); i++) {
      output.a(8, propertyValues_.get(i));
    }
    // Default values are skipped: a version of 0 and an empty name produce no bytes, so after a
    // round trip they cannot be told apart from fields that were never set.
    if (version_ != 0L) {
      output.a(10, version_);
    }
    if (!name_.isEmpty()) {
      output.writeString(11, getName());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation; every later call returns the
    // cached total, so the fields must not change once the size has been asked for.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    // Each branch here mirrors a branch of writeTo with the same condition; if one side changes
    // without the other, the computed size no longer matches the bytes written.
    size = 0;
    for (int i = 0; i < policyGroupIds_.size(); i++) {
      size += CodedOutputStream
          .b(1, policyGroupIds_.get(i));
    }
    for (int i = 0; i < propertyValues_.size(); i++) {
      size += CodedOutputStream
          .b(8, propertyValues_.get(i));
    }
    if (version_ != 0L) {
      size += CodedOutputStream
          .d(10, version_);
    }
    if (!name_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(11, getName());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Parses a complete byte array against the default instance; malformed data surfaces as
   * InvalidProtocolBufferException.
   */
  public static Configuration parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  /**
   * The builder is obtained by calling i() on the shared frozen default instance.
   */
  public static Configuration.Builder newBuilder() {
    return DEFAULT_INSTANCE.i();
  }

  /**
   * Starts from the default instance; its private constructor is called in this class only from
   * the NEW_BUILDER branch.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          Configuration, Configuration.Builder> implements
      ConfigurationOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  /**
   * Built once at class load and frozen at once; shared by parseFrom, Builder,
   * GET_DEFAULT_INSTANCE and the parser, so it must never be mutated.
   */
  private static final Configuration DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Configuration();
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * arg0 and arg1 mean different things per branch: a visitor and the other message for VISIT, an
   * input stream and an extension registry for MERGE_FROM_STREAM, and unused elsewhere.
   */
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new Configuration();
      case IS_INITIALIZED:
        return DEFAULT_INSTANCE;
      // Only the two lists have their own makeImmutable step; the version and name are left as
      // they are.
      case MAKE_IMMUTABLE:
        policyGroupIds_.makeImmutable();
        propertyValues_.makeImmutable();
        return null;
      case NEW_BUILDER:
        return new Builder();
      // Combines this message with other field by field; for each scalar the visitor is told
      // whether each side holds a non-default value and returns the result, while lists go through
      // visitList.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Configuration other = (Configuration) arg1;
        policyGroupIds_ = visitor.visitList(policyGroupIds_,
            other.policyGroupIds_);
        propertyValues_ = visitor.visitList(propertyValues_,
            other.propertyValues_);
        version_ = visitor.visitLong(version_ != 0L, version_,
            other.version_ != 0L, other.version_);
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        // Presence bits are OR-combined only for a merge, so a bit set on either side stays set.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // Reads fields into this mutable instance until readTag returns 0 at end of input or
      // skipField reports false; a repeated scalar tag overwrites the earlier value, a repeated
      // list tag extends the list.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else {
              switch (tag) {
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                // PolicyGroupId; the shared empty list is unmodifiable, so the first element
                // forces a mutable copy before add.
                case 10: {
                  if (!policyGroupIds_.isModifiable()) {
                    policyGroupIds_ =
                        GeneratedMessageLite.mutableCopy(policyGroupIds_);
                  }
                  policyGroupIds_.add(input
                      .readMessage(PolicyGroupId.parser(), extensionRegistry));
                  break;
                }
                // 66 = 8 << 3 | 2, a length-delimited PropertyValue, appended the same way as tag
                // 10.
                case 66: {
                  if (!propertyValues_.isModifiable()) {
                    propertyValues_ =
                        GeneratedMessageLite.mutableCopy(propertyValues_);
                  }
                  propertyValues_.add(input.readMessage(
                      PropertyValue.parser(),
                      extensionRegistry));
                  break;
                }
                // 80 = 10 << 3 | 0, a varint; a second occurrence replaces the first.
                case 80: {
                  version_ = input.readLong();
                  break;
                }
                // 90 = 11 << 3 | 2, a length-delimited string.
                case 90: {
                  name_ = input.readString();
                  break;
                }
                // Unknown fields are skipped and not kept on the message; skipField returning
                // false ends the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors are rethrown unchecked with this partly filled message attached through
            // setUnfinishedMessage, so the fields read before the failure stay reachable from the
            // exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures are first turned into an InvalidProtocolBufferException with the
            // same message text, so both paths wrap the same exception type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // Parsing falls through and returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the unlocked read covers the common case, and the second read
        // under the lock stops two threads from each creating a parser.
        Parser<Configuration> parser = PARSER;
        if (parser == null) {
          synchronized (Configuration.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                  new DefaultInstanceBasedParser<Configuration>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * Returns whatever getParserForType yields for the frozen default instance.
   */
  public static Parser<Configuration> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Nested message with three string fields and a structured value that is at most one of
   * BoolValue, IntValue or EnumValue, held in a single Object slot with structuredValueCase_
   * naming which.
   */
  public static final class PropertyValue extends
      GeneratedMessageLite<
          PropertyValue, PropertyValue.Builder> implements
      PropertyValueOrBuilder {
    private static volatile Parser<PropertyValue> PARSER;

    /**
     * Case 0 means no structured value; the strings start empty for the same isEmpty checks used
     * when writing, sizing and merging.
     */
    private PropertyValue() {
      structuredValueCase_ = 0;
      key_ = "";
      unit_ = "";
      label_ = "";
    }

    /**
     * Returns the BoolValue default instance, not null, when another or no alternative is set, so
     * callers need getStructuredValueCase to tell an unset value from a false one.
     */
    public BoolValue getBoolValue() {
      if (structuredValueCase_ == 3) {
        return (BoolValue) structuredValue_;
      }
      return BoolValue.getDefaultInstance();
    }

    /**
     * Same pattern for case 4: the stored IntValue, or the IntValue default when case 4 is not
     * set.
     */
    public IntValue getIntValue() {
      if (structuredValueCase_ == 4) {
        return (IntValue) structuredValue_;
      }
      return IntValue.getDefaultInstance();
    }

    /**
     * Same pattern for case 5 and EnumValue.
     */
    public EnumValue getEnumValue() {
      if (structuredValueCase_ == 5) {
        return (EnumValue) structuredValue_;
      }
      return EnumValue.getDefaultInstance();
    }

    // String field 6.
    private String key_;

    public String getKey() {
      return key_;
    }

    // String field 7.
    private String unit_;

    public String getUnit() {
      return unit_;
    }

    // String field 8.
    private String label_;

    public String getLabel() {
      return label_;
    }

    // Field number of the set structured value (3, 4 or 5), or 0 if none is set.
    private int structuredValueCase_ = 0;
    /**
     * Holds a BoolValue, IntValue or EnumValue matching structuredValueCase_; the getters and
     * writers cast by that number, so the two must be updated together.
     */
    private Object structuredValue_;

    /**
     * forNumber returns null for numbers other than 0, 3, 4 and 5, so this returns null only if
     * the stored case holds some other value.
     */
    public StructuredValueCase getStructuredValueCase() {
      return StructuredValueCase.forNumber(
          structuredValueCase_);
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
      // At most one of these three branches runs, since the case holds a single number; the chosen
      // message is written under its own field number.
      if (structuredValueCase_ == 3) {
        output.a(3, (BoolValue) structuredValue_);
      }
      if (structuredValueCase_ == 4) {
        output.a(4, (IntValue) structuredValue_);
      }
      if (structuredValueCase_ == 5) {
        output.a(5, (EnumValue) structuredValue_);
      }
      if (!key_.isEmpty()) {
        output.writeString(6, getKey());
      }
      if (!unit_.isEmpty()) {
        output.writeString(7, getUnit());
      }
      if (!label_.isEmpty()) {
        output.writeString(8, getLabel());
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      // Mirrors writeTo branch for branch, including the case checks and the empty-string checks.
      if (structuredValueCase_ == 3) {
        size += CodedOutputStream
            .b(3, (BoolValue) structuredValue_);
      }
      if (structuredValueCase_ == 4) {
        size += CodedOutputStream
            .b(4, (IntValue) structuredValue_);
      }
      if (structuredValueCase_ == 5) {
        size += CodedOutputStream
            .b(5, (EnumValue) structuredValue_);
      }
      if (!key_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(6, getKey());
      }
      if (!unit_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(7, getUnit());
      }
      if (!label_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(8, getLabel());
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new PropertyValue();
        case IS_INITIALIZED:
          return DEFAULT_INSTANCE;
        // No lists here, so there is nothing to freeze.
        case MAKE_IMMUTABLE:
          return null;
        case NEW_BUILDER:
          return new Builder();
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PropertyValue other = (PropertyValue) arg1;
          key_ = visitor.visitString(!key_.isEmpty(), key_,
              !other.key_.isEmpty(), other.key_);
          unit_ = visitor.visitString(!unit_.isEmpty(), unit_,
              !other.unit_.isEmpty(), other.unit_);
          label_ = visitor.visitString(!label_.isEmpty(), label_,
              !other.label_.isEmpty(), other.label_);
          // Dispatches on other's case: for each alternative, visitor.a receives whether this side
          // already holds that same alternative plus both stored objects; when other has none,
          // visitOneofNotSet is told whether this side has one.
          switch (other.getStructuredValueCase()) {
            case BOOL_VALUE: {
              structuredValue_ =
                  visitor.a(structuredValueCase_ == 3,
                      structuredValue_,
                      other.structuredValue_);
              break;
            }
            case INT_VALUE: {
              structuredValue_ =
                  visitor.a(structuredValueCase_ == 4,
                      structuredValue_,
                      other.structuredValue_);
              break;
            }
            case ENUM_VALUE: {
              structuredValue_ =
                  visitor.a(structuredValueCase_ == 5,
                      structuredValue_,
                      other.structuredValue_);
              break;
            }
            case STRUCTUREDVALUE_NOT_SET: {
              visitor.visitOneofNotSet(structuredValueCase_ != 0);
              break;
            }
            default:
              break;
          }
          // For a merge the case number is copied from other only when other has one set, so
          // merging a PropertyValue with no structured value keeps this one's case; with this at
          // case 3 and other at case 5 the result is case 5.
          if (visitor == MergeFromVisitor.INSTANCE) {
            int otherCase = other.structuredValueCase_;
            if (otherCase != 0) {
              structuredValueCase_ = otherCase;
            }
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              if (tag == 0) {
                done = true;
              } else {
                switch (tag) {
                  // 26 = 3 << 3 | 2. When a BoolValue is already set, a builder comes from it via
                  // i(), the newly read message is passed to its mergeFrom and d() supplies the
                  // stored result; otherwise the read message is stored as it is. The case is set
                  // last, once structuredValue_ holds a BoolValue.
                  case 26: {
                    BoolValue.Builder subBuilder = null;
                    if (structuredValueCase_ == 3) {
                      subBuilder =
                          ((BoolValue) structuredValue_)
                              .i();
                    }
                    structuredValue_ = input.readMessage(
                        BoolValue.parser(),
                        extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(
                          (BoolValue)
                              structuredValue_);
                      structuredValue_ = subBuilder.d();
                    }
                    structuredValueCase_ = 3;
                    break;
                  }
                  // 34 = 4 << 3 | 2; the same merge-or-replace steps as tag 26, for IntValue.
                  case 34: {
                    IntValue.Builder subBuilder = null;
                    if (structuredValueCase_ == 4) {
                      subBuilder =
                          ((IntValue) structuredValue_)
                              .i();
                    }
                    structuredValue_ = input.readMessage(
                        IntValue.parser(),
                        extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(
                          (IntValue)
                              structuredValue_);
                      structuredValue_ = subBuilder.d();
                    }
                    structuredValueCase_ = 4;
                    break;
                  }
                  // 42 = 5 << 3 | 2; the same steps for EnumValue.
                  case 42: {
                    EnumValue.Builder subBuilder = null;
                    if (structuredValueCase_ == 5) {
                      subBuilder =
                          ((EnumValue) structuredValue_)
                              .i();
                    }
                    structuredValue_ = input.readMessage(
                        EnumValue.parser(),
                        extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(
                          (EnumValue)
                              structuredValue_);
                      structuredValue_ = subBuilder.d();
                    }
                    structuredValueCase_ = 5;
                    break;
                  }
                  // 50, 58 and 66 are fields 6, 7 and 8, each a length-delimited string; tag 66
                  // here is the label while in Configuration it is a property value, since tags
                  // only mean something within one message type.
                  case 50: {
                    key_ = input.readString();
                    break;
                  }
                  case 58: {
                    unit_ = input.readString();
                    break;
                  }
                  case 66: {
                    label_ = input.readString();
                    break;
                  }
                  default: {
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Same error wrapping as in Configuration: the partly parsed PropertyValue rides
              // along on the exception.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Parsing falls through and returns the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<PropertyValue> parser = PARSER;
          if (parser == null) {
            synchronized (PropertyValue.class) {
              parser = PARSER;
              if (parser == null) {
                // Same double-checked lazy creation as Configuration's parser, locked on
                // PropertyValue.class.
                PARSER = parser =
                    new DefaultInstanceBasedParser<PropertyValue>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static Parser<PropertyValue> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Names the stored case number; the numbers match the field numbers used by writeTo and the
     * parse tags 26, 34 and 42.
     */
    public enum StructuredValueCase implements
        Internal.EnumLite {
      BOOL_VALUE(3),
      INT_VALUE(4),
      ENUM_VALUE(5),
      STRUCTUREDVALUE_NOT_SET(0);

      private final int value;

      private StructuredValueCase(int value) {
        this.value = value;
      }

      /**
       * Example: 4 gives INT_VALUE, 0 gives STRUCTUREDVALUE_NOT_SET, and 7 gives null rather than
       * STRUCTUREDVALUE_NOT_SET.
       */
      public static StructuredValueCase forNumber(
          int value) {
        switch (value) {
          case 3:
            return BOOL_VALUE;
          case 4:
            return INT_VALUE;
          case 5:
            return ENUM_VALUE;
          case 0:
            return STRUCTUREDVALUE_NOT_SET;
          default:
            return null;
        }
      }

      @Override
      public int getNumber() {
        return this.value;
      }
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            PropertyValue, PropertyValue.Builder> implements
        PropertyValueOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private static final PropertyValue DEFAULT_INSTANCE;

    static {
      // Frozen at once; returned by GET_DEFAULT_INSTANCE and used as the starting point of every
      // PropertyValue.Builder.
      DEFAULT_INSTANCE = new PropertyValue();
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Wraps a single boolean at field 1; false is the default and is never written, so a BoolValue
     * holding false serializes to zero bytes.
     */
    public static final class BoolValue extends
        GeneratedMessageLite<BoolValue, BoolValue.Builder> implements
        BoolValueOrBuilder {
      private static volatile Parser<BoolValue> PARSER;
      private static final BoolValue DEFAULT_INSTANCE;

      static {
        DEFAULT_INSTANCE = new BoolValue();
        DEFAULT_INSTANCE.makeImmutable();
      }

      private BoolValue() {
      }

      // Bool field 1.
      private boolean value_;

      public boolean getValue() {
        return value_;
      }

      @Override
      public void writeTo(CodedOutputStream output)
          throws CodedOutputStream.OutOfSpaceException {
        if (value_) {
          output.writeBool(1, value_);
        }
      }

      @java.lang.Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }

        size = 0;
        // Adds nothing when false, matching the condition in writeTo.
        if (value_) {
          size += CodedOutputStream
              .computeBoolSize(1, value_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
              BoolValue, BoolValue.Builder> implements BoolValueOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }

      @Override
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new BoolValue();
          case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
          case MAKE_IMMUTABLE:
            return null;
          case NEW_BUILDER:
            return new Builder();
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            BoolValue other = (BoolValue) arg1;
            // For a boolean the presence flag is the value itself, so the visitor sees false on
            // either side as unset.
            value_ = visitor.visitBoolean(value_, value_,
                other.value_, other.value_);
            if (visitor == MergeFromVisitor.INSTANCE) {
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.readTag();
                if (tag == 0) {
                  done = true;
                } else {
                  switch (tag) {
                    // 8 = 1 << 3 | 0, field 1 as a varint, decoded by readBool.
                    case 8: {
                      value_ = input.readBool();
                      break;
                    }
                    default: {
                      if (!input.skipField(tag)) {
                        done = true;
                      }
                      break;
                    }
                  }
                }
              } catch (InvalidProtocolBufferException e) {
                // Same error wrapping as the outer messages, with this BoolValue attached.
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
                throw new RuntimeException(
                    new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
              }
            }
          }
          // Parsing falls through and returns the default instance.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<BoolValue> parser = PARSER;
            if (parser == null) {
              synchronized (BoolValue.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser =
                      new DefaultInstanceBasedParser<BoolValue>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
          default:
            throw new UnsupportedOperationException();
        }
      }

      public static BoolValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<BoolValue> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Wraps one int at field 1, written only when non-zero, so an IntValue holding 0 and an empty
     * one produce the same bytes.
     */
    public static final class IntValue extends
        GeneratedMessageLite<IntValue, IntValue.Builder> implements
        IntValueOrBuilder {
      private static volatile Parser<IntValue> PARSER;

      private IntValue() {
      }

      // Varint field 1.
      private int value_;

      public int getValue() {
        return value_;
      }

      @Override
      public void writeTo(CodedOutputStream output)
          throws CodedOutputStream.OutOfSpaceException {
        // Same zero check as getSerializedSize below; the two must stay in step.
        if (value_ != 0) {
          output.b(1, value_);
        }
      }

      @java.lang.Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }

        size = 0;
        if (value_ != 0) {
          size += CodedOutputStream
              .e(1, value_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
              IntValue, IntValue.Builder> implements IntValueOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }

      @Override
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new IntValue();
          case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
          case MAKE_IMMUTABLE:
            return null;
          case NEW_BUILDER:
            return new Builder();
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            IntValue other = (IntValue) arg1;
            // Presence is value_ != 0, so a 0 on either side counts as unset for the visitor.
            value_ = visitor.visitInt(value_ != 0, value_,
                other.value_ != 0, other.value_);
            if (visitor == MergeFromVisitor.INSTANCE) {
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.readTag();
                if (tag == 0) {
                  done = true;
                } else {
                  switch (tag) {
                    // Tag 8 is field 1 as a varint, read with readInt.
                    case 8: {
                      value_ = input.readInt();
                      break;
                    }
                    default: {
                      if (!input.skipField(tag)) {
                        done = true;
                      }
                      break;
                    }
                  }
                }
              } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
                throw new RuntimeException(
                    new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
              }
            }
          }
          // Parsing falls through and returns the default instance.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Same double-checked lazy creation as the other message types, locked on
            // IntValue.class.
            Parser<IntValue> parser = PARSER;
            if (parser == null) {
              synchronized (IntValue.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser =
                      new DefaultInstanceBasedParser<IntValue>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
          default:
            throw new UnsupportedOperationException();
        }
      }

      public static IntValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<IntValue> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * Declared after the methods that read it, but the static block below runs when the class is
       * initialised, before any of those methods can be called.
       */
      private static final IntValue DEFAULT_INSTANCE;

      static {
        DEFAULT_INSTANCE = new IntValue();
        DEFAULT_INSTANCE.makeImmutable();
      }
    }

    /**
     * Carries one string at field 1, held in name_ rather than as a number; an empty name is not
     * written.
     */
    public static final class EnumValue extends
        GeneratedMessageLite<EnumValue, EnumValue.Builder> implements
        EnumValueOrBuilder {
      private static volatile Parser<EnumValue> PARSER;

      private EnumValue() {
        name_ = "";
      }

      // String field 1.
      private String name_;

      public String getName() {
        return name_;
      }

      @Override
      public void writeTo(CodedOutputStream output)
          throws CodedOutputStream.OutOfSpaceException {
        // Same isEmpty check as getSerializedSize, so size and output agree.
        if (!name_.isEmpty()) {
          output.writeString(1, getName());
        }
      }

      @java.lang.Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }

        size = 0;
        if (!name_.isEmpty()) {
          size += CodedOutputStream.computeStringSize(1, getName());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
              EnumValue, EnumValue.Builder> implements EnumValueOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }

      @Override
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new EnumValue();
          case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
          case MAKE_IMMUTABLE:
            return null;
          case NEW_BUILDER:
            return new Builder();
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            EnumValue other = (EnumValue) arg1;
            name_ = visitor.visitString(!name_.isEmpty(), name_,
                !other.name_.isEmpty(), other.name_);
            if (visitor == MergeFromVisitor.INSTANCE) {
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.readTag();
                if (tag == 0) {
                  done = true;
                } else {
                  switch (tag) {
                    // 10 = 1 << 3 | 2, the length-delimited name string; a second occurrence
                    // replaces the first.
                    case 10: {
                      name_ = input.readString();
                      break;
                    }
                    default: {
                      if (!input.skipField(tag)) {
                        done = true;
                      }
                      break;
                    }
                  }
                }
              } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
                throw new RuntimeException(
                    new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
              }
            }
          }
          // Parsing falls through and returns the default instance.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Same double-checked lazy creation as the other message types, locked on
            // EnumValue.class.
            Parser<EnumValue> parser = PARSER;
            if (parser == null) {
              synchronized (EnumValue.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser =
                      new DefaultInstanceBasedParser<EnumValue>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
          default:
            throw new UnsupportedOperationException();
        }
      }

      public static EnumValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<EnumValue> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private static final EnumValue DEFAULT_INSTANCE;

      static {
        // Frozen at once, like the other default instances, so the default returned by
        // PropertyValue.getEnumValue cannot be changed.
        DEFAULT_INSTANCE = new EnumValue();
        DEFAULT_INSTANCE.makeImmutable();
      }
    }
  }
}
