/*
 * Provides the input streams combined by the station queue event source, built from the radio
 * model, playback state, product state and the player queue interactor. The radio-derived streams
 * drop models with no current station or with null liked track URIs before mapping. As a result,
 * ContextInfoMapper and FeedbackUrisMapper are never called with those missing values.
 */
package com.spotify.zerotap.stationqueue.logic

import com.spotify.cosmos.productstate.ProductStateClient
import com.spotify.player.model.PlayerQueue
import com.spotify.zerotap.radio.model.RadioModel
import io.reactivex.Flowable
import io.reactivex.Observable
import unnamed.ContextInfo
import unnamed.ContextInfoMapper
import unnamed.FeedbackUris
import unnamed.PlaybackState2
import unnamed.PlayerQueueInteractor

object StationQueueLogicModule {
    /**
     * Deduplicated after mapping, so radio updates that map to an equal ContextInfo are not
     * re-emitted.
     */
    fun provideQueueStationObservable(radioModel: Observable<RadioModel>): Observable<ContextInfo> {
        return radioModel
            .filter(HasContextFilter)
            .map(ContextInfoMapper::mapRadioToContextInfo)
        .distinctUntilChanged()
    }

    fun disallowSkippingToQueueItem(
        playbackState: Flowable<PlaybackState2>
    ): Observable<Boolean> {
        // Not deduplicated: every playback state emission yields a Boolean, even when unchanged.
        return playbackState
            .toObservable()
            .map(DisallowSkippingMapper)
    }

    fun feedbackUris(
        radioModel: Observable<RadioModel>
    ): Observable<FeedbackUris> {
        return radioModel
            .filter(HasLikedTracksFilter)
            .map(FeedbackUrisMapper)
    }

    fun explicitContentRestricted(
        productStateClient: ProductStateClient
    ): Observable<Boolean> {
        return productStateClient
            .getState()
            .map(ExplicitContentFilter)
            .distinctUntilChanged()
    }

    fun playerQueue(
        playerQueueInteractor: PlayerQueueInteractor,
        playerQueueFilter: (PlayerQueue) -> Boolean
    ): Observable<PlayerQueue> {
        // Converts the interactor's Flowable to an Observable and keeps only queues the injected
        // predicate accepts.
        return playerQueueInteractor
            .queue()
            .toObservable()
            .filter { playerQueueFilter.invoke(it) }
    }
}
