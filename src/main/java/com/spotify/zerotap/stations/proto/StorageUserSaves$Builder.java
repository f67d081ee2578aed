package com.spotify.zerotap.stations.proto;

import java.util.List;

import unnamed.MessageBuilder;
import unnamed.MessageUtils;

public final class StorageUserSaves$Builder
  extends MessageBuilder<StorageUserSaves, StorageUserSaves$Builder>
{
  /**
   * Starts empty so build() works without ids() being called.
   */
  public List<String> ids = MessageUtils.newMutableList();

  public StorageUserSaves$Builder ids(List<String> paramList)
  {
    // Null elements are rejected here. The list itself is stored by reference.
    MessageUtils.checkElementsNotNull(paramList);
    this.ids = paramList;
    return this;
  }

  @Override
  public StorageUserSaves build()
  {
    return new StorageUserSaves(this.ids, super.buildUnknownFields());
  }
}
