package unnamed;

import com.spotify.mobius.Connectable;
import com.spotify.zerotap.nowplaying.logic.NowPlayingEffect;
import com.spotify.zerotap.nowplaying.logic.NowPlayingEvent;

/**
 * Makes the performers of the now-playing loop's effects on a screen; they read the screen's
 * background colour when they need it.
 */
public interface NowPlayingEffectPerformersFactory {

  Connectable<NowPlayingEffect, NowPlayingEvent> create(BackgroundColor backgroundColor,
      NowPlayingScreen screen);

  interface BackgroundColor {

    int get();
  }
}
