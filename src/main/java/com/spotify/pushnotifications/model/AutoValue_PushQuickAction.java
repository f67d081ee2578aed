/*
 * Immutable PushQuickAction holding three required strings, with equals, hashCode and toString
 * each built from all three fields in the same order.
 */
package com.spotify.pushnotifications.model;

final class AutoValue_PushQuickAction extends PushQuickAction {

  private final String actionType;
  private final String displayText;
  private final String uri;

  AutoValue_PushQuickAction(
      String actionType,
      String displayText,
      String uri) {
    // Arguments are checked in order, so the message names the first null one: a null displayText
    // and a null uri together report "Null displayText".
    if (actionType == null) {
      throw new NullPointerException("Null actionType");
    }
    this.actionType = actionType;
    if (displayText == null) {
      throw new NullPointerException("Null displayText");
    }
    this.displayText = displayText;
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    this.uri = uri;
  }

  @Override
  public String actionType() {
    return actionType;
  }

  @Override
  public String displayText() {
    return displayText;
  }

  @Override
  public String uri() {
    return uri;
  }

  @Override
  public String toString() {
    return "PushQuickAction{"
        + "actionType=" + actionType + ", "
        + "displayText=" + displayText + ", "
        + "uri=" + uri
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PushQuickAction and compares the three accessors pairwise.
    if (o instanceof PushQuickAction) {
      PushQuickAction that = (PushQuickAction) o;
      return (this.actionType.equals(that.actionType()))
           && (this.displayText.equals(that.displayText()))
           && (this.uri.equals(that.uri()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h = (h * 1000003) ^ fieldHash, so swapping two field values
    // changes the result; int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.actionType.hashCode();
    h *= 1000003;
    h ^= this.displayText.hashCode();
    h *= 1000003;
    h ^= this.uri.hashCode();
    return h;
  }

}
