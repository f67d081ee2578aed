/*
 * Immutable pair of a message id and a campaign id, both required: the constructor throws
 * NullPointerException naming the first null one. equals accepts any PushkaMetadata and compares
 * both ids through its getters, and hashCode folds the same two ids in the same order.
 */
package com.spotify.pushnotifications.model;

/**
 * The value class AutoValue generates for {@link PushkaMetadata} (the build runs no annotation
 * processor): fields, null checks, equals, hashCode and toString.
 */
final class AutoValue_PushkaMetadata extends PushkaMetadata {

  private final String messageId;
  private final String campaignId;

  AutoValue_PushkaMetadata(String messageId, String campaignId) {
    if (messageId == null) {
      throw new NullPointerException("Null messageId");
    }
    this.messageId = messageId;
    if (campaignId == null) {
      throw new NullPointerException("Null campaignId");
    }
    this.campaignId = campaignId;
  }

  @Override
  public String getMessageId() {
    return messageId;
  }

  @Override
  public String getCampaignId() {
    return campaignId;
  }

  @Override
  public String toString() {
    return "PushkaMetadata{"
        + "messageId=" + messageId + ", "
        + "campaignId=" + campaignId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PushkaMetadata) {
      PushkaMetadata that = (PushkaMetadata) o;
      return this.messageId.equals(that.getMessageId())
          && this.campaignId.equals(that.getCampaignId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Order matters: h = ((1 * 1000003) ^ messageId.hashCode()) * 1000003 ^ campaignId.hashCode(),
    // so swapping the two ids generally changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= messageId.hashCode();
    h *= 1000003;
    h ^= campaignId.hashCode();
    return h;
  }
}
