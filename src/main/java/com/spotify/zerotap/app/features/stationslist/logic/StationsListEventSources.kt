package com.spotify.zerotap.app.features.stationslist.logic

import com.spotify.cosmos.connect.model.ConnectState
import com.spotify.zerotap.radio.Metadata
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import com.spotify.mobius.EventSource
import com.spotify.mobius.rx2.RxEventSources
import unnamed.Event
import unnamed.StationManager
import unnamed.StationsListEventMappers

class StationsListEventSources(
    val metadataFlowable: Flowable<Metadata>,
    val stationManager: StationManager,
    val startupDelaySeconds: Int,
    val computationScheduler: Scheduler,
    val connectStateObservable: Observable<ConnectState>
) {

    fun mergedEventSources(): EventSource<Event> {
        return RxEventSources.fromObservables(
            adStateEventSource(),
            stationsReceivedEventSource(),
            startupEventSource(),
            playbackStateReceivedEventSource()
        )
    }

    fun playbackStateReceivedEventSource(): Observable<Event> {
        // Non-running states are ignored. Mapping happens before distinctUntilChanged, so only a
        // switch between local and remote playback yields an event.
        return connectStateObservable
            .filter(ConnectState::isRunning)
            .map(PlaybackStateMapper)
            .distinctUntilChanged()
            .map { Event.playbackStateReceived(it) }
    }

    // Emits a single startup event once the configured delay has passed.
    fun startupEventSource(): Observable<Event> {
        // The delay is timed on computationScheduler, so the event is delivered on that scheduler.
        return Observable.just(Event.startupDelayElapsed())
            .delay(
                startupDelaySeconds.toLong(),
                TimeUnit.SECONDS,
                computationScheduler
            )
    }

    fun stationsReceivedEventSource(): Observable<Event> {
        // Nothing is emitted until both stations and metadata have produced a value. After that, a
        // change on either side rebuilds the event, and identical consecutive results are dropped.
        return Observable.combineLatest(
            stationManager.stations(),
            StationsListEventMappers.toContextAndTrackUris(metadataFlowable),
            BiFunction { stations, contextAndTrackUris ->
                StationsListEventMappers.toStationsReceived(
                    stations,
                    contextAndTrackUris
                )
            })
            .distinctUntilChanged()
    }

    fun adStateEventSource(): Observable<Event> {
        // A metadata update that keeps the same ad flag produces no new event.
        return metadataFlowable
            .map(AdStateMapper)
            .toObservable()
            .distinctUntilChanged()
    }
}
