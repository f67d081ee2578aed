/*
 * Builds the station picker's Mobius effect handler, which routes each effect by its class to one
 * handler. The handlers that call the service turn each result or failure into an event that is
 * fed back to the loop. The preview and close effects only run side effects on the given
 * main-thread scheduler and emit no events. flatMapSingle subscribes to each service call as its
 * effect arrives, without waiting for earlier ones, so events can come back in a different order
 * than their effects.
 */
package com.spotify.zerotap.inbox.v2.stationpicker.logic

import android.net.Uri
import com.spotify.base.java.logging.Logger
import com.spotify.mobius.rx2.RxMobius
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.functions.Action
import unnamed.PreviewPlayer
import unnamed.StationPickerEffect
import unnamed.StationPickerEvent
import unnamed.StationPickerNavigator
import unnamed.StationPickerService

/**
 * Written for the inbox station picker of another version, from its controller factory's call:
 * loads the stations, saves the artist to a station (then tells the user the given message), plays
 * and stops the preview, and closes the picker on the main thread.
 */
class StationPickerEffectHandler(
    private val service: StationPickerService,
    private val previewPlayer: PreviewPlayer,
    private val navigator: StationPickerNavigator,
    private val mainThreadScheduler: Scheduler
) {

    /**
     * stationUpdateMessage is captured once and shown after every successful AddToStation;
     * CreateStation shows no message.
     */
    fun create(stationUpdateMessage: String): ObservableTransformer<StationPickerEffect, StationPickerEvent> {
        val builder = RxMobius.subtypeEffectHandler<StationPickerEffect, StationPickerEvent>()
        builder.addTransformer(StationPickerEffect.LoadStations::class.java, ObservableTransformer(::handleLoadStations))
        // The message is shown only when the save completes, just before Saved with the effect's
        // own station id is emitted. A failure skips the message and becomes SaveFailed, and
        // onErrorReturn keeps one failed save from ending the whole effect stream.
        builder.addTransformer(StationPickerEffect.AddToStation::class.java, ObservableTransformer { effects ->
            effects.flatMapSingle { effect ->
                service.addArtistToStation(effect.artistItemId, effect.stationId, effect.artistUri)
                    .doOnComplete { navigator.showMessage(stationUpdateMessage) }
                    .toSingleDefault<StationPickerEvent>(StationPickerEvent.Saved(effect.stationId))
                    .onErrorReturn { saveFailed(it) }
            }
        })
        // Saved carries the id the service returns for the new station, not an id from the effect.
        builder.addTransformer(StationPickerEffect.CreateStation::class.java, ObservableTransformer { effects ->
            effects.flatMapSingle { effect ->
                service.createArtistStation(effect.artistItemId, effect.artistUri, effect.includeRelated)
                    .map<StationPickerEvent> { StationPickerEvent.Saved(it) }
                    .onErrorReturn { saveFailed(it) }
            }
        })
        // The preview uri string is parsed on the main-thread scheduler before it is handed to the
        // player.
        builder.addConsumer(StationPickerEffect.PlayPreview::class.java, io.reactivex.functions.Consumer { effect ->
            previewPlayer.play(Uri.parse(effect.previewUri))
        }, mainThreadScheduler)
        builder.addAction(StationPickerEffect.StopPreview::class.java, Action { previewPlayer.stop() }, mainThreadScheduler)
        builder.addAction(StationPickerEffect.Close::class.java, Action { navigator.close() }, mainThreadScheduler)
        return builder.build()
    }

    /**
     * Each LoadStations starts its own request. A failure is logged and turned into
     * StationsLoadFailed, so it does not become an error that would end the stream.
     */
    private fun handleLoadStations(effects: Observable<StationPickerEffect.LoadStations>): Observable<StationPickerEvent> =
        effects.flatMapSingle {
            service.stations()
                .map<StationPickerEvent> { StationPickerEvent.StationsLoaded(it) }
                .onErrorReturn {
                    Logger.e(it, "Failed to load stations")
                    StationPickerEvent.StationsLoadFailed
                }
        }

    /**
     * Both save paths use this, so they log the same message and emit the same SaveFailed event.
     */
    private fun saveFailed(error: Throwable): StationPickerEvent {
        Logger.e(error, "Failed to add the artist to a station")
        return StationPickerEvent.SaveFailed
    }
}
