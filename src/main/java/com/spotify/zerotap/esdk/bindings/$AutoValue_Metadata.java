/*
 * Holds Metadata's six properties and rejects null for each one in the constructor. Because of
 * that, equals, hashCode and toString can use the fields without their own null checks. equals and
 * hashCode both follow accessor order. Since the other side is read through its accessors, any
 * Metadata with equal values compares equal.
 */
package com.spotify.zerotap.esdk.bindings;

/**
 * The value part of Metadata: fields in accessor order, null checks, equals, hashCode and
 * toString. AutoValue_Metadata adds the Parcelable part.
 */
abstract class $AutoValue_Metadata extends Metadata {

  private final String contextName;
  private final String contextUri;
  private final Metadata.Track currentTrack;
  private final Metadata.Track nextTrack;
  private final Metadata.Track prevTrack;
  private final Metadata.Restrictions restrictions;

  $AutoValue_Metadata(
      String contextName,
      String contextUri,
      Metadata.Track currentTrack,
      Metadata.Track nextTrack,
      Metadata.Track prevTrack,
      Metadata.Restrictions restrictions) {
    // The checks run in parameter order, so if several arguments are null, only the first is named
    // in the exception message.
    if (contextName == null) {
      throw new NullPointerException("Null contextName");
    }
    this.contextName = contextName;
    if (contextUri == null) {
      throw new NullPointerException("Null contextUri");
    }
    this.contextUri = contextUri;
    if (currentTrack == null) {
      throw new NullPointerException("Null currentTrack");
    }
    this.currentTrack = currentTrack;
    if (nextTrack == null) {
      throw new NullPointerException("Null nextTrack");
    }
    this.nextTrack = nextTrack;
    if (prevTrack == null) {
      throw new NullPointerException("Null prevTrack");
    }
    this.prevTrack = prevTrack;
    if (restrictions == null) {
      throw new NullPointerException("Null restrictions");
    }
    this.restrictions = restrictions;
  }

  @Override
  public String contextName() {
    return contextName;
  }

  @Override
  public String contextUri() {
    return contextUri;
  }

  @Override
  public Metadata.Track currentTrack() {
    return currentTrack;
  }

  @Override
  public Metadata.Track nextTrack() {
    return nextTrack;
  }

  @Override
  public Metadata.Track prevTrack() {
    return prevTrack;
  }

  @Override
  public Metadata.Restrictions restrictions() {
    return restrictions;
  }

  @Override
  public String toString() {
    // Gives, for example, Metadata{contextName=..., contextUri=..., ...}, with the nested tracks
    // and restrictions written by their own toString.
    return "Metadata{"
        + "contextName=" + contextName + ", "
        + "contextUri=" + contextUri + ", "
        + "currentTrack=" + currentTrack + ", "
        + "nextTrack=" + nextTrack + ", "
        + "prevTrack=" + prevTrack + ", "
        + "restrictions=" + restrictions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Metadata) {
      Metadata that = (Metadata) o;
      // The other object is read through its accessors, not its fields, so it may be any Metadata
      // implementation; the track and restriction fields use their own value equality.
      return this.contextName.equals(that.contextName())
          && this.contextUri.equals(that.contextUri())
          && this.currentTrack.equals(that.currentTrack())
          && this.nextTrack.equals(that.nextTrack())
          && this.prevTrack.equals(that.prevTrack())
          && this.restrictions.equals(that.restrictions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running hash by 1000003 and XORs in the next field's hash, in the
    // same field order equals uses, so equal objects always hash alike.
    int h = 1;
    h *= 1000003;
    h ^= contextName.hashCode();
    h *= 1000003;
    h ^= contextUri.hashCode();
    h *= 1000003;
    h ^= currentTrack.hashCode();
    h *= 1000003;
    h ^= nextTrack.hashCode();
    h *= 1000003;
    h ^= prevTrack.hashCode();
    h *= 1000003;
    h ^= restrictions.hashCode();
    return h;
  }
}
