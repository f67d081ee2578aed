/*
 * Defines a protobuf lite message with one 64-bit integer field, timestamp, as field 1. Presence
 * is tracked in bit 1 of bitField0_. When the class loads, a zero-valued default instance is
 * created and registered with the runtime. Builders copy that instance before each write and call
 * the static writeTimestamp helper, which calls setTimestamp. dynamicMethod answers the runtime's
 * requests and creates the parser lazily, once.
 */
package com.spotify.contexts;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Time extends GeneratedMessageLite<Time, Time.Builder> implements MessageLiteOrBuilder {
  private static final Time DEFAULT_INSTANCE;
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  /**
   * Bit 1 records that timestamp_ was set, so an explicit 0 is kept apart from the unset default
   * of 0.
   */
  private int bitField0_;
  private long timestamp_;

  public Time() {
  }

  public static Time getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void writeTimestamp(Time time, long j) {
    time.setTimestamp(j);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Parser<Time> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj,
      Object obj2) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new Time();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // These names must match the declared fields, with the presence field first, for the
        // runtime's reflective binding.
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "timestamp_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked creation: the volatile read makes a parser created by one thread visible
        // to other threads, and the recheck under the lock prevents creating a second one.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (Time.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Reports initialized because timestamp is not required.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final void setTimestamp(long j) {
    // Any long, including a negative one, is stored unchanged, and the presence bit is set.
    this.bitField0_ |= 1;
    this.timestamp_ = j;
  }

  private static volatile Parser<Time> PARSER;

  public static final class Builder extends GeneratedMessageLite.Builder<Time, Builder> implements
      MessageLiteOrBuilder {

    public Builder() {
      super(Time.getDefaultInstance());
    }

    public Builder setTimestamp(long j) {
      // Works on a copy of the instance, so the default instance is never changed through a
      // builder.
      copyOnWrite();
      Time.writeTimestamp((Time) instance, j);
      return this;
    }
  }

  static {
    Time time = new Time();
    DEFAULT_INSTANCE = time;
    GeneratedMessageLite.registerDefaultInstance(Time.class, time);
  }
}
