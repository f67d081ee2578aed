package unnamed;

import com.spotify.mobius.functions.Function;
import com.spotify.zerotap.nowplaying.logic.NowPlayingViewModel;

/**
 * Maps the now-playing loop's model to what the now-playing bar shows.
 */
public interface NowPlayingBarMapper {

  Function<NowPlayingModel, NowPlayingViewModel> createEventHandler();
}
