/*
 * Four status values for Google Play services, with no data or behaviour attached.
 */
package com.spotify.android.connect.cast.common.googleplay;

public enum GooglePlayServicesStatus {
  AVAILABLE,
  RECOVERABLE_ERROR,
  UNRECOVERABLE_ERROR,
  UNKNOWN;
}
