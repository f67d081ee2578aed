/*
 * Defines a protobuf lite message with one bytes field, number 1, and an empty default instance
 * that is created and registered with the runtime when the class loads. The Builder copies its
 * instance before each write, then calls the static writeValue helper, which calls the instance
 * setter. That setter stores the bytes and records presence in bit 1 of bitField0_. The protobuf
 * runtime asks dynamicMethod for new instances, builders, field metadata and the parser, which is
 * built lazily from the default instance.
 */
package com.spotify.contexts;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClientId extends GeneratedMessageLite<ClientId, ClientId.Builder>
    implements MessageLiteOrBuilder {
  private static final ClientId DEFAULT_INSTANCE;
  public static final int VALUE_FIELD_NUMBER = 1;
  /**
   * Bit 1 marks value_ as set, even when the value set is an empty ByteString.
   */
  private int bitField0_;
  private ByteString value_;

  /**
   * Starting value_ at ByteString.EMPTY means a read never returns null, even before any setValue.
   */
  public ClientId() {
    this.value_ = ByteString.EMPTY;
  }

  public static ClientId getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void writeValue(ClientId clientId, ByteString byteString) {
    clientId.setValue(byteString);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Parser<ClientId> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj,
      Object obj2) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new ClientId();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // The runtime binds these field names by reflection, with the presence field first, so
        // they must match the declared fields.
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "value_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking on the volatile PARSER: the unlocked read skips the lock once the
        // parser exists, and the second read under the lock lets only one racing thread create it.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ClientId.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports initialized, because the message has no required fields.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final void setValue(ByteString byteString) {
    if (byteString != null) {
      this.bitField0_ |= 1;
      this.value_ = byteString;
      return;
    }
    // A null argument throws NullPointerException before any field changes, so the presence bit
    // keeps its old state.
    throw null;
  }

  private static volatile Parser<ClientId> PARSER;

  public static final class Builder extends GeneratedMessageLite.Builder<ClientId, Builder> implements
      MessageLiteOrBuilder {

    public Builder() {
      super(ClientId.getDefaultInstance());
    }

    public Builder setValue(ByteString byteString) {
      // copyOnWrite gives the builder its own instance first, so the shared default instance and
      // any message already built are left unchanged.
      copyOnWrite();
      ClientId.writeValue((ClientId) instance, byteString);
      return this;
    }
  }

  static {
    // DEFAULT_INSTANCE is assigned and registered here, so it is in place before newBuilder,
    // parser or a Builder constructor first use it.
    ClientId clientId = new ClientId();
    DEFAULT_INSTANCE = clientId;
    GeneratedMessageLite.registerDefaultInstance(ClientId.class, clientId);
  }
}
