/*
 * An empty public class with no fields, methods or behavior.
 */
package com.spotify.android.paste.graphics;

public class SpotifyIconV2$1 {

}
