/*
 * Turns the latest radio model, playback state and track metadata into notification actions for
 * the on-demand player controls. The three sources are merged into NotificationData, and each
 * combination runs through createNotificationAction's checks. Only when all checks pass is a
 * NotificationState built from the track, metadata and queue state; otherwise an empty action is
 * emitted.
 */
package com.spotify.zerotap.service.media.notification

import android.content.res.Resources
import com.spotify.zerotap.radio.Metadata
import com.spotify.zerotap.radio.model.RadioModel
import io.reactivex.Observable
import io.reactivex.Scheduler
import unnamed.NotificationAction
import unnamed.NotificationActionFactory
import unnamed.NotificationData
import unnamed.NotificationRules
import unnamed.NotificationState
import unnamed.PlaybackState
import unnamed.Player
import com.spotify.zerotap.R

class PlayerNotificationActionFactory
constructor(
    private val radioModelObservable: Observable<RadioModel>,
    private val resources: Resources,
    private val player: Player,
    private val mainThreadScheduler: Scheduler)
    : NotificationActionFactory {

    // subscribeOn makes the upstream sources subscribe on the main-thread scheduler. Each new
    // combination goes through switchMap, which replaces the previous single-item stream with the
    // new one.
    override fun getNotificationActions(): Observable<NotificationAction> =
            Observable.combineLatest(
                radioModelObservable,
                player.playbackStates().toObservable(),
                player.metadata().toObservable(),
                ::NotificationData)

                .subscribeOn(mainThreadScheduler)

                .switchMap(::createNotificationAction)

    // The checks run in order. Stopped playback, a hidden-notification rule and a null context
    // title give none(), and so does a null current track. They also ensure the
    // current track and title are non-null before buildNotificationState.
    private fun createNotificationAction(notificationData: NotificationData): Observable<NotificationAction> =
            when {
                notificationData.playbackState.isStopped() -> Observable.just(NotificationAction.none())

                NotificationRules.shouldHideNotification(notificationData.radioModel) -> Observable.just(NotificationAction.none())

                notificationData.metadata.title == null -> Observable.just(NotificationAction.none())

                notificationData.metadata.track == null -> Observable.just(NotificationAction.none())

                else ->
                    Observable.just(
                        NotificationAction.of(buildNotificationState(
                                                             notificationData.playbackState,
                                                             notificationData.metadata)))
                }

    // Gives a track's main line by type: the music title, the episode name, or the localized
    // advertisement string shared by ads and interruptions. Any other type throws
    // IllegalArgumentException inside the switchMap mapper, which ends the action stream with an
    // error.
    private fun getTrackTitle(track: Metadata.Track): String =
        when (track.type) {
            Metadata.Track.Type.MUSIC ->
                track.asMusicTrack().title!!

            Metadata.Track.Type.EPISODE ->
                track.asEpisodeTrack().episodeName

            Metadata.Track.Type.AD,
            Metadata.Track.Type.INTERRUPTION ->
                resources.getString(R.string.advertisement)

            else -> throw IllegalArgumentException("Unsupported track type " + track.type)
        }

    // Unlike the title, the subtitle tells ads and interruptions apart. It gives the artist for
    // music, the show for episodes, the ad's own title for ads and the message for interruptions;
    // other types throw.
    private fun getTrackSubtitle(track: Metadata.Track): String =
        when (track.type) {
            Metadata.Track.Type.MUSIC ->
                track.asMusicTrack().artistName

            Metadata.Track.Type.EPISODE ->
                track.asEpisodeTrack().showName

            Metadata.Track.Type.AD ->
                track.asAdTrack().title!!

            Metadata.Track.Type.INTERRUPTION ->
                track.asInterruptionTrack().message

            else -> throw IllegalArgumentException("Unsupported track type " + track.type)
        }

    private fun buildNotificationState(
        playbackState: PlaybackState,
        metadata: Metadata): NotificationState {
        // The not-null assertion holds only because createNotificationAction returns none() for a
        // null track before calling here.
        val track = metadata.track!!

        // playing is derived as "not paused", so any state that passed the stopped check and is
        // not paused counts as playing. explicit and playable can be true only for music tracks.
        // The skip flags invert the queue's blocked flags, while play/pause and enabled are always
        // true.
        return NotificationState.builder()
                .title(getTrackTitle(track))
                .subtitle(getTrackSubtitle(track))
                .contextTitle(metadata.title)
                .uri(track.uri)
                .playing(!playbackState.isPaused())
                .adOrInterruption(
                    track.type == Metadata.Track.Type.AD ||
                        track.type == Metadata.Track.Type.INTERRUPTION)
                .explicit(
                    track.type == Metadata.Track.Type.MUSIC &&
                        track.asMusicTrack().isExplicit())
                .playable(
                    track.type == Metadata.Track.Type.MUSIC &&
                        track.asMusicTrack().isPlayable())
                .canSkipNext(!playbackState.queueState!!.isSkipForwardBlocked)
                .canPlayPause(true)
                .canSkipPrevious(!playbackState.queueState!!.isSkipBackBlocked)
                .mediaInfo(with(NotificationState.MediaInfo.builder()) {
                    duration(track.duration)
                    name(track.name)
                    artistName(metadata.artistName!!)
                    title(metadata.title!!)
                    build()
                }
                )
                .enabled(true)
                .episode(track.type == Metadata.Track.Type.EPISODE)
                .image(track.image)
                .build()
    }
}
