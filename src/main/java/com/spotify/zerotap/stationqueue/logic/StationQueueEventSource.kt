/*
 * Wires five injected observables into one Mobius event source for station queue updates. No event
 * is produced until each of the five inputs has emitted at least once. After that, an emission
 * from any single input rebuilds the event from the latest value of every input. The input order
 * given to combineLatest fixes the parameter order of the Function5, so the two must change
 * together.
 */
package com.spotify.zerotap.stationqueue.logic

import com.spotify.mobius.EventSource
import com.spotify.mobius.rx2.RxEventSources
import com.spotify.player.model.PlayerQueue
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.functions.Function5
import unnamed.ContextInfo
import unnamed.FeedbackUris
import unnamed.QueueUpdatedEvent
import unnamed.StationQueueEvent

/**
 * Combines the player queue with the station context, feedback and restrictions into a
 * [QueueUpdatedEvent], maps it with [queueUpdatedEventMapper] and emits only changed events.
 */
class StationQueueEventSource(
    private val queueUpdatedEventMapper: (QueueUpdatedEvent) -> StationQueueEvent,
    private val contextInfo: Observable<ContextInfo>,
    private val playerQueue: Observable<PlayerQueue>,
    private val feedbackUris: Observable<FeedbackUris>,
    private val areExplicitTracksRestricted: Observable<Boolean>,
    private val disallowSkippingToQueueItem: Observable<Boolean>
) {
    fun create(): EventSource<StationQueueEvent> {
        // Because combineLatest reuses each input's last value, a change in one input re-emits an
        // event with the other four unchanged. distinctUntilChanged compares mapped events with
        // equals, so a recombination that maps to an event equal to the previous one is dropped.
        return RxEventSources.fromObservables(
            Observable.combineLatest(
                playerQueue,
                contextInfo,
                feedbackUris,
                areExplicitTracksRestricted,
                disallowSkippingToQueueItem,
                Function5<PlayerQueue, ContextInfo, FeedbackUris, Boolean, Boolean, QueueUpdatedEvent> {
                        // Parameters follow the source order above. Swapping the two Boolean
                        // inputs would still compile but would silently exchange the explicit
                        // restriction and skip flags.
                        queue, context, feedbackUris, areExplicitTracksRestricted, disallowSkippingToQueueItem ->
                    QueueUpdatedEvent(
                        queue,
                        context,
                        feedbackUris,
                        areExplicitTracksRestricted,
                        disallowSkippingToQueueItem
                    )
                })
                .map(Function { event ->
                    queueUpdatedEventMapper.invoke(event)
                }).distinctUntilChanged()
        )
    }
}
