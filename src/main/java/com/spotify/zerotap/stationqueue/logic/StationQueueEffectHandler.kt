package com.spotify.zerotap.stationqueue.logic

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import unnamed.StationManager
import unnamed.StationPlayer
import unnamed.StationQueueEffect
import unnamed.StationQueueEvent
import unnamed.StationQueueNavigator
import unnamed.TypedEffectHandlerBuilder

/**
 * Turns StationQueueEffect values into StationQueueEvent values by delegating to the player, the
 * station manager and the navigator.
 */
class StationQueueEffectHandler(
    private val player: StationPlayer,
    private val stationManager: StationManager,
    private val stationQueueNavigator: StationQueueNavigator,
    private val mainThreadScheduler: Scheduler,
) {
    /**
     * Registers one handler per effect subtype. The three callbacks are not run here: each is
     * wrapped in an Action and called only when its Show effect arrives.
     */
    fun createEffects(
        showLikeMessageAction: () -> Unit,
        showDislikeMessageAction: () -> Unit,
        showRestrictedTrackMessage: () -> Unit,
    ): ObservableTransformer<StationQueueEffect, StationQueueEvent> {
        val builder = TypedEffectHandlerBuilder<StationQueueEffect, StationQueueEvent>()

        builder.subtypeBuilder()
            .i(StationQueueEffect.UnlikeTrack::class.java, ::handleUnlikeTrack)
        builder.subtypeBuilder()
            .i(StationQueueEffect.LikeTrack::class.java, ::handleLikeTrack)
        builder.subtypeBuilder()
            .i(StationQueueEffect.BanTrack::class.java, ::handleBanTrack)
        builder.subtypeBuilder()
            .i(StationQueueEffect.UnbanTrack::class.java, ::handleUnbanTrack)

        // UI actions run on the main thread scheduler when one is set, otherwise directly
        if (mainThreadScheduler != null) {
            // CloseQueue and the three Show effects are the only ones handed mainThreadScheduler.
            // The like, ban, undo and skip handlers get no scheduler here.
            builder.subtypeBuilder()
                .d(
                    StationQueueEffect.CloseQueue::class.java,
                    Action { stationQueueNavigator.close() },
                    mainThreadScheduler,
                )
        } else {
            builder.subtypeBuilder()
                .c(
                    StationQueueEffect.CloseQueue::class.java,
                    Action { stationQueueNavigator.close() },
                )
        }

        if (mainThreadScheduler != null) {
            builder.subtypeBuilder()
                .d(
                    StationQueueEffect.ShowLikeMessage::class.java,
                    Action { showLikeMessageAction.invoke() },
                    mainThreadScheduler,
                )
        } else {
            builder.subtypeBuilder()
                .c(
                    StationQueueEffect.ShowLikeMessage::class.java,
                    Action { showLikeMessageAction.invoke() },
                )
        }

        if (mainThreadScheduler != null) {
            builder.subtypeBuilder()
                .d(
                    StationQueueEffect.ShowDislikeMessage::class.java,
                    Action { showDislikeMessageAction.invoke() },
                    mainThreadScheduler,
                )
        } else {
            builder.subtypeBuilder()
                .c(
                    StationQueueEffect.ShowDislikeMessage::class.java,
                    Action { showDislikeMessageAction.invoke() },
                )
        }

        if (mainThreadScheduler != null) {
            builder.subtypeBuilder()
                .d(
                    StationQueueEffect.ShowRestrictedTrackMessage::class.java,
                    Action { showRestrictedTrackMessage.invoke() },
                    mainThreadScheduler,
                )
        } else {
            builder.subtypeBuilder()
                .c(
                    StationQueueEffect.ShowRestrictedTrackMessage::class.java,
                    Action { showRestrictedTrackMessage.invoke() },
                )
        }

        builder.subtypeBuilder()
            .i(StationQueueEffect.Undo::class.java, ::handleUndo)
        builder.subtypeBuilder()
            .i(StationQueueEffect.CancelUndo::class.java, ::handleCancelUndo)
        builder.subtypeBuilder()
            .i(StationQueueEffect.SkipForwardToTrack::class.java, ::handleSkipForwardToTrack)
        builder.subtypeBuilder()
            .i(StationQueueEffect.SkipBackToTrack::class.java, ::handleSkipBackToTrack)
        builder.subtypeBuilder()
            .i(StationQueueEffect.ReplayCurrentTrack::class.java, ::handleReplayCurrentTrack)

        return builder.build()
    }

    /**
     * Like and unlike differ only in the flag passed to setLiked: false here, true in
     * handleLikeTrack. Both take station and track from the effect itself.
     */
    private fun handleUnlikeTrack(events: Observable<StationQueueEffect.UnlikeTrack>): Observable<StationQueueEvent> =
        events.O(Function { it -> stationManager.setLiked(it.stationUri(), it.trackUri(), false).I() })

    private fun handleLikeTrack(events: Observable<StationQueueEffect.LikeTrack>): Observable<StationQueueEvent> =
        events.O(Function { it -> stationManager.setLiked(it.stationUri(), it.trackUri(), true).I() })

    /**
     * Ban and unban mirror the like pair, with setBanned taking true to ban and false to lift the
     * ban.
     */
    private fun handleBanTrack(events: Observable<StationQueueEffect.BanTrack>): Observable<StationQueueEvent> =
        events.O(Function { it -> stationManager.setBanned(it.stationUri(), it.trackUri(), true).I() })

    private fun handleUnbanTrack(events: Observable<StationQueueEffect.UnbanTrack>): Observable<StationQueueEvent> =
        events.O(Function { it -> stationManager.setBanned(it.stationUri(), it.trackUri(), false).I() })

    /**
     * Undo and CancelUndo read no data from the effect. Only CancelUndo answers with a named
     * event, UndoCancelled.
     */
    private fun handleUndo(events: Observable<StationQueueEffect.Undo>): Observable<StationQueueEvent> =
        events.O(Function { stationManager.undo().c(Observable.I<StationQueueEvent>()) })

    private fun handleCancelUndo(events: Observable<StationQueueEffect.CancelUndo>): Observable<StationQueueEvent> =
        events.O(Function { stationManager.cancelUndo().c(Observable.g0(StationQueueEvent.UndoCancelled)) })

    /**
     * Skips report only PlaybackChanged, not which track is now playing. The target track comes
     * from the effect.
     */
    private fun handleSkipForwardToTrack(events: Observable<StationQueueEffect.SkipForwardToTrack>): Observable<StationQueueEvent> =
        events.Y(Function { it -> player.skipForwardTo(it.track()).d(Single.w(StationQueueEvent.PlaybackChanged)) })

    private fun handleSkipBackToTrack(events: Observable<StationQueueEffect.SkipBackToTrack>): Observable<StationQueueEvent> =
        events.Y(Function { it -> player.skipBackTo(it.track()).d(Single.w(StationQueueEvent.PlaybackChanged)) })

    /**
     * Replay restarts the current track by seeking to position 0 rather than skipping, and reports
     * the same PlaybackChanged event as the skips.
     */
    private fun handleReplayCurrentTrack(events: Observable<StationQueueEffect.ReplayCurrentTrack>): Observable<StationQueueEvent> =
        events.Y(Function { player.seekTo(0L).d(Single.w(StationQueueEvent.PlaybackChanged)) })
}
