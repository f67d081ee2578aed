/*
 * Turns inbox effects into inbox events by sending each effect type to its own handler and merging
 * what they emit into one stream. Loading messages, removing an item and starting a genre station
 * each emit exactly one event per effect, either success or error. Clearing the unread count,
 * playing a preview and the action-only effects emit nothing. The transformer handlers catch their
 * own failures, so none of them ends its stream with an error.
 */
package com.spotify.zerotap.inbox.v2.logic

import android.net.Uri
import com.spotify.base.java.logging.Logger
import com.spotify.zerotap.radio.MaxStationsReached
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import unnamed.EventRouter
import unnamed.InboxEffect
import unnamed.InboxEffect.ClearUnreadCount
import unnamed.InboxEffect.FetchInboxMessages
import unnamed.InboxEffect.NavigateToInbox
import unnamed.InboxEffect.NavigateToPlayer
import unnamed.InboxEffect.Navigation
import unnamed.InboxEffect.PlayPreview
import unnamed.InboxEffect.RemoveItemFromInbox
import unnamed.InboxEffect.ShowStartStationError
import unnamed.InboxEffect.StartGenreStation
import unnamed.InboxEffect.StopPreview
import unnamed.InboxEvent
import unnamed.InboxLoader
import unnamed.InboxNavigator
import unnamed.InboxService
import unnamed.Player
import unnamed.PreviewPlayer
import unnamed.StationManager

internal class InboxEffectHandler(
  private val inboxLoader: InboxLoader,
  private val inboxV2Navigator: InboxNavigator,
  private val inboxV2Service: InboxService,
  private val previewPlayer: PreviewPlayer,
  private val stationManager: StationManager,
  private val player: Player,
  private val mainThreadScheduler: Scheduler
) {

  /**
   * Registers one handler per effect class. Transformers may emit events, while consumers and
   * actions only run side effects. The showStartStationError callback is captured here and runs on
   * the Android main thread, and Navigation runs on the injected scheduler.
   */
  fun create(
    showStartStationError: () -> Unit
  ): ObservableTransformer<InboxEffect, InboxEvent> {
    val router = EventRouter<InboxEffect, InboxEvent>()
    router.builder().addTransformer(FetchInboxMessages::class.java, ObservableTransformer(this::handleFetchInboxMessages))
    router.builder().addTransformer(ClearUnreadCount::class.java, ObservableTransformer(this::handleClearUnreadCount))
    router.builder().addTransformer(StartGenreStation::class.java, ObservableTransformer(this::handleStartGenreStation))
    router.builder().addConsumer(Navigation::class.java, Consumer<Navigation> { handleNavigation(it) }, mainThreadScheduler)
    router.builder().addTransformer(RemoveItemFromInbox::class.java, ObservableTransformer(this::handleRemoveItemFromInbox))
    router.builder().addTransformer(PlayPreview::class.java, ObservableTransformer(this::handlePlayPreview))
    router.builder().addAction(StopPreview::class.java, Action { previewPlayer.stop() })
    router.builder().addAction(ShowStartStationError::class.java, Action { showStartStationError() }, AndroidSchedulers.mainThread())
    router.builder().addAction(NavigateToInbox::class.java, Action { inboxV2Navigator.navigateToInbox() })
    router.builder().addAction(NavigateToPlayer::class.java, Action { inboxV2Navigator.navigateToPlayer() })
    return router.build()
  }

  private fun handleClearUnreadCount(
    events: Observable<ClearUnreadCount>
  ): Observable<InboxEvent> =
    events.flatMap {
      // onErrorComplete drops a failed clear without logging it. Because toObservable of a
      // Completable emits no items, this handler never produces an event.
      inboxV2Service.clearUnreadCount().onErrorComplete().toObservable<InboxEvent>()
    }

  private fun handleFetchInboxMessages(
    events: Observable<FetchInboxMessages>
  ): Observable<InboxEvent> =
    events.flatMapSingle {
      // flatMapSingle runs loads concurrently, so if two fetches overlap, their events arrive in
      // completion order rather than request order.
      inboxLoader.load()
        .map { ill -> InboxEvent.InboxMessagesLoaded(ill) as InboxEvent }
        .onErrorReturn {
          Logger.e(it, "Error loading inbox messages")
          InboxEvent.FetchInboxMessagesError
        }
    }

  /**
   * The preview starts only after the main player's pause completes. If the pause or the preview
   * start fails, onErrorComplete ends quietly without playing and without emitting.
   */
  private fun handlePlayPreview(
    events: Observable<PlayPreview>
  ): Observable<InboxEvent> =
    events.flatMap { (previewUrl) ->
      player.pause()
        .andThen(Completable.fromAction { previewPlayer.play(Uri.parse(previewUrl)) })
        .onErrorComplete()
        .toObservable<InboxEvent>()
    }

  /**
   * The success event carries no id, so when several removals are in flight, a receiver cannot
   * tell which one finished.
   */
  private fun handleRemoveItemFromInbox(
    events: Observable<RemoveItemFromInbox>
  ): Observable<InboxEvent> =
    events.flatMapSingle { (id) ->
      inboxV2Service.removeItem(id)
        .andThen(Single.just(InboxEvent.InboxItemRemoved) as Single<InboxEvent>)
        .onErrorReturn {
          Logger.e(it, "Failed to remove inbox item")
          InboxEvent.RemoveInboxItemError as InboxEvent
        }
    }

  /**
   * Passes the Navigation fields straight through in this order.
   */
  private fun handleNavigation(event: Navigation) {
    inboxV2Navigator.navigate(
      event.title, event.body, event.category, event.actionUri, event.departure,
      event.departureText
    )
  }

  /**
   * genreSelection is what starts the station, and genreStation is carried into the success event.
   */
  private fun handleStartGenreStation(
    events: Observable<StartGenreStation>
  ): Observable<InboxEvent> =
    events.flatMapSingle { (genreSelection, genreStation) ->
      stationManager.startStation(genreSelection)
        .andThen(Single.just(InboxEvent.GenreStationStarted(genreStation)) as Single<InboxEvent>)
        .onErrorReturn {
          Logger.e(it, "Failed to start station")
          // The flag is true only when the failure is MaxStationsReached, which separates the
          // station-limit case from other failures.
          InboxEvent.StartStationError(it is MaxStationsReached)
        }
    }

}
