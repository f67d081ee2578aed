/*
 * Chooses which of two action factories feeds the notification, based on the combined radio model
 * and skip-back flag, and switches to the other stream whenever that choice is recomputed. Both
 * factories are held as Lazy, so each one is built only when it is first chosen.
 */
package com.spotify.zerotap.service.media.notification

import com.spotify.zerotap.radio.model.RadioModel
import dagger.Lazy
import io.reactivex.Observable
import javax.inject.Provider
import unnamed.LegacyNotificationActionFactory
import unnamed.NotificationAction
import unnamed.NotificationActionFactory

/**
 * Uses the player notification actions while on-demand controls should be shown, and the legacy ones otherwise.
 */
class OnDemandConditionalNotificationActionFactory
constructor(
        private val enableOnDemandProvider: Provider<Boolean>,
        private val playerNotificationActionFactory: Lazy<PlayerNotificationActionFactory>,
        private val legacyNotificationActionFactory: Lazy<LegacyNotificationActionFactory>,
        private val radioModelObservable: Observable<RadioModel>,
        private val skipPrevAllowedObservable: Observable<Boolean>)
    : NotificationActionFactory {

    // All three conditions must hold: the feature flag (read fresh from the provider on each
    // recomputation), a non-null current station, and skip-back being allowed. For example, a
    // station with skip-back blocked gives false, so the legacy actions are used.
    private fun shouldShowOnDemandControls(radioModel: RadioModel, isSkipPrevAllowed: Boolean) =
            enableOnDemandProvider.get() && radioModel.currentStation != null && isSkipPrevAllowed

    // combineLatest emits nothing until both sources have emitted once. After that, switchMap
    // disposes the old inner stream on every new boolean, even a repeated one, and resubscribes to
    // the chosen factory's actions.
    override fun getNotificationActions(): Observable<NotificationAction> =
            Observable.combineLatest(radioModelObservable, skipPrevAllowedObservable,
                                         ::shouldShowOnDemandControls)
                .switchMap { showOnDemand ->
                    if (showOnDemand) {
                        playerNotificationActionFactory.get().getNotificationActions()
                    } else {
                        legacyNotificationActionFactory.get().getNotificationActions()
                    }
        }
}
