/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.spotify.zerotap.app.features.loggedin.home.view.station;

public class StationListView$1 {
}
