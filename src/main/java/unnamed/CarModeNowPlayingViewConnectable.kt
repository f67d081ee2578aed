package unnamed

import com.spotify.mobius.Connectable
import com.spotify.mobius.Connection
import com.spotify.mobius.functions.Consumer
import com.spotify.zerotap.carmode.nowplaying.v2.view.CarModeNowPlayingView
import com.spotify.zerotap.features.carmode.CarModeViewPager
import com.spotify.zerotap.nowplaying.logic.NowPlayingViewModel
import com.spotify.zerotap.view.uicomponents.toolbars.views.IconAndTitleToolbar
import org.threeten.bp.LocalDateTime

/**
 * Connects the car-mode now-playing page: the view shows each view model (the toolbar the
 * station's name), and each click on its controls goes to the loop with the time from [clock].
 * The toolbar's icon goes back to the pager's first page. Disconnecting drops the listeners.
 */
class CarModeNowPlayingViewConnectable(
    private val pager: CarModeViewPager,
    private val toolbar: IconAndTitleToolbar,
    private val nowPlayingView: CarModeNowPlayingView,
    private val clock: () -> LocalDateTime
) : Connectable<NowPlayingViewModel, CarModeNowPlayingEvent> {

    override fun connect(output: Consumer<CarModeNowPlayingEvent>): Connection<NowPlayingViewModel> {
        nowPlayingView.setListener(object : NowPlayingListener {
            override fun onPlayPauseClicked() = output.accept(CarModeNowPlayingEvent.PlayPauseClicked(clock()))
            override fun onThumbsUpClicked() = output.accept(CarModeNowPlayingEvent.ThumbsUpClicked(clock()))
            override fun onThumbsDownClicked() = output.accept(CarModeNowPlayingEvent.ThumbsDownClicked(clock()))
            override fun onSkipForwardClicked() = output.accept(CarModeNowPlayingEvent.SkipForwardClicked(clock()))
            override fun onSkipBackClicked() = output.accept(CarModeNowPlayingEvent.SkipBackClicked(clock()))
            override fun onSeekBackwardsClicked() = output.accept(CarModeNowPlayingEvent.SeekBackwardsClicked(clock()))
            override fun onSeekForwardClicked() = output.accept(CarModeNowPlayingEvent.SeekForwardClicked(clock()))
        })
        toolbar.setIconClickListener { pager.currentItem = 0 }
        return object : Connection<NowPlayingViewModel> {
            override fun accept(value: NowPlayingViewModel) {
                toolbar.setTitle(value.station().toString())
                nowPlayingView.postRender(value)
            }

            override fun dispose() {
                nowPlayingView.setListener(null)
                toolbar.setIconClickListener(null)
            }
        }
    }
}
