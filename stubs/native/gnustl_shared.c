/*
 * Stand-in for libgnustl_shared.so, the C++ runtime the embedded player's native library was
 * linked against. The stand-in player (spotify_player.c) is plain C and needs nothing from it;
 * the library exists so that EsdkNativePlayer's System.loadLibrary("gnustl_shared") finds it.
 */
int gnustl_shared_stand_in(void) {
  return 0;
}
