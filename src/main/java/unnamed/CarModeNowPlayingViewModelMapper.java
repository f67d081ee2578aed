package unnamed;

import com.spotify.mobius.functions.Function;
import com.spotify.zerotap.nowplaying.logic.NowPlayingViewModel;

/**
 * Maps the car-mode now-playing loop's model to what the now-playing view shows.
 */
public interface CarModeNowPlayingViewModelMapper {

  Function<CarModeNowPlayingModel, NowPlayingViewModel> createMapper();
}
