/*
 * Immutable value of a notification category and its list of PushQuickAction entries, neither of
 * which may be null. The list is stored and returned as the same reference given to the
 * constructor. equals and hashCode delegate to List.equals and List.hashCode, so two instances
 * match only when their actions are equal element by element and in the same order.
 */
package com.spotify.pushnotifications.model;

import java.util.List;

/**
 * The value class AutoValue generates for {@link QuickActions} (the build runs no annotation
 * processor): fields, null checks, equals, hashCode and toString.
 */
final class AutoValue_QuickActions extends QuickActions {

  private final String category;
  private final List<PushQuickAction> actions;

  AutoValue_QuickActions(String category, List<PushQuickAction> actions) {
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
    // An empty list passes; only null is rejected.
    if (actions == null) {
      throw new NullPointerException("Null actions");
    }
    this.actions = actions;
  }

  @Override
  public String category() {
    return category;
  }

  @Override
  public List<PushQuickAction> actions() {
    return actions;
  }

  @Override
  public String toString() {
    return "QuickActions{"
        + "category=" + category + ", "
        + "actions=" + actions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuickActions) {
      QuickActions that = (QuickActions) o;
      return this.category.equals(that.category())
          && this.actions.equals(that.actions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= category.hashCode();
    h *= 1000003;
    h ^= actions.hashCode();
    return h;
  }
}
