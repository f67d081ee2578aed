/*
 * Defines a protobuf lite message with two 64-bit integer fields, id as field 1 and value as field
 * 2, each with its own presence bit in bitField0_. A default instance is created and registered
 * when the class loads. Builders start from that instance, copy it before every write, and reach
 * the instance setters through the static writeId and writeValue helpers. dynamicMethod serves the
 * runtime's requests for instances, builders, field metadata and a parser that is created only
 * once.
 */
package com.spotify.contexts;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MonotonicClock extends GeneratedMessageLite<MonotonicClock, MonotonicClock.Builder> implements
    MessageLiteOrBuilder {
  public static final int ID_FIELD_NUMBER = 1;
  public static final int VALUE_FIELD_NUMBER = 2;
  private static final MonotonicClock DEFAULT_INSTANCE;
  private static volatile Parser<MonotonicClock> PARSER;
  /**
   * Bit 1 tracks id_ and bit 2 tracks value_. For example, calling setId and then setValue leaves
   * the field at 3, while setting only value_ leaves it at 2.
   */
  private int bitField0_;
  private long id_;
  private long value_;

  /**
   * Both longs default to 0, and 0 with no presence bit set means the field was never assigned.
   */
  public MonotonicClock() {
  }

  public static MonotonicClock getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void writeId(MonotonicClock monotonicClock, long j) {
    monotonicClock.setId(j);
  }

  public static void writeValue(MonotonicClock monotonicClock, long j) {
    monotonicClock.setValue(j);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Parser<MonotonicClock> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj,
      Object obj2) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new MonotonicClock();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // The field names follow the field-number order, after the presence field, and must match
        // the declared fields for the runtime to bind them.
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "id_", "value_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Checks the volatile PARSER without a lock, then checks again while holding the class
        // lock, so concurrent first calls share one parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (MonotonicClock.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always initialized, since neither field is required.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final void setId(long j) {
    // Presence is recorded even for 0, so an explicit zero is kept apart from an unset id. Any
    // long is accepted, with no range check.
    this.bitField0_ |= 1;
    this.id_ = j;
  }

  public final void setValue(long j) {
    // Uses bit 2 so that setting value_ never clears or overwrites the presence bit of id_.
    this.bitField0_ |= 2;
    this.value_ = j;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<MonotonicClock, Builder> implements
      MessageLiteOrBuilder {

    public Builder() {
      super(MonotonicClock.getDefaultInstance());
    }

    public Builder setId(long j) {
      // Each setter calls copyOnWrite first, so chained calls such as setId(5).setValue(9) change
      // only this builder's private copy.
      copyOnWrite();
      MonotonicClock.writeId((MonotonicClock) instance, j);
      return this;
    }

    public Builder setValue(long j) {
      copyOnWrite();
      MonotonicClock.writeValue((MonotonicClock) instance, j);
      return this;
    }
  }

  static {
    // Creating and registering the default instance before first use lets newBuilder, parser and
    // the Builder constructor rely on it.
    MonotonicClock monotonicClock = new MonotonicClock();
    DEFAULT_INSTANCE = monotonicClock;
    GeneratedMessageLite.registerDefaultInstance(MonotonicClock.class, monotonicClock);
  }
}
