/*
 * Routes each station queue effect to the station manager, the player or the navigator, and feeds
 * resulting events back to the loop. createEffects registers one handler per effect subtype on a
 * Mobius subtype effect handler. Like, ban, undo and playback effects go through transformers.
 * Closing the queue and showing messages run as actions that send no event back. Cancelling undo
 * reports UndoCancelled, and every skip or replay reports PlaybackChanged once the player call
 * completes.
 */
package com.spotify.zerotap.stationqueue.logic

import com.spotify.mobius.rx2.RxMobius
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

class StationQueueEffectHandler(
    private val player: StationPlayer,
    private val stationManager: StationManager,
    private val stationQueueNavigator: StationQueueNavigator,
    private val mainThreadScheduler: Scheduler,
) {
    /**
     * The returned transformer dispatches each effect by its class to the handler registered
     * below. An effect subtype must be registered here to be handled, and the three callbacks are
     * invoked once for each matching effect.
     */
    fun createEffects(
        showLikeMessageAction: () -> Unit,
        showDislikeMessageAction: () -> Unit,
        showRestrictedTrackMessage: () -> Unit,
    ): ObservableTransformer<StationQueueEffect, StationQueueEvent> {
        val builder = RxMobius.subtypeEffectHandler<StationQueueEffect, StationQueueEvent>()

        builder
            .addTransformer(StationQueueEffect.UnlikeTrack::class.java, ::handleUnlikeTrack)
        builder
            .addTransformer(StationQueueEffect.LikeTrack::class.java, ::handleLikeTrack)
        builder
            .addTransformer(StationQueueEffect.BanTrack::class.java, ::handleBanTrack)
        builder
            .addTransformer(StationQueueEffect.UnbanTrack::class.java, ::handleUnbanTrack)

        // UI actions run on the main thread scheduler when one is set, otherwise directly
        if (mainThreadScheduler != null) {
            // Passing the main thread scheduler makes the navigator close the queue on that
            // scheduler rather than on the thread delivering effects.
            builder
                .addAction(
                    StationQueueEffect.CloseQueue::class.java,
                    Action { stationQueueNavigator.close() },
                    mainThreadScheduler,
                )
        } else {
            builder
                .addAction(
                    StationQueueEffect.CloseQueue::class.java,
                    Action { stationQueueNavigator.close() },
                )
        }

        if (mainThreadScheduler != null) {
            // The show-message effects only trigger the callbacks given to createEffects. A new
            // message kind needs a parameter here and in StationQueueControllerFactory, plus its
            // own registration.
            builder
                .addAction(
                    StationQueueEffect.ShowLikeMessage::class.java,
                    Action { showLikeMessageAction.invoke() },
                    mainThreadScheduler,
                )
        } else {
            builder
                .addAction(
                    StationQueueEffect.ShowLikeMessage::class.java,
                    Action { showLikeMessageAction.invoke() },
                )
        }

        if (mainThreadScheduler != null) {
            builder
                .addAction(
                    StationQueueEffect.ShowDislikeMessage::class.java,
                    Action { showDislikeMessageAction.invoke() },
                    mainThreadScheduler,
                )
        } else {
            builder
                .addAction(
                    StationQueueEffect.ShowDislikeMessage::class.java,
                    Action { showDislikeMessageAction.invoke() },
                )
        }

        if (mainThreadScheduler != null) {
            builder
                .addAction(
                    StationQueueEffect.ShowRestrictedTrackMessage::class.java,
                    Action { showRestrictedTrackMessage.invoke() },
                    mainThreadScheduler,
                )
        } else {
            builder
                .addAction(
                    StationQueueEffect.ShowRestrictedTrackMessage::class.java,
                    Action { showRestrictedTrackMessage.invoke() },
                )
        }

        // Undo and playback handlers follow. Each returns an observable of events, so a failing
        // manager or player call surfaces as an error in the effect stream.
        builder
            .addTransformer(StationQueueEffect.Undo::class.java, ::handleUndo)
        builder
            .addTransformer(StationQueueEffect.CancelUndo::class.java, ::handleCancelUndo)
        builder
            .addTransformer(StationQueueEffect.SkipForwardToTrack::class.java, ::handleSkipForwardToTrack)
        builder
            .addTransformer(StationQueueEffect.SkipBackToTrack::class.java, ::handleSkipBackToTrack)
        builder
            .addTransformer(StationQueueEffect.ReplayCurrentTrack::class.java, ::handleReplayCurrentTrack)

        return builder.build()
    }

    /**
     * flatMap lets calls for different effects run concurrently, so results can arrive in a
     * different order than the effects. The station and track URIs are taken from the effect
     * itself.
     */
    private fun handleUnlikeTrack(events: Observable<StationQueueEffect.UnlikeTrack>): Observable<StationQueueEvent> =
        events.flatMap(Function { it -> stationManager.setLiked(it.stationUri(), it.trackUri(), false).toObservable<StationQueueEvent>() })

    /**
     * Liking passes true to the same setLiked call that unliking passes false, so both effects
     * share one manager operation.
     */
    private fun handleLikeTrack(events: Observable<StationQueueEffect.LikeTrack>): Observable<StationQueueEvent> =
        events.flatMap(Function { it -> stationManager.setLiked(it.stationUri(), it.trackUri(), true).toObservable<StationQueueEvent>() })

    /**
     * Banning and unbanning mirror the like handlers, using setBanned with true or false.
     */
    private fun handleBanTrack(events: Observable<StationQueueEffect.BanTrack>): Observable<StationQueueEvent> =
        events.flatMap(Function { it -> stationManager.setBanned(it.stationUri(), it.trackUri(), true).toObservable<StationQueueEvent>() })

    private fun handleUnbanTrack(events: Observable<StationQueueEffect.UnbanTrack>): Observable<StationQueueEvent> =
        events.flatMap(Function { it -> stationManager.setBanned(it.stationUri(), it.trackUri(), false).toObservable<StationQueueEvent>() })

    /**
     * Undo emits no event once it completes, so the update function receives nothing from this
     * handler.
     */
    private fun handleUndo(events: Observable<StationQueueEffect.Undo>): Observable<StationQueueEvent> =
        events.flatMap(Function { stationManager.undo().andThen(Observable.empty<StationQueueEvent>()) })

    /**
     * UndoCancelled is emitted only after cancelUndo completes. If that call fails, the event is
     * not sent.
     */
    private fun handleCancelUndo(events: Observable<StationQueueEffect.CancelUndo>): Observable<StationQueueEvent> =
        events.flatMap(Function { stationManager.cancelUndo().andThen(Observable.just<StationQueueEvent>(StationQueueEvent.UndoCancelled)) })

    /**
     * flatMapSingle emits exactly one PlaybackChanged per effect after the skip completes.
     * Overlapping skips may finish out of order.
     */
    private fun handleSkipForwardToTrack(events: Observable<StationQueueEffect.SkipForwardToTrack>): Observable<StationQueueEvent> =
        events.flatMapSingle(Function { it -> player.skipForwardTo(it.track()).andThen(Single.just<StationQueueEvent>(StationQueueEvent.PlaybackChanged)) })

    private fun handleSkipBackToTrack(events: Observable<StationQueueEffect.SkipBackToTrack>): Observable<StationQueueEvent> =
        events.flatMapSingle(Function { it -> player.skipBackTo(it.track()).andThen(Single.just<StationQueueEvent>(StationQueueEvent.PlaybackChanged)) })

    /**
     * Replaying seeks the current track to position 0 instead of skipping, then reports
     * PlaybackChanged like the skip handlers do.
     */
    private fun handleReplayCurrentTrack(events: Observable<StationQueueEffect.ReplayCurrentTrack>): Observable<StationQueueEvent> =
        events.flatMapSingle(Function { player.seekTo(0L).andThen(Single.just<StationQueueEvent>(StationQueueEvent.PlaybackChanged)) })
}
