/*
 * Represents one inbox message as a protobuf-lite message whose only content is a repeated list of
 * item messages. A single default instance is built and registered when the class loads, and
 * getDefaultInstance, parser and the builder all start from it. The protobuf runtime drives
 * parsing and building through dynamicMethod, which creates instances, builders and the field
 * table, and creates one shared parser on first use. Callers read the items through getItemsList,
 * which is never null because the constructor starts it empty.
 */
package com.spotify.zerotap.v2.inbox.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import unnamed.ConstructorMarker;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class InboxV2Proto$InboxMessage extends GeneratedMessageLite<InboxV2Proto$InboxMessage, InboxV2Proto$InboxMessage.Builder> implements MessageLiteOrBuilder {
  /**
   * Field number 1 tags each item entry on the wire, so changing it would stop earlier encoded
   * data from being read as items.
   */
  public static final int ITEMS_FIELD_NUMBER = 1;
  /**
   * Set on the first GET_PARSER request; volatile so a parser stored by one thread is seen fully
   * built by the others.
   */
  private static volatile Parser<InboxV2Proto$InboxMessage> PARSER;
  private static final InboxV2Proto$InboxMessage DEFAULT_INSTANCE;

  static {
    // Created before registration so the runtime can look this default up by class.
    DEFAULT_INSTANCE = new InboxV2Proto$InboxMessage();
    GeneratedMessageLite.registerDefaultInstance(InboxV2Proto$InboxMessage.class, DEFAULT_INSTANCE);
  }

  private Internal.ProtobufList<InboxV2Proto$InboxMessageItem> items_;

  public InboxV2Proto$InboxMessage() {
    // Starts as an empty list rather than null, so getItemsList can be iterated without a null
    // check.
    this.items_ = GeneratedMessageLite.emptyProtobufList();
  }

  public static InboxV2Proto$InboxMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<InboxV2Proto$InboxMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  // Answers the protobuf runtime's requests for instances, builders, schema and parser.
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke methodToInvoke,
      Object arg0,
      Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE: {
        return new InboxV2Proto$InboxMessage();
      }
      case NEW_BUILDER: {
        // The null goes to the marker constructor, which ignores it and delegates to the
        // no-argument one.
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
        // Holds the field name followed by the element class of the repeated message field.
        Object[] objects = new Object[]{
            "items_",
            InboxV2Proto$InboxMessageItem.class
        };
        return GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser localParser = PARSER;

        // The unlocked read covers the common case, and the re-read under the class lock makes
        // sure only one parser is ever stored.
        if (localParser == null)
          synchronized (InboxV2Proto$InboxMessage.class) {
            localParser = PARSER;
            if (localParser == null) {
              localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = localParser;
            }
          }
        return localParser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Reports every instance as initialized, and the matching set request is ignored by
        // returning null.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }

    throw new UnsupportedOperationException();
  }

  public List<InboxV2Proto$InboxMessageItem> getItemsList() {
    // Returns the field itself, not a copy.
    return this.items_;
  }

  public static final class Builder
      extends GeneratedMessageLite.Builder<InboxV2Proto$InboxMessage, InboxV2Proto$InboxMessage.Builder>
      implements MessageLiteOrBuilder {
    public Builder(ConstructorMarker marker) {
      this();
    }

    public Builder() {
      super(InboxV2Proto$InboxMessage.getDefaultInstance());
    }
  }
}
