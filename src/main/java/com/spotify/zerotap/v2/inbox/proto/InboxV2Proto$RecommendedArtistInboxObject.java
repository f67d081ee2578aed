/*
 * Represents a recommended artist station attached to an inbox item as a protobuf-lite message: a
 * list of artist URIs, a flag for including related artists, a preview URL and a name. One default
 * instance is built and registered at class load, and getDefaultInstance, getDefaultArtistInstance
 * and the builder all return or start from it. dynamicMethod answers the protobuf runtime with new
 * instances, builders, the ordered field-name table and a parser created once on demand. On a
 * fresh message the getters return an empty list, false and empty strings, never null.
 */
package com.spotify.zerotap.v2.inbox.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import unnamed.ConstructorMarker;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class InboxV2Proto$RecommendedArtistInboxObject extends GeneratedMessageLite<InboxV2Proto$RecommendedArtistInboxObject, InboxV2Proto$RecommendedArtistInboxObject.Builder> implements MessageLiteOrBuilder {
  /**
   * Field numbers 1 to 4 match the order of the names in the BUILD_MESSAGE_INFO table.
   */
  public static final int ARTIST_URIS_FIELD_NUMBER = 1;
  public static final int INCLUDE_RELATED_FIELD_NUMBER = 2;
  public static final int PREVIEW_URL_FIELD_NUMBER = 3;
  public static final int NAME_FIELD_NUMBER = 4;
  /**
   * Created by the first GET_PARSER request and then reused; volatile so the stored parser is
   * visible across threads.
   */
  private static volatile Parser<InboxV2Proto$RecommendedArtistInboxObject> PARSER;
  private static final InboxV2Proto$RecommendedArtistInboxObject DEFAULT_INSTANCE;

  static {
    // The instance is registered by class so the runtime can reach it directly.
    DEFAULT_INSTANCE = new InboxV2Proto$RecommendedArtistInboxObject();
    GeneratedMessageLite.registerDefaultInstance(
        InboxV2Proto$RecommendedArtistInboxObject.class,
        DEFAULT_INSTANCE);
  }

  private Internal.ProtobufList<String> artistUris_;
  /**
   * Not set in the constructor, so it defaults to false.
   */
  private boolean includeRelated_;
  private String previewUrl_;
  private String name_;

  public InboxV2Proto$RecommendedArtistInboxObject() {
    // The list and the strings start empty so the getters never hand out null.
    this.artistUris_ = GeneratedMessageLite.emptyProtobufList();
    this.previewUrl_ = "";
    this.name_ = "";
  }

  public static InboxV2Proto$RecommendedArtistInboxObject getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static InboxV2Proto$RecommendedArtistInboxObject getDefaultArtistInstance() {
    // Returns the same object as getDefaultInstance; InboxMessageObject returns it when no artist
    // payload is set.
    return DEFAULT_INSTANCE;
  }

  public static Parser<InboxV2Proto$RecommendedArtistInboxObject> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  // Answers the protobuf runtime's requests for instances, builders, schema and parser.
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE: {
        return new InboxV2Proto$RecommendedArtistInboxObject();
      }
      case NEW_BUILDER: {
        // Null goes to the unused marker parameter, which delegates to the no-argument
        // constructor.
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
        // Order matters: the runtime pairs these names with field numbers 1 to 4 in turn.
        Object[] objects = new Object[]{
            "artistUris_",
            "includeRelated_",
            "previewUrl_",
            "name_"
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

        // The second check under the class lock makes sure only one parser is ever stored.
        if (localParser == null)
          synchronized (InboxV2Proto$RecommendedArtistInboxObject.class) {
            localParser = PARSER;
            if (localParser == null) {
              localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = localParser;
            }
          }
        return localParser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Every instance reports as initialized; the set request stores nothing.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }

    // Requests not handled above are rejected.
    throw new UnsupportedOperationException();
  }

  public List<String> getArtistUrisList() {
    // Returns the stored list, not a copy.
    return this.artistUris_;
  }

  public boolean getIncludeRelated() {
    return this.includeRelated_;
  }

  public String getPreviewUrl() {
    return this.previewUrl_;
  }

  public String getName() {
    return this.name_;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<InboxV2Proto$RecommendedArtistInboxObject, InboxV2Proto$RecommendedArtistInboxObject.Builder> implements MessageLiteOrBuilder {
    public Builder(ConstructorMarker marker) {
      this();
    }

    public Builder() {
      super(InboxV2Proto$RecommendedArtistInboxObject.getDefaultInstance());
    }
  }
}
