package com.spotify.zerotap.nowplaying.logic;

/**
 * Effects of the now-playing loop, carried out by the effect performers on the screen. No caller
 * makes or reads one yet, so it has no cases.
 */
public abstract class NowPlayingEffect {

  protected NowPlayingEffect() {
  }
}
