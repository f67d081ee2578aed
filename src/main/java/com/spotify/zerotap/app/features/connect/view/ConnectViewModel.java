/*
 * Holds only the DeviceState enum, with its four constants.
 */
package com.spotify.zerotap.app.features.connect.view;

public class ConnectViewModel {

  public enum DeviceState { ACTIVE, PLAYING, LOADING, NONE }

}
