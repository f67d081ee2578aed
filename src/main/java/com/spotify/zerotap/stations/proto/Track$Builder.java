/*
 * Mutable holder for Track's fields, set by chained methods that each return this builder, and
 * turned into an immutable Track by build(). Unset scalar fields stay null; artistNames starts as
 * an empty list.
 */
package com.spotify.zerotap.stations.proto;

import java.util.List;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

public final class Track$Builder
  extends Message.Builder<Track, Track$Builder>
{
  public String albumName;
  public String artist;
  public List<String> artistNames = Internal.newMutableList();
  public Integer durationMs;
  public String genre;
  public String imageUri;
  public String imageUrl;
  public String title;
  public String uri;

  public Track$Builder uri(String paramString)
  {
    this.uri = paramString;
    return this;
  }

  public Track$Builder title(String paramString)
  {
    this.title = paramString;
    return this;
  }

  public Track$Builder imageUri(String paramString)
  {
    this.imageUri = paramString;
    return this;
  }

  public Track$Builder artist(String paramString)
  {
    this.artist = paramString;
    return this;
  }

  /**
   * Keeps the given list itself rather than a copy; the Track constructor makes the copy when
   * build() runs.
   */
  public Track$Builder artistNames(List<String> paramList)
  {
    Internal.checkElementsNotNull(paramList);
    this.artistNames = paramList;
    return this;
  }

  public Track$Builder albumName(String paramString)
  {
    this.albumName = paramString;
    return this;
  }

  public Track$Builder durationMs(Integer paramInteger)
  {
    this.durationMs = paramInteger;
    return this;
  }

  public Track$Builder imageUrl(String paramString)
  {
    this.imageUrl = paramString;
    return this;
  }

  public Track$Builder genre(String paramString)
  {
    this.genre = paramString;
    return this;
  }

  @Override
  public Track build()
  {
    // Arguments follow the Track constructor's order, not this class's field order; swapping two
    // String arguments here would compile and silently mix up fields.
    return new Track(this.uri, this.title, this.imageUri, this.artist, this.artistNames, this.albumName, this.durationMs, this.imageUrl, this.genre, super.buildUnknownFields());
  }
}
