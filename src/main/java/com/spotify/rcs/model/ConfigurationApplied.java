/*
 * Protocol-buffer lite message holding a list of int ids (field 5), a long timestamp (field 6), a
 * name string (field 7) and a fetch-type enum number (field 8). Values enter through the Builder's
 * setters or through MERGE_FROM_STREAM in the dispatch method a, which decodes wire tags into the
 * private fields. a(CodedOutputStream) and n() then walk the same fields in field-number order and
 * skip any field at its default. n() caches its total in c_2.
 */
package com.spotify.rcs.model;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.List;

import unnamed.ConfigurationAppliedOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import unnamed.ListHelper;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;
import com.google.protobuf.CodedInputStream;

public  final class ConfigurationApplied extends
    GeneratedMessageLite<
        ConfigurationApplied, ConfigurationApplied.Builder>
    implements ConfigurationAppliedOrBuilder {
  private ConfigurationApplied() {
    idList_ = j();
    // The name starts empty rather than null, so the isEmpty checks in serialization and VISIT
    // always have a string to test.
    name_ = "";
  }
  /**
   * Only VISIT touches this field, OR-ing in the bits of the other message.
   */
  private int bitField0;
  private Internal.IntList idList_;
  public List<Integer>
      getIdList() {
    return idList_;
  }
  /**
   * Runs before every add, so ids are appended to a list that passed the isModifiable check, or to
   * the one GeneratedMessageLite.a returned in its place. This matters after MAKE_IMMUTABLE has
   * frozen the current list.
   */
  private void ensureIdListIsMutable() {
    if (!idList_.isModifiable()) {
      idList_ = GeneratedMessageLite.a(idList_);
    }
  }
  private void addAllIds(
      Iterable<? extends Integer> values) {
    ensureIdListIsMutable();
    ListHelper.addAll(
        values, idList_);
  }

  private long timestamp_;
  private void setTimestamp(long value) {
    
    timestamp_ = value;
  }

  private String name_;
  public String getName() {
    return name_;
  }
  /**
   * Null is rejected with NullPointerException. An empty name is accepted and is then left out of
   * the output, because a and n skip an empty name_.
   */
  private void setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    name_ = value;
  }

  private int fetchType_;

  @Override
  public void a(CodedOutputStream output)
                      throws CodedOutputStream.OutOfSpaceException {
    // The result is ignored. The call fills the c_2 size cache before any field reaches output.
    n();
    // Ids go out one call per element under field 5, in list order with duplicates kept. An empty
    // list contributes nothing.
    for (int i = 0; i < idList_.size(); i++) {
      output.b(5, idList_.getInt(i));
    }
    // A zero timestamp and an empty name are defaults and are skipped. A parsed message that lacks
    // them keeps the initial values.
    if (timestamp_ != 0L) {
      output.a(6, timestamp_);
    }
    if (!name_.isEmpty()) {
      output.a(7, getName());
    }
    if (fetchType_ != Fetch.Type.UNKNOWN.getNumber()) {
      output.d(8, fetchType_);
    }
  }

  @Override
  public int n() {
    // c_2 holds the last computed size, with -1 meaning not yet computed. Once it is set, later
    // calls return it without walking the fields, so a field change after the first call would
    // leave a stale size.
    int size = c_2;
    if (size != -1) return size;

    size = 0;
    { int dataSize = 0;
    for (int i = 0; i < idList_.size(); i++) {
      dataSize += CodedOutputStream
        .h(idList_.getInt(i));
      }
      size += dataSize;
      // Adds one byte per element for its tag: tag 40 (field 5, varint) is below 128, so it fits
      // in a single varint byte.
      size += 1 * getIdList().size();
    }
    if (timestamp_ != 0L) {
      size += CodedOutputStream
        .d(6, timestamp_);
    }
    if (!name_.isEmpty()) {
      size += CodedOutputStream
        .b(7, getName());
    }
    if (fetchType_ != Fetch.Type.UNKNOWN.getNumber()) {
      size += CodedOutputStream
        .g(8, fetchType_);
    }
    c_2 = size;
    return size;
  }

  public static ConfigurationApplied.Builder newBuilder() {
    return DEFAULT_INSTANCE.i();
  }
  public  static final class Builder extends
      GeneratedMessageLite.Builder<
          ConfigurationApplied, ConfigurationApplied.Builder>
      implements
      ConfigurationAppliedOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public ConfigurationApplied.Builder
        addAllIds(
            Iterable<? extends Integer> values) {
      b();
      ((ConfigurationApplied) a).addAllIds(values);
      return this;
    }

    public ConfigurationApplied.Builder setTimestamp(long value) {
      b();
      ((ConfigurationApplied) a).setTimestamp(value);
      return this;
    }

    public ConfigurationApplied.Builder setName(String value) {
      b();
      ((ConfigurationApplied) a).setName(value);
      return this;
    }
  }

  /**
   * The protobuf runtime calls this single entry point for each lifecycle step. Any step without a
   * case ends in UnsupportedOperationException.
   */
  @Override
  public final Object a(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ConfigurationApplied();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the id list, so later adds must first replace it through ensureIdListIsMutable
        // or the isModifiable checks in parsing.
        idList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new ConfigurationApplied.Builder();
      }
      case VISIT: {
        GeneratedMessageLite.f visitor = 
            (GeneratedMessageLite.f) arg0;
        ConfigurationApplied other = (ConfigurationApplied) arg1;
        // Each field goes to visitor with flags saying whether it is non-default here and in
        // other. The returned value replaces this instance's field.
        idList_ = visitor.a(idList_, other.idList_);
        timestamp_ = visitor.a(timestamp_ != 0L, timestamp_,
            other.timestamp_ != 0L, other.timestamp_);
        name_ = visitor.a(
            !name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        fetchType_ = visitor.a(
            fetchType_ != 0, fetchType_,
            other.fetchType_ != 0, other.fetchType_);
        if (visitor == GeneratedMessageLite.e.a) {
          bitField0 |= other.bitField0;
        }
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
            // A tag is the field number times 8 plus the wire type. Here 40 is field 5 as one
            // varint and 42 is field 5 packed (5*8+2). 48 is field 6, 58 is field 7
            // length-delimited, and 64 is field 8. readTag returns 0 at end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped. skipField returns false on an end-group tag, which
                // also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 40: {
                if (!idList_.isModifiable()) {
                  idList_ = GeneratedMessageLite.a(idList_);
                }
                idList_.addInt(input.readInt32());
                break;
              }
              case 42: {
                // packed form of field 5
                int length = input.readRawVarint32();
                // pushLimit confines reads to the packed bytes. The list is replaced only when at
                // least one byte remains, so an empty packed run leaves it alone. popLimit then
                // restores the outer limit.
                int limit = input.pushLimit(length);
                if (!idList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  idList_ =
                      GeneratedMessageLite.a(idList_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  idList_.addInt(input.readInt32());
                }
                input.popLimit(limit);
                break;
              }
              case 48: {

                timestamp_ = input.readInt64();
                break;
              }
              case 58: {
                String s = input.readString();

                name_ = s;
                break;
              }
              case 64: {
                int rawValue = input.readEnum();

                // The raw number is stored as read, including numbers with no Fetch.Type constant,
                // and a(CodedOutputStream) passes it back unchanged.
                fetchType_ = rawValue;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse failures surface unchecked as RuntimeException. A plain IOException is first
            // wrapped in InvalidProtocolBufferException.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return, so once its loop ends it falls through here and returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation: the volatile PARSER_2 is built at most once under the class
        // lock, and later reads skip the lock.
        if (PARSER_2 == null) {  
          synchronized (ConfigurationApplied.class) {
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
   * Created once in the static block. Every Builder constructor passes it to super, and
   * GET_DEFAULT_INSTANCE returns it.
   */
  private static final ConfigurationApplied DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ConfigurationApplied();
    DEFAULT_INSTANCE.g();
  }

  private static volatile Parser<ConfigurationApplied> PARSER_2;

  public static Parser<ConfigurationApplied> parser() {
    return DEFAULT_INSTANCE.d();
  }
}
