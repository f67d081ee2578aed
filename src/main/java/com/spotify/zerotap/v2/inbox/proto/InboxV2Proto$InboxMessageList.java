/*
 * Represents a collection of inbox messages as a protobuf-lite message with one repeated field of
 * message entries. The class creates and registers a single default instance when it loads, and
 * the builder and parser are both based on that instance. dynamicMethod answers the protobuf
 * runtime's requests for new instances, builders, the field table, the default instance and a
 * parser that is created once and then shared. getMessagesList exposes the stored list, which
 * starts empty instead of null.
 */
package com.spotify.zerotap.v2.inbox.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import unnamed.ConstructorMarker;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class InboxV2Proto$InboxMessageList extends GeneratedMessageLite<InboxV2Proto$InboxMessageList, InboxV2Proto$InboxMessageList.Builder> implements MessageLiteOrBuilder {
  /**
   * Each message entry is tagged with field number 1 on the wire.
   */
  public static final int MESSAGES_FIELD_NUMBER = 1;
  /**
   * Starts null and is set once by the first GET_PARSER request; volatile so the stored parser is
   * visible to every thread.
   */
  private static volatile Parser<InboxV2Proto$InboxMessageList> PARSER;
  private static final InboxV2Proto$InboxMessageList DEFAULT_INSTANCE;

  static {
    // Registration lets the runtime map this class to its default instance.
    DEFAULT_INSTANCE = new InboxV2Proto$InboxMessageList();
    GeneratedMessageLite.registerDefaultInstance(InboxV2Proto$InboxMessageList.class, DEFAULT_INSTANCE);
  }

  private Internal.ProtobufList<InboxV2Proto$InboxMessage> messages_;

  public InboxV2Proto$InboxMessageList() {
    // Never null: a fresh list, like the default one, reads as empty.
    this.messages_ = GeneratedMessageLite.emptyProtobufList();
  }

  public static InboxV2Proto$InboxMessageList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<InboxV2Proto$InboxMessageList> parser() {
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
        return new InboxV2Proto$InboxMessageList();
      }
      case NEW_BUILDER: {
        // The marker argument is unused, so null is enough to reach the no-argument constructor.
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
        // The field name comes first, then the class of the repeated message elements, which the
        // runtime needs to parse each entry.
        Object[] objects = new Object[]{
            "messages_",
            InboxV2Proto$InboxMessage.class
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

        // Lock only when no parser exists yet, and check again inside so a parser stored meanwhile
        // by another thread is reused.
        if (localParser == null)
          synchronized (InboxV2Proto$InboxMessageList.class) {
            localParser = PARSER;
            if (localParser == null) {
              localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = localParser;
            }
          }
        return localParser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Every instance counts as initialized; nothing is stored for the set request.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }

    // Any request not handled above is rejected.
    throw new UnsupportedOperationException();
  }

  public List<InboxV2Proto$InboxMessage> getMessagesList() {
    // Hands out the field itself, with no copy made here.
    return this.messages_;
  }

  public static final class Builder
      extends GeneratedMessageLite.Builder<InboxV2Proto$InboxMessageList, InboxV2Proto$InboxMessageList.Builder>
      implements MessageLiteOrBuilder {
    public Builder(ConstructorMarker marker) {
      this();
    }

    public Builder() {
      super(InboxV2Proto$InboxMessageList.getDefaultInstance());
    }
  }
}
