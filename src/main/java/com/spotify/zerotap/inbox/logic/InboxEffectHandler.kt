/*
 * Builds a Mobius effect handler that routes each inbox effect, by its class, to either a
 * transformer or an action. The transformers call the inbox service, the players, the request
 * performer and the station manager. Only the fetch and station start routes emit events, and each
 * of them maps errors to a failure event instead of ending the stream. Clearing the unread count,
 * playing a preview and removing a message swallow their errors and emit nothing. The caller
 * supplies the callback that shows a station start error.
 */
package com.spotify.zerotap.inbox.logic

import android.net.Uri
import com.google.common.collect.ImmutableList
import com.spotify.mobius.rx2.RxMobius
import com.spotify.base.java.logging.Logger
import io.reactivex.Completable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.InboxEffect
import unnamed.InboxEvent
import unnamed.InboxNavigator
import unnamed.InboxService
import unnamed.Player
import unnamed.PreviewPlayer
import unnamed.RequestPerformer
import unnamed.StationManager
import unnamed.StationMapper
import unnamed.createInboxMessages

internal class InboxEffectHandler(
    val inboxNavigator: InboxNavigator,
    val inboxService: InboxService,
    val previewPlayer: PreviewPlayer,
    val requestPerformer: RequestPerformer,
    val stationManager: StationManager,
    val player: Player
) {

    /**
     * Each call starts from a fresh builder, so every returned transformer has its own routing
     * table built from the same collaborators.
     */
    fun create(showStartStationError: () -> Unit): ObservableTransformer<InboxEffect, InboxEvent> {
        val effectRouterBuilder = RxMobius.subtypeEffectHandler<InboxEffect, InboxEvent>()

        effectRouterBuilder.addTransformer(
            InboxEffect.FetchInboxMessages::class.java,
            this::handleFetchInboxMessages
        )

        effectRouterBuilder.addTransformer(InboxEffect.PlayPreview::class.java, this::handlePlayPreview)

        effectRouterBuilder.addTransformer(InboxEffect.StartStation::class.java, this::handleStartStation)

        effectRouterBuilder.addTransformer(
            InboxEffect.RemoveMessageFromInbox::class.java,
            this::handleRemoveMessageFromInbox
        )

        effectRouterBuilder.addTransformer(
            InboxEffect.ClearUnreadCount::class.java,
            this::handleClearUnreadCount
        )

        // StopPreview and NavigateBack are added without passing a scheduler to addAction, unlike
        // the error action below.
        effectRouterBuilder.addAction(InboxEffect.StopPreview::class.java, StopPreviewAction(null, previewPlayer))

        effectRouterBuilder.addAction(
            InboxEffect.NavigateBack::class.java,
            NavigateBackAction(null, inboxNavigator)
        )

        // The error is shown on the main thread when a scheduler is available
        val scheduler = AndroidSchedulers.mainThread()
        // The action is given the builder and the scheduler, and is registered on that scheduler
        // so the callback can touch the UI.
        scheduler?.let {
            effectRouterBuilder.addAction(
                InboxEffect.ShowStartStationError::class.java,
                ShowStartStationErrorAction(effectRouterBuilder, scheduler, showStartStationError),
                scheduler
            )
        } ?: run {
            // This fallback is registered without a scheduler and invokes the same callback.
            effectRouterBuilder.addAction(
                InboxEffect.ShowStartStationError::class.java,
                ShowStartStationErrorFallbackAction(scheduler, showStartStationError)
            )
        }

        // The built transformer dispatches each incoming effect to the handler registered for its
        // class.
        return effectRouterBuilder.build()
    }

    /**
     * Each ClearUnreadCount effect triggers one service call; errors are dropped and the
     * Completable becomes an empty observable, so this route emits no events.
     */
    fun handleClearUnreadCount(effectStream: io.reactivex.Observable<InboxEffect.ClearUnreadCount>): io.reactivex.Observable<InboxEvent> {
        return effectStream.flatMap {
            inboxService.clearUnreadCount().onErrorComplete().toObservable<InboxEvent>()
        }
    }

    /**
     * For each FetchInboxMessages effect, fetches the list, converts it with createInboxMessages
     * and wraps it in InboxMessagesLoaded; a failure becomes LoadInboxMessagesFailed instead.
     */
    fun handleFetchInboxMessages(
        effectStream: io.reactivex.Observable<InboxEffect.FetchInboxMessages>
    ): io.reactivex.Observable<InboxEvent> {
        // flatMapSingle runs overlapping fetches at the same time and emits their results in the
        // order they finish.
        return effectStream.flatMapSingle {
            // The cast to InboxEvent lets onErrorReturn put the failure subtype into the same
            // Single as the success event.
            inboxService.fetchInboxMessages()
                .map { inboxMessageList -> createInboxMessages(inboxMessageList) }
                .map { expandingInboxSuccess -> InboxEvent.InboxMessagesLoaded(expandingInboxSuccess) }
                .cast(InboxEvent::class.java)
                .onErrorReturn(FetchInboxMessagesErrorMapper.instance)
        }
    }

    /**
     * The preview starts only after the main player's pause completes; if the pause fails, the
     * preview is skipped and the error is dropped, and no event is emitted either way.
     */
    fun handlePlayPreview(effectStream: io.reactivex.Observable<InboxEffect.PlayPreview>): io.reactivex.Observable<InboxEvent> {
        // The effect is destructured to its first component, the preview URL, which Uri.parse
        // turns into a Uri.
        return effectStream.flatMap { (url) ->
            player.pause()
                .andThen(
                    Completable.fromAction { previewPlayer.play(Uri.parse(url)) }
                )
                .onErrorComplete()
                .toObservable<InboxEvent>()
        }
    }

    /**
     * The navigator goes back whether the removal succeeds or fails; a failure is logged at debug
     * level and then completed, so this route emits nothing.
     */
    fun handleRemoveMessageFromInbox(
        effectStream: io.reactivex.Observable<InboxEffect.RemoveMessageFromInbox>
    ): io.reactivex.Observable<InboxEvent> {
        // flatMapCompletable merges all removals, and toObservable turns the completion-only
        // result into an event stream with no items.
        return effectStream.flatMapCompletable { (id) ->
                inboxService.removeMessage(id)
                    .doOnComplete { inboxNavigator.navigateBack() }
                    .doOnError { error ->
                        inboxNavigator.navigateBack()
                        Logger.d("Failed to call remove inbox message. Error: %s ", error)
                    }
                    .onErrorComplete()
            }.toObservable<InboxEvent>()
    }

    /**
     * Each StartStation effect sends its data through the request performer, maps the response to
     * a station and starts it as a one-element list; success emits StationStarted carrying the
     * effect's content type.
     */
    fun handleStartStation(effectStream: io.reactivex.Observable<InboxEffect.StartStation>): io.reactivex.Observable<InboxEvent> {
        // A failure in the request, the mapping or the start becomes StartStationFailed through
        // StartStationErrorMapper, so one bad effect does not end the stream.
        return effectStream.flatMapSingle { (data, contentType) ->
                requestPerformer.perform(data)
                    .map(StationMapper.toStation)
                    .flatMap { station ->
                        stationManager.startStations(ImmutableList.of(station))
                            .andThen(io.reactivex.Single.just<InboxEvent>(InboxEvent.StationStarted(contentType)))
                    }
                    .onErrorReturn(StartStationErrorMapper.instance)
            }
    }
}
