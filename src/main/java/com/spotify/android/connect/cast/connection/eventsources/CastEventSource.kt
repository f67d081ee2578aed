package com.spotify.android.connect.cast.connection.eventsources

import com.spotify.cosmos.connect.cast.ConnectCastClient
import com.spotify.mobius.EventSource
import com.spotify.mobius.rx2.RxEventSources
import io.reactivex.Observable
import io.reactivex.ObservableSource
import unnamed.CastEvent
import unnamed.CastSessionEvent
import unnamed.mapToDiscoveredDevice

/**
 * An event source that maps implementation calls to the Cast service into scopes used by the
 * cast loop.
 *
 * @param connectCastClient is the facade of the Connect implementation to the cast service.
 * @param castSessionEvents a stream of the events that happen to the Cast Session.
 * @param castDeviceMessages a stream of the messages from the Cast device
 *
 */
internal class CastEventSource(
    private val connectCastClient: ConnectCastClient,
    private val castSessionEvents: Observable<CastSessionEvent>,
    private val castDeviceMessages: Observable<String>,
) {

    /**
     * All five streams reach the cast loop through this single event source.
     */
    fun eventSource(): EventSource<CastEvent> = RxEventSources.fromObservables(
        connectRequests(),
        sessionEvents(),
        nativeMessageRequests(),
        deviceMessageResponses(),
        logoutRequests(),
    )

    /**
     * Only started, resumed and ended sessions get their own events. Every other CastSessionEvent,
     * including any added later, becomes SessionChanged.
     */
    private fun sessionEvents(): ObservableSource<CastEvent> = castSessionEvents.map { status ->
        when (status) {
            is CastSessionEvent.SessionStarted -> status.session.castDevice.mapToDiscoveredDevice()
                .let(CastEvent::SessionStarted)
            is CastSessionEvent.SessionResumed -> status.session.castDevice.mapToDiscoveredDevice().let(CastEvent::SessionResumed)
            is CastSessionEvent.SessionEnded -> CastEvent.SessionEnded
            else -> CastEvent.SessionChanged
        }
    }

    private fun connectRequests(): ObservableSource<CastEvent> = connectCastClient.connect().map { CastEvent.ConnectRequested(it) }

    private fun deviceMessageResponses(): ObservableSource<CastEvent> = castDeviceMessages.map { CastEvent.DeviceMessageResponseReceived(it) }

    private fun nativeMessageRequests(): ObservableSource<CastEvent> =
        connectCastClient.message().map { CastEvent.NativeMessageRequestReceived(it) }

    /**
     * A logout request with a null deviceId throws a NullPointerException inside map, which ends
     * this stream with an error.
     */
    private fun logoutRequests(): ObservableSource<CastEvent> =
        connectCastClient
            .logoutRequest()
            .map { (CastEvent.LogoutRequested(it.deviceId!!)) }

}
