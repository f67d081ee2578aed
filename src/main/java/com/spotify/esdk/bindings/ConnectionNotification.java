/*
 * Maps integer codes from native connection events onto enum constants, using a linear lookup that
 * falls back to UNKNOWN for any code not listed.
 */
package com.spotify.esdk.bindings;

public enum ConnectionNotification {
  UNKNOWN(-1),
  kSpConnectionNotifyLoggedIn(0),
  kSpConnectionNotifyLoggedOut(1),
  kSpConnectionNotifyTemporaryError(2),
  kSpConnectionNotifyDisconnect(3),
  kSpConnectionNotifyReconnect(4),
  kSpConnectionNotifyProductTypeChanged(5),
  kSpConnectionNotifyZeroConfVarsChanged(6),
  ;

  private final int mNativeValue;

  ConnectionNotification(int nativeValue) {
    this.mNativeValue = nativeValue;
  }

  public static ConnectionNotification fromNativeValue(int nativeValue) {
    for (ConnectionNotification notification : ConnectionNotification.values()) {
      if (notification.mNativeValue == nativeValue) {
        return notification;
      }
    }
    // Any code outside 0 to 6, such as 7 or -5, ends up here, while -1 already matches UNKNOWN
    // inside the loop.
    return UNKNOWN;
  }
}
