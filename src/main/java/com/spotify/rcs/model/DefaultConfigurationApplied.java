/*
 * Protocol-buffer lite message with a name string (field 1) and a fetch-type enum number (field
 * 2). The Builder sets only the name, while the fetch type arrives through MERGE_FROM_STREAM or
 * VISIT in the dispatch method a. a(CodedOutputStream) and n() cover both fields in field order
 * and skip defaults, and n() caches its total in c_2.
 */
package com.spotify.rcs.model;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

import unnamed.DefaultConfigurationAppliedOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

public  final class DefaultConfigurationApplied extends
    GeneratedMessageLite<
        DefaultConfigurationApplied, DefaultConfigurationApplied.Builder>
    implements DefaultConfigurationAppliedOrBuilder {
  private DefaultConfigurationApplied() {
    // An empty start keeps the isEmpty checks in serialization and VISIT off null.
    name_ = "";
  }
  private String name_;
  public String getName() {
    return name_;
  }
  /**
   * Null throws NullPointerException. An empty string is allowed and means field 1 is not emitted.
   */
  private void setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    name_ = value;
  }

  /**
   * Starts at 0. Only parsing and VISIT assign it.
   */
  private int fetchType_;

  @Override
  public void a(CodedOutputStream output)
                      throws CodedOutputStream.OutOfSpaceException {
    // With an empty name and a fetch type equal to UNKNOWN's number, the message emits nothing and
    // n() returns 0.
    if (!name_.isEmpty()) {
      output.a(1, getName());
    }
    if (fetchType_ != Fetch.Type.UNKNOWN.getNumber()) {
      output.d(2, fetchType_);
    }
  }

  @Override
  public int n() {
    // A cached size is returned at once, and -1 marks it as not yet computed. Changing a field
    // after the first call would leave the cached number stale.
    int size = c_2;
    if (size != -1) return size;

    size = 0;
    if (!name_.isEmpty()) {
      size += CodedOutputStream
        .b(1, getName());
    }
    if (fetchType_ != Fetch.Type.UNKNOWN.getNumber()) {
      size += CodedOutputStream
        .g(2, fetchType_);
    }
    c_2 = size;
    return size;
  }

  public static DefaultConfigurationApplied.Builder newBuilder() {
    return DEFAULT_INSTANCE.i();
  }
  public  static final class Builder extends
      GeneratedMessageLite.Builder<
          DefaultConfigurationApplied, DefaultConfigurationApplied.Builder>
      implements
      DefaultConfigurationAppliedOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * b() runs before the private setName on a, so a null value reaches the NullPointerException
     * there.
     */
    public DefaultConfigurationApplied.Builder setName(String value) {
      b();
      ((DefaultConfigurationApplied) a).setName(value);
      return this;
    }
  }

  @Override
  public final Object a(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // One dispatch point for all runtime steps. Steps without a case throw
    // UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DefaultConfigurationApplied();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new DefaultConfigurationApplied.Builder();
      }
      case VISIT: {
        GeneratedMessageLite.f visitor = 
            (GeneratedMessageLite.f) arg0;
        DefaultConfigurationApplied other = (DefaultConfigurationApplied) arg1;
        // Each field is passed with whether it is non-default here and in other, and the visitor's
        // result is stored back.
        name_ = visitor.a(
            !name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        fetchType_ = visitor.a(
            fetchType_ != 0, fetchType_,
            other.fetchType_ != 0, other.fetchType_);
        GeneratedMessageLite.e mergeFromVisitor = GeneratedMessageLite.e.a;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // 10 is field 1 length-delimited (1*8+2) and 16 is field 2 as a varint (2*8). A tag of
            // 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // skipField returning false, as on an end-group tag, ends parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.readString();

                name_ = s;
                break;
              }
              case 16: {
                int rawValue = input.readEnum();

                // Kept as the raw number with no check against Fetch.Type.
                fetchType_ = rawValue;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Errors leave as RuntimeException, with IOException wrapped in
            // InvalidProtocolBufferException first.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).a(this));
          }
        }
      }
      // The parse case falls through to here after its loop, so it returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily creates the shared parser once under the class lock. The volatile field makes the
        // unlocked first check see a fully built value.
        if (PARSER_2 == null) {  
          synchronized (DefaultConfigurationApplied.class) {
            if (PARSER_2 == null) {
              PARSER_2 =
                  new GeneratedMessageLite.b(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER_2;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Single shared instance from the static block. Each Builder starts from it via super.
   */
  private static final DefaultConfigurationApplied DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DefaultConfigurationApplied();
    DEFAULT_INSTANCE.g();
  }

  private static volatile Parser<DefaultConfigurationApplied> PARSER_2;

  public static Parser<DefaultConfigurationApplied> parser() {
    return DEFAULT_INSTANCE.d();
  }
}
