/*
 * Turns station and radio operations into RxJava Completables, Singles and Observables for the
 * StationManager interface. Simple track and station edits pass straight to the radio action
 * runner through runRadioAction. Paths that add or create stations go through maxStationLimitGate,
 * which reads one limit state from freeUserStationLimitState and swaps in a MaxStationsReached
 * error when a free user has no slots left. Paths that start playback also append
 * waitForStationPlaying, which combines the radio model with the playback metadata until the
 * station shows as playing.
 */
package com.spotify.zerotap.service

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.spotify.cosmos.productstate.ProductStateClient
import com.spotify.zerotap.radio.MaxStationsReached
import com.spotify.zerotap.radio.Metadata
import com.spotify.zerotap.radio.model.RadioModel
import com.spotify.zerotap.stations.proto.ZeroTapProto.RequestData

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import unnamed.AppSchedulers
import unnamed.RadioActionRunner
import unnamed.RadioManager
import unnamed.Station
import unnamed.StationLimitState
import unnamed.StationManager
import unnamed.StationRequestPerformer
import unnamed.StationsListService
import unnamed.createStationRequest
import unnamed.isPlayingStation

internal class ZeroTapServiceStationManager constructor(
  private val radioActionRunner: RadioActionRunner,
  private val stationsListService: StationsListService,
  private val stationRequestPerformer: StationRequestPerformer,
  private val productState: ProductStateClient,
  private val metadataFlowable: Flowable<Metadata>
) : StationManager {

  /**
   * Like the other one-line actions, this only forwards a RadioManager call to runRadioAction,
   * with no limit check or playback wait.
   */
  override fun cancelUndoBanTrack(): Completable = runRadioAction(RadioManager::cancelUndoBanTrack)

  override fun tuneToCurrentStation(): Completable = runRadioAction(RadioManager::tuneToCurrentStation)

  override fun loadRadioState(): Completable = runRadioAction(RadioManager::loadRadioState)

  override fun updateNewsStation(stationId: String, enabledSourceUris: ImmutableSet<String>): Completable =
    runRadioAction { radioManager ->
      radioManager.updateNewsStation(stationId, enabledSourceUris)
    }

  override fun undoBanTrack(): Completable = runRadioAction(RadioManager::undoBanTrack)

  override fun banTrack(trackUri: String, sourceContextUri: String, ban: Boolean): Completable =
    runRadioAction { radioManager ->
      radioManager.banTrack(trackUri, sourceContextUri, ban)
    }

  /**
   * Only the first station's id is awaited, so with stations a and b the call finishes once a
   * plays. An empty list throws IndexOutOfBoundsException at the indexing below, before anything
   * else runs.
   */
  override fun addStationsAndPlayFirst(stations: ImmutableList<Station>): Completable {
    val action = runRadioAction { radioManager ->
      radioManager.addStationsAndPlayFirst(stations)
    }
    val stationId = stations[0].id()
    return action.b(waitForStationPlaying(stationId))
        .compose(maxStationLimitGate())
  }

  /**
   * No limit gate is composed here, unlike addStationsAndPlayFirst; only the playback wait is
   * added.
   */
  override fun tuneToStation(stationId: String): Completable {
    val action = runRadioAction { radioManager ->
      radioManager.tuneToStation(stationId)
    }
    return action.b(waitForStationPlaying(stationId))
  }

  override fun removeStation(stationId: String): Completable =
    runRadioAction { radioManager ->
      radioManager.removeStation(stationId)
    }

  override fun likeTrack(trackUri: String, sourceContextUri: String, like: Boolean): Completable =
    runRadioAction { radioManager ->
      radioManager.likeTrack(trackUri, sourceContextUri, like)
    }

  override fun saveStations(stationIds: ImmutableList<String>, revision: String?, ignoreOrder: Boolean): Completable =
    runRadioAction { radioManager ->
      radioManager.saveStations(stationIds, revision, ignoreOrder)
    }

  override fun updateArtistStation(
    id: String,
    name: String,
    seedIds: ImmutableList<String>,
    includeRelated: Boolean
  ): Completable =
    runRadioAction { radioManager ->
      radioManager.updateArtistStation(id, name, seedIds, includeRelated)
    }

  /**
   * Premium users, whose product state has a type entry equal to premium, get an unlimited state.
   * Everyone else gets the loaded radio model's stationCount. distinctUntilChanged suppresses
   * consecutive equal states, so subscribers see new values only when premium status or the count
   * changes.
   */
  override fun freeUserStationLimitState(): Observable<StationLimitState> =
    productState.getState()
        .i0 { state -> "premium" == state["type"] }
        .O { isPremiumUser ->
          if (isPremiumUser) {
            Observable.g0<StationLimitState>(StationLimitState.unlimited())
          } else {
            radioActionRunner.radioModel()
                .L(RadioModel::stateLoaded)
                .i0 { obj: RadioModel -> obj.stationCount }
          }
        }
        .distinctUntilChanged()

  /**
   * The compose lambda returns the upstream creation Single only if the first limit state is
   * unlimited or has slots left. Otherwise it substitutes a MaxStationsReached error.
   */
  override fun createStation(
    stationName: String,
    seedUris: ImmutableList<String>,
    includeRelated: Boolean
  ): Single<Station> {
    return stationsListService.createStation(
        createStationRequest(stationName, seedUris, includeRelated)
    )
        .x(AppSchedulers.io)
        .compose { upstream ->
          freeUserStationLimitState()
              .take(1)
              .G0()
              .o { limitState ->
                if (limitState.isUnlimited() || limitState.hasSlotsLeft()) {
                  upstream
                } else Single.error(MaxStationsReached())
              }
        }
  }

  /**
   * The station produced by the request is wrapped in a one-element list and played through
   * addStationsAndPlayFirst, which also composes its own limit gate and playback wait.
   */
  override fun performRequest(requestData: RequestData): Completable = stationRequestPerformer.perform(requestData)
      .x(AppSchedulers.io)
      .p { station ->
        val stations = ImmutableList.of(station)
        addStationsAndPlayFirst(stations)
      }
      .compose(maxStationLimitGate())

  override fun createStationAndPlay(
    stationName: String,
    seedUris: ImmutableList<String>,
    includeRelated: Boolean
  ): Completable {
    return stationsListService.createStation(
        createStationRequest(stationName, seedUris, includeRelated)
    )
        .x(AppSchedulers.io)
        .p { station ->
          val stations = ImmutableList.of(station)
          // For a single-element list, addStationsAndPlayFirst already awaits this same id. The
          // extra wait therefore targets the same station.
          addStationsAndPlayFirst(stations).b(waitForStationPlaying(station.id()))
        }
        .compose(maxStationLimitGate())
  }

  /**
   * Only the first station-list snapshot is checked. With known ids a and b, playStation(a) just
   * tunes to it, while playStation(c) fetches c, adds it and waits for it to play.
   */
  override fun playStation(stationId: String): Completable {
    return getStationList()
        .take(1)
        .i0 { stations -> stations.map { it.id() }.contains(stationId) }
        .T { hasStation ->
          if (hasStation) {
            tuneToStation(stationId)
          } else {
            stationsListService.fetchStation(stationId)
                .x(AppSchedulers.io)
                .p { station ->
                  val stations = ImmutableList.of(station)
                  addStationsAndPlayFirst(stations).b(waitForStationPlaying(stationId))
                }
                .compose(maxStationLimitGate())
          }
        }
  }

  /**
   * distinctUntilChanged drops consecutive equal lists, so observers are notified only when the
   * station list actually changes.
   */
  override fun getStationList(): Observable<ImmutableList<Station>> =
    radioActionRunner.radioModel()
        .L(RadioModel::stateLoaded)
        .i0(RadioModel::requireStations)
        .distinctUntilChanged()

  /**
   * take(1) means the limit is checked once per subscription against the current state, not
   * tracked afterwards.
   */
  private fun maxStationLimitGate(): CompletableTransformer {
    return CompletableTransformer { upstream ->
      freeUserStationLimitState()
          .take(1)
          .G0()
          .p { limitState ->
            if (limitState.isUnlimited() || limitState.hasSlotsLeft()) {
              upstream
            } else Completable.error(MaxStationsReached())
          }
    }
  }

  /**
   * Every simple action shares this one funnel, so any change to how radio actions run applies to
   * all of them.
   */
  private fun runRadioAction(action: (RadioManager) -> Unit): Completable {
    return radioActionRunner.radioAction(action)
  }

  private fun waitForStationPlaying(stationId: String): Completable {
    // The !! throws if findStationByUri returns null, so it depends on containsStation, checked in
    // the previous lambda, agreeing with it for the same id.
    val currentStateQueryable = radioActionRunner.radioModel()
        .L { radioModel -> radioModel.containsStation(stationId) }
        .i0 { radioModel -> radioModel.findStationByUri(stationId)!! }

    val latestMetadataQueryable = metadataFlowable.toObservable()

    // combineLatest emits only after both sources have produced at least one value, so the wait
    // needs at least one metadata item. take(1) with ignoreElements then completes on the first
    // value that passes the playing check and discards it.
    return Observable.combineLatest(
        currentStateQueryable,
        latestMetadataQueryable,
        BiFunction { station: Station, metadata: Metadata ->
          isPlayingStation(station, metadata)
        })
        .L { playing -> playing }
        .take(1)
        .ignoreElements()
  }
}
