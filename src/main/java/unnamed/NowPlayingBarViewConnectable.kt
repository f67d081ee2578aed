/*
 * Bridges the now-playing bar view and a Mobius loop. Connecting first installs a listener that
 * turns each bar click into a NowPlayingEvent on the loop's output consumer. It then reports the
 * bar as shown and returns a connection that passes each view model to the view's async bind. The
 * listener and the connection share only the view.
 */
package unnamed

import com.spotify.mobius.Connectable
import com.spotify.mobius.Connection
import com.spotify.mobius.functions.Consumer
import com.spotify.zerotap.nowplaying.logic.NowPlayingEvent
import com.spotify.zerotap.nowplaying.logic.NowPlayingViewModel
import com.spotify.zerotap.nowplaying.v2.view.NowPlayingBarView
import org.threeten.bp.LocalDateTime

/**
 * Connects the now-playing bar: it shows each view model, and its clicks go to the loop. On
 * connect the loop is told the bar is shown, at the time [clock] gives. Disconnecting drops the
 * bar's listener.
 */
object NowPlayingBarViewConnectable {
    @JvmStatic
    fun createFor(
        view: NowPlayingBarView,
        clock: () -> LocalDateTime
    ): Connectable<NowPlayingViewModel, NowPlayingEvent> = Connectable { output: Consumer<NowPlayingEvent> ->
        view.listener = object : NowPlayingBarView.NowPlayingBarListener {
            override fun onFiveSecondsActionClicked() = output.accept(NowPlayingEvent.fiveSecondsActionClicked())
            // Both URIs are passed through as given; no check is made on them here.
            override fun onAddToPlaylistClicked(playlistUri: String, trackUri: String) =
                output.accept(NowPlayingEvent.addToPlaylistClicked(playlistUri, trackUri))
            override fun onThumbsUpClicked() = output.accept(NowPlayingEvent.likeClicked())
            override fun onPlayPauseClicked() = output.accept(NowPlayingEvent.playPauseClicked())
            // A click on the bar itself, rather than on one of its buttons, becomes barClicked.
            override fun onRootClicked() = output.accept(NowPlayingEvent.barClicked())
            override fun onThumbsDownClicked() = output.accept(NowPlayingEvent.dislikeClicked())
            override fun onSkipNextClicked() = output.accept(NowPlayingEvent.skipClicked())
            override fun onSkipPreviousClicked() = output.accept(NowPlayingEvent.previousClicked())
            override fun onUpNextClicked() = output.accept(NowPlayingEvent.upNextClicked())
            override fun onUpsellActionClicked() = output.accept(NowPlayingEvent.upsellActionClicked())
            override fun onSeekForwardClicked() = output.accept(NowPlayingEvent.seekForwardClicked())
            override fun onSeekBackwardsClicked() = output.accept(NowPlayingEvent.seekBackwardsClicked())
            override fun onSeekFinished(progressMs: Int) = output.accept(NowPlayingEvent.seekFinished(progressMs))
        }
        // clock() is read once for each connection, at connect time, not when createFor is called.
        output.accept(NowPlayingEvent.viewShown(clock()))
        object : Connection<NowPlayingViewModel> {
            // Rendering is handed to the view's async bind; this connection does not wait for it
            // to finish.
            override fun accept(value: NowPlayingViewModel) = view.bindModelAsync(value)

            override fun dispose() {
                // Only the listener is cleared; nothing here undoes the last model that was bound.
                view.listener = null
            }
        }
    }
}
