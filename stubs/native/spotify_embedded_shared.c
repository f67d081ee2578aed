/*
 * Stand-in for libspotify_embedded_shared.so, the embedded player's core that
 * libspotify_player.so is built on. The stand-in player (spotify_player.c) holds its whole
 * simulated player itself; this library exists so that EsdkNativePlayer's
 * System.loadLibrary("spotify_embedded_shared") finds it.
 */
int spotify_embedded_shared_stand_in(void) {
  return 0;
}
