package unnamed;

import com.spotify.mobius.EventSource;
import com.spotify.zerotap.nowplaying.logic.NowPlayingEvent;

/**
 * Makes the now-playing loop's event source (player and connectivity changes).
 */
public interface NowPlayingEventSourceFactory {

  EventSource<NowPlayingEvent> create();
}
