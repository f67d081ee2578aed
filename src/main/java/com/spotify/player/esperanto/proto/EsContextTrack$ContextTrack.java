/*
 * Holds one track as a protobuf-lite message: a uri, a uid and a string-to-string metadata map.
 * Builder methods first call copyOnWrite and then go through static helpers that change the
 * builder's own instance, so built messages and the default instance are left alone. The metadata
 * map starts as a shared, immutable empty field and is swapped for a mutable copy on the first
 * write. dynamicMethod answers the protobuf runtime's requests for new instances, builders, the
 * parser, the default instance and field layout.
 */
package com.spotify.player.esperanto.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.util.Collections;
import java.util.Map;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EsContextTrack$ContextTrack extends
    GeneratedMessageLite<
        EsContextTrack$ContextTrack, EsContextTrack$ContextTrack.Builder> implements
    MessageLiteOrBuilder {
  public static final int URI_FIELD_NUMBER = 1;
  public static final int UID_FIELD_NUMBER = 2;
  public static final int METADATA_FIELD_NUMBER = 3;
  /**
   * The one shared empty message, registered in the static block so the runtime can look it up by
   * class; newBuilder, parser and dynamicMethod all start from it.
   */
  private static final EsContextTrack$ContextTrack DEFAULT_INSTANCE;
  /**
   * Built lazily in GET_PARSER; volatile so the double-checked locking there hands other threads a
   * fully built parser.
   */
  private static volatile Parser<EsContextTrack$ContextTrack> PARSER;

  static {
    DEFAULT_INSTANCE = new EsContextTrack$ContextTrack();
    GeneratedMessageLite.registerDefaultInstance(EsContextTrack$ContextTrack.class, DEFAULT_INSTANCE);
  }

  /**
   * Starts as the shared empty map field, which is not mutable; internalGetMutableMetadata
   * replaces it before any write.
   */
  private MapFieldLite<String, String> metadata_ = MapFieldLite.emptyMapField();
  private String uri_ = "";
  private String uid_ = "";

  public static EsContextTrack$ContextTrack getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setUriOf(EsContextTrack$ContextTrack msg, String uri) {
    msg.setUri(uri);
  }

  public static void setUidOf(EsContextTrack$ContextTrack msg, String uid) {
    msg.setUid(uid);
  }

  /**
   * Returns a raw Map so Builder.putAllMetadata can reach the instance's mutable map.
   */
  public static Map getMutableMetadataOf(EsContextTrack$ContextTrack msg) {
    return msg.getMutableMetadata();
  }

  public static EsContextTrack$ContextTrack getDefaultInstanceRef() {
    return DEFAULT_INSTANCE;
  }

  public static EsContextTrack$ContextTrack.Builder newBuilder() {
    // The cast holds because NEW_BUILDER in dynamicMethod returns this class's Builder.
    return (EsContextTrack$ContextTrack.Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Parser<EsContextTrack$ContextTrack> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EsContextTrack$ContextTrack();
      }
      case NEW_BUILDER: {
        return new EsContextTrack$ContextTrack.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Names the private fields and gives the metadata map's entry type, so the runtime can
          // read and write the fields directly.
          Object[] objects = new Object[] { "uri_", "uid_", "metadata_", MetadataDefaults.METADATA_DEFAULT_ENTRY };
          String info = "";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Reads the volatile field once, then reads it again under the lock so two threads never
        // each install their own parser.
        Parser<EsContextTrack$ContextTrack> parser = PARSER;
        if (parser == null) {
          synchronized (EsContextTrack$ContextTrack.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<EsContextTrack$ContextTrack>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports the message as initialized, so SET_MEMOIZED_IS_INITIALIZED has nothing to
        // store and returns null.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    // Reached by any MethodToInvoke value the switch does not handle.
    throw new UnsupportedOperationException();
  }

  /**
   * <code>map&lt;string, string&gt; metadata = 3;</code>
   */
  public int getMetadataCount() {
    return internalGetMetadata().size();
  }

  /**
   * <code>map&lt;string, string&gt; metadata = 3;</code>
   */
  public Map<String, String> getMetadata() {
    // A read-only view; writes must go through getMutableMetadata or the Builder.
    return Collections.unmodifiableMap(internalGetMetadata());
  }

  /**
   * <code>map&lt;string, string&gt; metadata = 3;</code>
   */
  public final Map<String, String> getMutableMetadata() {
    return internalGetMutableMetadata();
  }

  /**
   * <pre>
   * The uid of a track.
   * </pre>
   *
   * <code>string uid = 2;</code>
   */
  public String getUid() {
    return uid_;
  }

  /**
   * <pre>
   * The uri of a track.
   * </pre>
   *
   * <code>string uri = 1;</code>
   */
  public String getUri() {
    return uri_;
  }

  public final MapFieldLite<String, String> internalGetMetadata() {
    return metadata_;
  }

  public final MapFieldLite<String, String> internalGetMutableMetadata() {
    // Copies on first write: a new message shares the immutable empty map field, so a put would
    // fail without this copy, and later calls reuse the copy.
    if (!metadata_.isMutable()) {
      metadata_ = metadata_.mutableCopy();
    }
    return metadata_;
  }

  public final void setUid(
      String value) {
    // noinspection ConstantConditions
    value.getClass();

    // The getClass call above throws NullPointerException for null, so uid_ is never null.
    uid_ = value;
  }

  public final void setUri(
      String value) {
    // noinspection ConstantConditions
    value.getClass();

    // As in setUid, a null value throws before this assignment.
    uri_ = value;
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          EsContextTrack$ContextTrack, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder putAllMetadata(
        Map<String, String> values) {
      // Gives the builder its own instance first, so putAll never writes into DEFAULT_INSTANCE or
      // an already built message.
      copyOnWrite();
      EsContextTrack$ContextTrack.getMutableMetadataOf(this.instance).putAll(values);
      return this;
    }

    /**
     * <pre>
     * The uid of a track.
     * </pre>
     *
     * <code>string uid = 2;</code>
     */
    public Builder setUid(
        String value) {
      // Same copy-before-write rule as putAllMetadata.
      copyOnWrite();
      EsContextTrack$ContextTrack.setUidOf(this.instance, value);
      return this;
    }

    /**
     * <pre>
     * The uri of a track.
     * </pre>
     *
     * <code>string uri = 1;</code>
     */
    public Builder setUri(
        String value) {
      copyOnWrite();
      EsContextTrack$ContextTrack.setUriOf(this.instance, value);
      return this;
    }
  }

  public static final class MetadataDefaults {
    /**
     * Gives the map's key and value wire types, both string; the message info in
     * BUILD_MESSAGE_INFO refers to it.
     */
    public static final MapEntryLite<String, String> METADATA_DEFAULT_ENTRY =
        MapEntryLite.newDefaultInstance(
            WireFormat.FieldType.STRING,
            "",
            WireFormat.FieldType.STRING,
            "");
  }
}
