/*
 * Wire enum of feedback kinds, carried on the wire as LIKE = 1 and DISLIKE = 2.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.ProtoAdapter;

import com.squareup.wire.WireEnum;

public enum FeedbackAction implements WireEnum {
  LIKE(1),

  DISLIKE(2);

  public static final ProtoAdapter<FeedbackAction> ADAPTER = ProtoAdapter.newEnumAdapter(FeedbackAction.class);

  private final int value;

  FeedbackAction(int value) {
    this.value = value;
  }

  /**
   * Any other number, such as 0 or 3, yields null instead of throwing.
   */
  public static FeedbackAction fromValue(int value) {
    switch (value) {
      case 1: return LIKE;
      case 2: return DISLIKE;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }
}
