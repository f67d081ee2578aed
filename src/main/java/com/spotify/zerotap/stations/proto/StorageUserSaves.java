/*
 * Immutable message holding a list of id strings, with ADAPTER as its codec. newBuilder and
 * StorageUserSaves$Builder.build move the data between this form and an editable one; equals and
 * hashCode cover both the ids and any unknown fields.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.Message;

import java.util.List;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.internal.Internal;
import unnamed.StorageUserSavesAdapter;

public final class StorageUserSaves
  extends Message<StorageUserSaves, StorageUserSaves$Builder>
{
  private static final long serialVersionUID = 0L;
  public static final ProtoAdapter<StorageUserSaves> ADAPTER = new StorageUserSavesAdapter();
  public final List<String> ids;

  public StorageUserSaves(List<String> paramList)
  {
    this(paramList, ByteString.EMPTY);
  }

  public StorageUserSaves(List<String> paramList, ByteString paramByteString)
  {
    super(ADAPTER, paramByteString);
    // Copies the list so later changes to the caller's list cannot reach this message.
    this.ids = Internal.immutableCopyOf("ids", paramList);
  }

  @Override
  public StorageUserSaves$Builder newBuilder() {
    StorageUserSaves$Builder builder = new StorageUserSaves$Builder();
    // A mutable copy, so editing the builder leaves this instance unchanged; unknown fields are
    // carried over so they survive a rebuild.
    builder.ids = Internal.copyOf("ids", ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object paramObject)
  {
    boolean bool = true;
    if (paramObject == this) {
      return true;
    }
    if (!(paramObject instanceof StorageUserSaves)) {
      return false;
    }
    paramObject = (StorageUserSaves)paramObject;
    if ((!unknownFields().equals(((StorageUserSaves)paramObject).unknownFields())) || (!this.ids.equals(((StorageUserSaves)paramObject).ids))) {
      bool = false;
    }
    return bool;
  }

  @Override
  public int hashCode()
  {
    int j = this.hashCode;
    int i = j;
    if (j == 0)
    {
      // A cached value of 0 means not yet computed; e.g. unknown-field hash 2 and ids hash 5 give
      // 2*37+5 = 79.
      i = unknownFields().hashCode() * 37 + this.ids.hashCode();
      this.hashCode = i;
    }
    return i;
  }

  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    if (!this.ids.isEmpty()) {
      localStringBuilder.append(", ids=").append(this.ids);
    }
    // Replaces the leading ", " with the prefix: ids [a, b] print as StorageUserSaves{ids=[a, b]},
    // and an empty list gives StorageUserSaves{}.
    return localStringBuilder.replace(0, 2, "StorageUserSaves{").append('}').toString();
  }
}
