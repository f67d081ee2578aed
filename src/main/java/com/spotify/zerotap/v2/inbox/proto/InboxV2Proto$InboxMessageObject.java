/*
 * Represents the object attached to an inbox item as a protobuf-lite message holding exactly one
 * of two kinds, a recommended genre station or a recommended artist station. The payload sits in
 * one shared Object field, and an int case field records which kind it is: 0 for none, 1 for
 * genre, 2 for artist. Each typed getter checks the case first and casts the payload only when it
 * matches, otherwise returning that kind's default instance. ObjectKindCase turns the stored case
 * number into an enum, and dynamicMethod gives the runtime the field table, builders and a lazily
 * created shared parser.
 */
package com.spotify.zerotap.v2.inbox.proto;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.ConstructorMarker;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class InboxV2Proto$InboxMessageObject extends GeneratedMessageLite<InboxV2Proto$InboxMessageObject, InboxV2Proto$InboxMessageObject.Builder> implements MessageLiteOrBuilder {
  /**
   * These field numbers are the same numbers stored in objectKindCase_ and used by ObjectKindCase.
   */
  public static final int RECOMMENDED_GENRE_STATION_FIELD_NUMBER = 1;
  public static final int RECOMMENDED_ARTIST_STATION_FIELD_NUMBER = 2;
  private static volatile Parser<InboxV2Proto$InboxMessageObject> PARSER;
  private static final InboxV2Proto$InboxMessageObject DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new InboxV2Proto$InboxMessageObject();
    GeneratedMessageLite.registerDefaultInstance(InboxV2Proto$InboxMessageObject.class, DEFAULT_INSTANCE);
  }

  /**
   * Holds whichever payload is set; its runtime type must match objectKindCase_, or the casts in
   * the getters fail.
   */
  private Object objectKind_;
  /**
   * 0 means no payload, 1 means genre station and 2 means artist station.
   */
  private int objectKindCase_;

  public InboxV2Proto$InboxMessageObject() {
    // Case 0 leaves the object with no kind set, so both typed getters return their defaults.
    this.objectKindCase_ = 0;
  }

  public static InboxV2Proto$InboxMessageObject getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static InboxV2Proto$InboxMessageObject getDefaultObject() {
    // Returns the same instance as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

  public static Parser<InboxV2Proto$InboxMessageObject> parser() {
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
        return new InboxV2Proto$InboxMessageObject();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
        // The payload and case field names come first, then the two payload classes in
        // field-number order, genre for 1 and artist for 2.
        Object[] objects = new Object[]{
            "objectKind_",
            "objectKindCase_",
            InboxV2Proto$RecommendedGenreStationInboxObject.class,
            InboxV2Proto$RecommendedArtistInboxObject.class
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

        // Double-checked creation keeps one shared parser while locking only until it exists.
        if (localParser == null)
          synchronized (InboxV2Proto$InboxMessageObject.class) {
            localParser = PARSER;
            if (localParser == null) {
              localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = localParser;
            }
          }
        return localParser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Reports every instance as initialized; the set request is ignored.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }

    throw new UnsupportedOperationException();
  }

  public ObjectKindCase getObjectKindCase() {
    // For example, a stored case of 2 gives RECOMMENDED_ARTIST_STATION, while an unexpected value
    // such as 5 makes this return null.
    return ObjectKindCase.forNumber(this.objectKindCase_);
  }

  public InboxV2Proto$RecommendedArtistInboxObject getRecommendedArtistStation() {
    // The cast is reached only when case 2 was recorded, so a genre payload is never cast to the
    // artist type.
    if (this.objectKindCase_ == 2)
      return (InboxV2Proto$RecommendedArtistInboxObject) this.objectKind_;
    return InboxV2Proto$RecommendedArtistInboxObject.getDefaultArtistInstance();
  }

  public InboxV2Proto$RecommendedGenreStationInboxObject getRecommendedGenreStation() {
    // With case 2 set, this check fails and the genre default is returned even though a payload
    // exists.
    if (this.objectKindCase_ == 1)
      return (InboxV2Proto$RecommendedGenreStationInboxObject) this.objectKind_;
    return InboxV2Proto$RecommendedGenreStationInboxObject.getDefaultGenreInstance();
  }

  public static final class Builder
      extends GeneratedMessageLite.Builder<InboxV2Proto$InboxMessageObject, InboxV2Proto$InboxMessageObject.Builder>
      implements MessageLiteOrBuilder {
    public Builder(ConstructorMarker marker) {
      this();
    }

    public Builder() {
      super(InboxV2Proto$InboxMessageObject.getDefaultInstance());
    }
  }

  /**
   * Each constant carries the field number of its kind, with 0 for no kind set.
   */
  public enum ObjectKindCase {
    RECOMMENDED_GENRE_STATION(1),
    RECOMMENDED_ARTIST_STATION(2),
    OBJECTKIND_NOT_SET(0);
    private final int value;

    ObjectKindCase(int value) {
      this.value = value;
    }

    // Returns null for field numbers with no matching case.
    public static ObjectKindCase forNumber(int value) {
      switch (value) {
      case 1:
        return RECOMMENDED_GENRE_STATION;
      case 2:
        return RECOMMENDED_ARTIST_STATION;
      case 0:
        return OBJECTKIND_NOT_SET;
      }

      return null;
    }
  }
}
