/*
 * Represents a recommended genre station attached to an inbox item as a protobuf-lite message
 * holding a station identifier and a preview URL. A default instance is created and registered
 * when the class loads, and getDefaultInstance, getDefaultGenreInstance and the builder all return
 * or start from it. dynamicMethod serves the protobuf runtime with instances, builders, the
 * two-entry field table and a parser created once and shared. InboxMessageObject returns this
 * default when its payload is not a genre station, so both getters then read empty strings.
 */
package com.spotify.zerotap.v2.inbox.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.ConstructorMarker;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class InboxV2Proto$RecommendedGenreStationInboxObject extends GeneratedMessageLite<InboxV2Proto$RecommendedGenreStationInboxObject, InboxV2Proto$RecommendedGenreStationInboxObject.Builder> implements MessageLiteOrBuilder {
  /**
   * Field number 1 belongs to stationId_ and 2 to previewUrl_, matching their order in the field
   * table.
   */
  public static final int STATION_ID_FIELD_NUMBER = 1;
  public static final int PREVIEW_URL_FIELD_NUMBER = 2;
  /**
   * Filled on first use under the class lock; volatile so other threads see it once stored.
   */
  private static volatile Parser<InboxV2Proto$RecommendedGenreStationInboxObject> PARSER;
  private static final InboxV2Proto$RecommendedGenreStationInboxObject DEFAULT_INSTANCE;

  static {
    // Registering the default by class lets the runtime find it without a direct call.
    DEFAULT_INSTANCE = new InboxV2Proto$RecommendedGenreStationInboxObject();
    GeneratedMessageLite.registerDefaultInstance(
        InboxV2Proto$RecommendedGenreStationInboxObject.class,
        DEFAULT_INSTANCE);
  }

  private String stationId_;
  private String previewUrl_;

  public InboxV2Proto$RecommendedGenreStationInboxObject() {
    // Both strings start empty, so the getters on a default or fresh message return an empty
    // string rather than null.
    this.stationId_ = "";
    this.previewUrl_ = "";
  }

  public static InboxV2Proto$RecommendedGenreStationInboxObject getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static InboxV2Proto$RecommendedGenreStationInboxObject getDefaultGenreInstance() {
    // Same instance as getDefaultInstance, under the name InboxMessageObject calls.
    return DEFAULT_INSTANCE;
  }

  public static Parser<InboxV2Proto$RecommendedGenreStationInboxObject> parser() {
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
        return new InboxV2Proto$RecommendedGenreStationInboxObject();
      }
      case NEW_BUILDER: {
        // The null argument only selects the marker constructor, which delegates to the
        // no-argument one.
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
        // Listed in field-number order: stationId_ for 1, previewUrl_ for 2.
        Object[] objects = new Object[]{
            "stationId_",
            "previewUrl_"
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

        // Lock only while no parser exists, then check again so two racing threads store a single
        // parser.
        if (localParser == null)
          synchronized (InboxV2Proto$RecommendedGenreStationInboxObject.class) {
            localParser = PARSER;
            if (localParser == null) {
              localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = localParser;
            }
          }
        return localParser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always initialized; the set request is ignored.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }

    // Any other request is unsupported.
    throw new UnsupportedOperationException();
  }

  public String getPreviewUrl() {
    return this.previewUrl_;
  }

  public String getStationId() {
    return this.stationId_;
  }

  public static final class Builder
      extends GeneratedMessageLite.Builder<InboxV2Proto$RecommendedGenreStationInboxObject, InboxV2Proto$RecommendedGenreStationInboxObject.Builder>
      implements MessageLiteOrBuilder {
    public Builder(ConstructorMarker marker) {
      this();
    }

    public Builder() {
      super(InboxV2Proto$RecommendedGenreStationInboxObject.getDefaultInstance());
    }
  }
}
