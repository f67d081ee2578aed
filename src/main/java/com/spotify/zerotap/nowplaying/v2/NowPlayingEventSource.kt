/*
 * Turns player playback state, player metadata, the radio model and connectivity into now-playing
 * events for a Mobius loop. Each change in any of the first three rebuilds a track-state event,
 * taking the on-demand path when the current station is on-demand and available and the full
 * metadata path otherwise; station-list and connectivity changes travel as their own events. Queue
 * availability and the skip flags come from the playback state's queue state, and a missing queue
 * state disallows every skip.
 */
package com.spotify.zerotap.nowplaying.v2

import android.annotation.SuppressLint
import android.content.res.Resources
import com.spotify.zerotap.nowplaying.logic.StationQueueAvailability
import com.spotify.zerotap.radio.Metadata
import com.spotify.zerotap.radio.model.RadioModel
import io.reactivex.Observable
import io.reactivex.functions.Function3
import com.spotify.mobius.EventSource
import com.spotify.mobius.rx2.RxEventSources
import com.spotify.zerotap.nowplaying.logic.NowPlayingEvent
import com.spotify.zerotap.nowplaying.logic.TrackState
import unnamed.PlaybackState
import unnamed.Player

class NowPlayingEventSource(
    val radioModelObservable: Observable<RadioModel>,
    val resources: Resources,
    val internetConnectivityObservable: Observable<Boolean>,
    val player: Player,
    val onDemandEnabled: Boolean,
    val stationQueueEnabled: Boolean
) {

    fun createEvents(): EventSource<NowPlayingEvent> {
        // combineLatest waits until all three sources have emitted once, then recomputes on every
        // later emission of any of them.
        val trackStates = Observable.combineLatest(
            player.playbackStates().toObservable(),
            player.metadata().toObservable(),
            radioModelObservable,
            Function3 { playbackState: PlaybackState, metadata: Metadata, radioModel: RadioModel ->
                if (isOnDemandRadio(radioModel)) {
                    buildOnDemandState(radioModel, playbackState)
                } else {
                    buildTrackState(radioModel, playbackState, metadata)
                }
            }
        )
        // distinctUntilChanged drops a stations event equal to the previous one, so radio model
        // updates that leave the stations unchanged send nothing.
        val stationsChanged = radioModelObservable
            .map { model: RadioModel -> NowPlayingEvent.stationsChanged(model.stations) }
            .distinctUntilChanged()
        return RxEventSources.fromObservables(
            trackStates,
            stationsChanged,
            internetConnectivityObservable.map(NowPlayingEvent::connectionStateChanged)
        )
    }

    // The color resource is read as its string value to serve as the fallback station value.
    @SuppressLint("ResourceType")
    fun defaultColorName(): String {
        return resources.getString(com.spotify.zerotap.R.color.white)
    }

    private fun isOnDemandRadio(radioModel: RadioModel): Boolean {
        val currentStation = radioModel.currentStation ?: return false
        val type = currentStation.type()
        return type.isOnDemand && currentStation.isAvailable
    }

    /**
     * Example: with the station queue enabled, on-demand enabled and a current station, a queue
     * state that is null or blocks on-demand gives DISABLED, otherwise ENABLED_WITH_ON_DEMAND;
     * with on-demand disabled or no current station the result is ENABLED_NO_ON_DEMAND.
     */
    fun queueAvailability(radioModel: RadioModel, playbackState: PlaybackState): StationQueueAvailability {
        return if (!stationQueueEnabled) {
            StationQueueAvailability.DISABLED
        } else if (onDemandEnabled && radioModel.currentStation != null) {
            val queueState = playbackState.queueState
            if (queueState != null && !queueState.isOnDemandBlocked) {
                StationQueueAvailability.ENABLED_WITH_ON_DEMAND
            } else {
                StationQueueAvailability.DISABLED
            }
        } else {
            StationQueueAvailability.ENABLED_NO_ON_DEMAND
        }
    }

    /**
     * A null queue state counts as blocked, so all three skip checks return false until the player
     * reports one.
     */
    fun canSkipTrack(queueState: PlaybackState.QueueState?): Boolean {
        return queueState != null && !queueState.isSkipTrackBlocked
    }

    fun canSkipBack(queueState: PlaybackState.QueueState?): Boolean {
        return queueState != null && !queueState.isSkipBackBlocked
    }

    fun canSkipForward(queueState: PlaybackState.QueueState?): Boolean {
        return queueState != null && !queueState.isSkipForwardBlocked
    }

    private fun buildOnDemandState(radioModel: RadioModel, playbackState: PlaybackState): NowPlayingEvent {
        val queueAvailability = queueAvailability(radioModel, playbackState)
        // The assertion holds because this is reached only after isOnDemandRadio found a current
        // station.
        val currentStation = radioModel.currentStation!!
        // The first argument is false here, while the metadata path passes
        // playbackState.isPlaying.
        return NowPlayingEvent.trackStateChanged(
            false,
            queueAvailability,
            TrackState.forOnDemand(currentStation.name(), resources)
        )
    }

    private fun buildTrackState(radioModel: RadioModel, playbackState: PlaybackState, metadata: Metadata): NowPlayingEvent {
        val track = metadata.track
        val queueAvailability = queueAvailability(radioModel, playbackState)
        // Without a title or a track no TrackState is built; the event carries true and a null
        // state.
        if (metadata.title == null || track == null) {
            return NowPlayingEvent.trackStateChanged(true, queueAvailability, null)
        }
        val builder = TrackState.builder()
        // With no current station, the string value of the white color resource becomes the
        // station id.
        builder.setStationId(radioModel.currentStation?.id() ?: defaultColorName())
        // Playing comes from !isPaused, whereas the returned event's flag comes from isPlaying.
        builder.setPlaying(!playbackState.isPaused)
        builder.setTitle(metadata.title)
        // Liked and explicit default to false, and only the MUSIC branch replaces them from the
        // track.
        builder.setLiked(false)
        builder.setUri(track.uri)
        builder.setExplicit(false)
        builder.setAdOrInterruption(
            track.type == Metadata.Track.Type.AD || track.type == Metadata.Track.Type.INTERRUPTION
        )
        builder.setTrackName(track.name)
        builder.setArtistName(metadata.artistName)
        builder.setDuration(track.duration)
        builder.setProgressMs(playbackState.progressMs)
        builder.setDurationMs(playbackState.durationMs)
        // Seeking is always disabled on this path.
        builder.setSeekable(false)
        builder.setShuffling(playbackState.isShuffling)
        builder.setEpisode(track.type == Metadata.Track.Type.EPISODE)
        builder.setCanSkipForward(canSkipForward(playbackState.queueState))
        builder.setCanSkipBack(canSkipBack(playbackState.queueState))
        builder.setCanSkipTrack(canSkipTrack(playbackState.queueState))
        builder.setImageUri(track.image)
        // Each supported type fills album name from its own field: the metadata album name for
        // music, the title for ads and interruptions, the show name for episodes; ads and
        // interruptions also set a description.
        when (track.type) {
            Metadata.Track.Type.MUSIC -> {
                val musicTrack = track.asMusicTrack()
                builder.setAlbumName(metadata.albumName)
                builder.setAlbumUri(musicTrack.albumUri)
                builder.setLiked(musicTrack.isLiked)
                builder.setExplicit(musicTrack.isExplicit)
                return NowPlayingEvent.trackStateChanged(playbackState.isPlaying, queueAvailability, builder.build())
            }
            Metadata.Track.Type.AD -> {
                val adTrack = track.asAdTrack()
                builder.setAlbumName(adTrack.title)
                builder.setDescription(adTrack.subtitle)
                return NowPlayingEvent.trackStateChanged(playbackState.isPlaying, queueAvailability, builder.build())
            }
            Metadata.Track.Type.EPISODE -> {
                val episodeTrack = track.asEpisodeTrack()
                builder.setAlbumName(episodeTrack.showName)
                builder.setAlbumUri(episodeTrack.showUri)
                return NowPlayingEvent.trackStateChanged(playbackState.isPlaying, queueAvailability, builder.build())
            }
            Metadata.Track.Type.INTERRUPTION -> {
                val interruptionTrack = track.asInterruptionTrack()
                builder.setAlbumName(interruptionTrack.title)
                builder.setDescription(interruptionTrack.message)
                return NowPlayingEvent.trackStateChanged(playbackState.isPlaying, queueAvailability, builder.build())
            }
            else -> {
            }
        }
        // Any other type throws; because this runs inside the combineLatest function, RxJava
        // delivers it as an error that ends the track-state stream.
        throw IllegalArgumentException("Unsupported track type: " + track.type)
    }
}
