package unnamed;

import com.spotify.mobius.Connectable;
import com.spotify.mobius.EventSource;
import com.spotify.mobius.MobiusLoop;
import com.spotify.zerotap.nowplaying.logic.NowPlayingEffect;
import com.spotify.zerotap.nowplaying.logic.NowPlayingEvent;

/**
 * Makes the now-playing loop's controller from its event source, its effect performers and the
 * start model. {@code name} and {@code page} name the loop and the page it runs on for logging.
 */
public interface NowPlayingControllerFactory {

  MobiusLoop.Controller<NowPlayingModel, NowPlayingEvent> create(
      EventSource<NowPlayingEvent> eventSource,
      Connectable<NowPlayingEffect, NowPlayingEvent> effectPerformers,
      NowPlayingModel startModel,
      String name,
      String page);
}
