/*
 * Represents a single inbox entry as a protobuf-lite message: an identifier, a title, a
 * description, a list of image URIs, an attached object message and a creation time in
 * milliseconds. Like its sibling messages, it builds and registers one default instance at class
 * load, and dynamicMethod hands the protobuf runtime new instances, builders, the ordered
 * field-name table and a lazily created shared parser. The getters never return null on a fresh
 * message, because the constructor fills the strings and the list with empty values and getObject
 * substitutes the object's default instance.
 */
package com.spotify.zerotap.v2.inbox.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import unnamed.ConstructorMarker;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class InboxV2Proto$InboxMessageItem extends GeneratedMessageLite<InboxV2Proto$InboxMessageItem, InboxV2Proto$InboxMessageItem.Builder> implements MessageLiteOrBuilder {
  /**
   * Field numbers 1 to 6 follow the same order as the names in the BUILD_MESSAGE_INFO table.
   */
  public static final int ITEM_ID_FIELD_NUMBER = 1;
  public static final int TITLE_FIELD_NUMBER = 2;
  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  public static final int IMAGE_URIS_FIELD_NUMBER = 4;
  public static final int OBJECT_FIELD_NUMBER = 5;
  public static final int CREATED_AT_MILLIS_FIELD_NUMBER = 6;
  /**
   * Filled lazily under the class lock in dynamicMethod; volatile so other threads see the stored
   * parser.
   */
  private static volatile Parser<InboxV2Proto$InboxMessageItem> PARSER;
  private static final InboxV2Proto$InboxMessageItem DEFAULT_INSTANCE;

  static {
    // Registered by class so the runtime can find the default without calling getDefaultInstance.
    DEFAULT_INSTANCE = new InboxV2Proto$InboxMessageItem();
    GeneratedMessageLite.registerDefaultInstance(InboxV2Proto$InboxMessageItem.class, DEFAULT_INSTANCE);
  }

  private String itemId_;
  private String title_;
  private String description_;
  private Internal.ProtobufList<String> imageUris_;
  /**
   * Left null by the constructor; getObject hides that null from callers.
   */
  private InboxV2Proto$InboxMessageObject object_;
  /**
   * Defaults to 0 because the constructor does not set it.
   */
  private long createdAtMillis_;

  public InboxV2Proto$InboxMessageItem() {
    // The string fields and the list start empty, so a freshly built or default item never returns
    // null from its getters.
    this.itemId_ = "";
    this.title_ = "";
    this.description_ = "";
    this.imageUris_ = GeneratedMessageLite.emptyProtobufList();
  }

  public static InboxV2Proto$InboxMessageItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<InboxV2Proto$InboxMessageItem> parser() {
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
        return new InboxV2Proto$InboxMessageItem();
      }
      case NEW_BUILDER: {
        // Passes null to the marker constructor, which ignores it.
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
        // Names appear in field-number order, itemId_ for 1 through createdAtMillis_ for 6.
        Object[] objects = new Object[]{
            "itemId_",
            "title_",
            "description_",
            "imageUris_",
            "object_",
            "createdAtMillis_"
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

        // The re-read under the lock stops two threads that both saw null from storing two
        // different parsers.
        if (localParser == null)
          synchronized (InboxV2Proto$InboxMessageItem.class) {
            localParser = PARSER;
            if (localParser == null) {
              localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = localParser;
            }
          }
        return localParser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports initialized; the set request is ignored.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }

    throw new UnsupportedOperationException();
  }

  public String getItemId() {
    return this.itemId_;
  }

  public String getTitle() {
    return this.title_;
  }

  public String getDescription() {
    return this.description_;
  }

  public List<String> getImageUrisList() {
    // Returns the stored list itself, not a copy.
    return this.imageUris_;
  }

  public InboxV2Proto$InboxMessageObject getObject() {
    // When no object was set, returns the object message's shared default instead of null, so
    // chained reads like getObject().getObjectKindCase() work on any item.
    return (this.object_ == null ?
        InboxV2Proto$InboxMessageObject.getDefaultObject() :
        this.object_);
  }

  public static final class Builder
      extends GeneratedMessageLite.Builder<InboxV2Proto$InboxMessageItem, InboxV2Proto$InboxMessageItem.Builder>
      implements MessageLiteOrBuilder {
    public Builder(ConstructorMarker marker) {
      this();
    }

    public Builder() {
      super(InboxV2Proto$InboxMessageItem.getDefaultInstance());
    }
  }
}
