/*
 * Holds BackType, which distinguishes an OS back press from a toolbar one.
 */
package com.spotify.zerotap.app.features.loggedin.stationdetails.artist.logic;

public class ArtistStationDetailsSpec {


  public enum BackType {
    OS,
    TOOLBAR
  }
}
