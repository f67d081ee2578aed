package com.spotify.zerotap.service.media

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.spotify.cosmos.connect.ConnectClient
import com.spotify.mobius.EventSource
import com.spotify.mobius.rx2.RxEventSources
import com.spotify.player.model.PlayerState
import com.spotify.zerotap.radio.model.RadioModel
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import unnamed.CoreMediaMetadataMapper
import unnamed.CorePlaybackStateMapper
import unnamed.MediaSessionEvent
import unnamed.RadioModelSnapshot
import unnamed.StationsSession

/**
 * Creates the event sources that drive the media session.
 */
class MediaSessionEventSources(
    private val loggedInObservable: Observable<Boolean>,
    private val radioModelObservable: Observable<RadioModel>,
    private val playerState: Flowable<PlayerState>,
    private val corePlaybackStateMapper: CorePlaybackStateMapper,
    private val coreMediaMetadataMapper: CoreMediaMetadataMapper,
    private val stationsSession: StationsSession,
    private val connectClient: ConnectClient
) {
    /**
     * Creates an event source that provides events from various media-related observables.
     *
     * The resulting event source emits events such as logged-in state changes, playback state
     * changes, media metadata changes, and active device changes.
     *
     * @return an [EventSource] that emits [MediaSessionEvent]s from various media-related observables.
     */
    fun createEventSources(): EventSource<MediaSessionEvent> =
        RxEventSources.fromObservables(
            createLoggedInStateChanged(),
            createPlaybackStateChangedObservable(),
            createMediaMetadataChangedObservable(),
            createActiveDeviceChangedObservable()
        )

    /**
     * Creates an observable that emits [MediaSessionEvent.ActiveDeviceChanged] events.
     *
     * This observable listens to changes in the active Connect device (or the first device if none
     * is active) and emits an [MediaSessionEvent.ActiveDeviceChanged] event when the device changes.
     * Devices without volume steps are ignored.
     *
     * @return an [Observable] that emits [MediaSessionEvent.ActiveDeviceChanged] events.
     */
    private fun createActiveDeviceChangedObservable(): Observable<MediaSessionEvent> =
        connectClient
            .getConnectState(true)
            .map { connectState ->
                connectState.devices() ?: emptyList()
            }.filter { devices ->
                devices.isNotEmpty()
            }.map { devices ->
                devices.find { device -> device.active() } ?: devices[0]
            }.filter { device ->
                device.volumeSteps() != 0
            }.distinctUntilChanged()
            .map { device ->
                MediaSessionEvent.ActiveDeviceChanged(
                    isPlayingOnSelf = device.self(),
                    volumeSteps = device.volumeSteps(),
                    volume = device.volume() )
            }
            .compose(stationsSession.loggedInGate())

    /**
     * Creates an observable as a stream of [MediaSessionEvent.LoggedInStateChanged] events whenever the logged-in state changes.
     *
     * @return an observable stream of [MediaSessionEvent.LoggedInStateChanged] events.
     */
    private fun createLoggedInStateChanged(): Observable<MediaSessionEvent> =
        loggedInObservable
            .distinctUntilChanged()
            .map { MediaSessionEvent.LoggedInStateChanged(it) }

    /**
     * Creates an observable that emits [MediaSessionEvent.MediaMetadataChanged] events whenever the
     * media metadata changes, based on the current [PlayerState] and [RadioModel].
     *
     * @return an [Observable] that emits [MediaSessionEvent]s with the current media metadata.
     */
    private fun createMediaMetadataChangedObservable(): Observable<MediaSessionEvent> =
        Observable.combineLatest(
            playerState.toObservable(),
            radioModelObservable,
            BiFunction<PlayerState, RadioModel, MediaMetadataCompat> { playerState, radioModel ->
                coreMediaMetadataMapper.toMediaMetadata(playerState, RadioModelSnapshot(radioModel))
            }
        )
            .distinctUntilChanged(areMediaMetadataEqual())
            .map { metadata -> MediaSessionEvent.MediaMetadataChanged(metadata) }
            .compose(stationsSession.loggedInGate())

    /**
     * Creates an observable that emits [MediaSessionEvent] objects representing changes to the playback state.
     *
     * This function combines the player state and radio model to generate a stream of playback state objects.
     * It then uses [arePlaybackStatesEqual] to determine if the current playback state is different from the
     * previous one, allowing it to filter out duplicate events.
     *
     * @return an [Observable] that emits [MediaSessionEvent] objects representing changes to the playback state.
     */
    private fun createPlaybackStateChangedObservable(): Observable<MediaSessionEvent> =
        Observable.combineLatest(
            playerState.toObservable(),
            radioModelObservable,
            BiFunction<PlayerState, RadioModel, PlaybackStateCompat> { playerState, radioModel ->
                corePlaybackStateMapper.toPlaybackState(playerState, RadioModelSnapshot(radioModel))
            }
        )
            .distinctUntilChanged(arePlaybackStatesEqual())
            .map { playbackState -> MediaSessionEvent.PlaybackStateChanged(playbackState) }
            .compose(stationsSession.loggedInGate())
}
