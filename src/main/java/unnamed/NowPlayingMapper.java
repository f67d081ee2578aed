package unnamed;

import com.spotify.mobius.functions.Function;
import com.spotify.zerotap.nowplaying.logic.NowPlayingViewModel;

/**
 * Maps the now-playing loop's model to what the views show.
 */
public interface NowPlayingMapper {

  Function<NowPlayingModel, NowPlayingViewModel> toViewModel();
}
