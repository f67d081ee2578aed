/*
 * Gathers id strings and builds a StorageUserSaves message from them plus any unknown fields held
 * by the builder.
 */
package com.spotify.zerotap.stations.proto;

import java.util.List;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

public final class StorageUserSaves$Builder
  extends Message.Builder<StorageUserSaves, StorageUserSaves$Builder>
{
  public List<String> ids = Internal.newMutableList();

  /**
   * Stores the given list itself, so changes to it before build() still show up.
   */
  public StorageUserSaves$Builder ids(List<String> paramList)
  {
    Internal.checkElementsNotNull(paramList);
    this.ids = paramList;
    return this;
  }

  @Override
  public StorageUserSaves build()
  {
    return new StorageUserSaves(this.ids, super.buildUnknownFields());
  }
}
