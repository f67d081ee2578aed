/*
 * Represents the network kinds the native player understands as four fixed singletons. Each one
 * reports an integer code through getStatus and a readable name through toString. fromNetworkType
 * folds an Android ConnectivityManager network type into one of them, and
 * EsdkNativePlayer.setConnectivityStatus passes the chosen code to native code.
 */
package com.spotify.zerotap.esdk.bindings;

import android.net.ConnectivityManager;

public abstract class Connectivity {

  public static final Connectivity OFFLINE = new Connectivity() {
    @Override
    public int getStatus() {
      return 0;
    }

    @Override
    public String toString() {
      return "Offline";
    }
  };
  public static final Connectivity WIRED = new Connectivity() {
    @Override
    public int getStatus() {
      return 1;
    }

    @Override
    public String toString() {
      return "Wired";
    }
  };
  public static final Connectivity WIRELESS = new Connectivity() {
    @Override
    public int getStatus() {
      return 2;
    }

    @Override
    public String toString() {
      return "Wireless";
    }
  };
  public static final Connectivity MOBILE = new Connectivity() {
    @Override
    public int getStatus() {
      return 3;
    }

    @Override
    public String toString() {
      return "Mobile";
    }
  };

  /**
   * Cellular variants, WiMAX, Bluetooth and VPN all map to MOBILE. Any value not listed, negative
   * ones included, falls through to OFFLINE.
   */
  public static Connectivity fromNetworkType(int type) {
    switch (type) {
      case ConnectivityManager.TYPE_MOBILE:
      case ConnectivityManager.TYPE_MOBILE_MMS:
      case ConnectivityManager.TYPE_MOBILE_SUPL:
      case ConnectivityManager.TYPE_MOBILE_DUN:
      case ConnectivityManager.TYPE_MOBILE_HIPRI:
      case ConnectivityManager.TYPE_WIMAX:
      case ConnectivityManager.TYPE_BLUETOOTH:
      case ConnectivityManager.TYPE_VPN:
        return MOBILE;
      case ConnectivityManager.TYPE_WIFI:
        return WIRELESS;
      case ConnectivityManager.TYPE_ETHERNET:
        return WIRED;
      default:
        return OFFLINE;
    }
  }

  /**
   * Code sent to native code: 0 offline, 1 wired, 2 wireless, 3 mobile.
   */
  public abstract int getStatus();
}
