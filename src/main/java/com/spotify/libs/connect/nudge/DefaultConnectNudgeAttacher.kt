/*
 * Shows a Connect nudge anchored to a view while a lifecycle is started, driven by a boolean
 * stream from connectEngine. When connectNudgeEnabled is true, onStart subscribes to
 * shouldShowNudges and keeps only true values through NudgeEnabledPredicate. For each of those
 * values it builds a fresh nudge with createConnectNudge and hands it to nudgeShower, and onStop
 * drops that subscription. The lifecycle callbacks mark the engine active on start and resume and
 * inactive on pause and stop.
 */
package com.spotify.libs.connect.nudge

import android.view.View
import androidx.lifecycle.Lifecycle
import com.google.common.base.Optional
import com.spotify.libs.nudges.api.options.SimpleNudgeOptions
import io.reactivex.Observable
import io.reactivex.w
import unnamed.ConnectNudgeEngine
import unnamed.ConnectNudgeLogger
import unnamed.ConnectNudgeSuppressionController
import unnamed.ConnectStrings
import unnamed.DisposableSlot
import unnamed.LifecycleObserver
import unnamed.Nudge
import unnamed.NudgeFactory
import unnamed.NudgePresenter
import unnamed.OnLifecycleEvent
import unnamed.y

class DefaultConnectNudgeAttacher: LifecycleObserver {

    /**
     * Holds the current nudge subscription for onStop to clear; as a lateinit it must be assigned
     * before onStart or onStop runs.
     */
    private lateinit var lifecycleHost: DisposableSlot
    private var anchorView: View? = null

    private lateinit var activity: y
    private lateinit var nudgeShower: NudgePresenter
    private lateinit var nudgeBuilder: NudgeFactory
    private lateinit var connectEngine: ConnectNudgeEngine
    private lateinit var suppressionController: ConnectNudgeSuppressionController
    private lateinit var scheduler: w
    private lateinit var nudgeLogger: ConnectNudgeLogger
    /**
     * Checked only in onStart: while false no subscription is made, though the other callbacks
     * still toggle the engine.
     */
    private var connectNudgeEnabled = false
    /**
     * When present, its stream signals suppression: a true value hides nudges even while the
     * engine reports them available.
     */
    private lateinit var suppressObservable: Optional<Observable<Boolean>>

    /**
     * Builds a new nudge per call. Its one action suppresses later nudges, logs the click and
     * dismisses; the dismiss action dismisses first, then logs.
     */
    private fun createConnectNudge(): Nudge{
        val options = SimpleNudgeOptions().addAction(SimpleNudgeOptions.Action(
            activity.getString(ConnectStrings.connect_nudge_text),
            onClick = {
                suppressionController.suppress()
                nudgeLogger.interactionLogger().logActionClicked()
                it.dismiss()
            }
        )).apply {
            setDismissAction {
                it.dismiss()
                nudgeLogger.interactionLogger().logDismissed()
            }
        }

        return nudgeBuilder.create(options)
    }

    /**
     * With a suppression stream, emits NudgeVisibilityCombiner's result for the latest pair, e.g.
     * available true and suppressed false gives true. combineLatest emits nothing until both
     * streams have emitted once. Without that stream, availability passes through as is.
     */
    private fun shouldShowNudges(): Observable<Boolean> {
        return if (suppressObservable.isPresent) {
            Observable.combineLatest(
                connectEngine.nudgeAvailability(),
                suppressObservable.c(),
                NudgeVisibilityCombiner
                )
        } else {
            connectEngine.nudgeAvailability()
        }
    }

    // Used by the lifecycle library, so we can't eliminate warnings
    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        connectEngine.setActive(false)
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        connectEngine.setActive(true)
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (connectNudgeEnabled) {
            connectEngine.setActive(true)
            // Handing the subscription to lifecycleHost lets onStop end it, so it does not outlive
            // the stop.
            lifecycleHost.set(
                shouldShowNudges()
                    .p0(scheduler)
                    .L(NudgeEnabledPredicate)
                    .subscribe {
                        // With no anchor the emission is dropped and no nudge is created.
                        anchorView?.let { anchor ->
                            val nudge = createConnectNudge()
                            // The engine and the impression log hear of the nudge only when the
                            // show listener fires, not when show is called.
                            nudge.setOnShowListener {
                                connectEngine.onNudgeShown()
                                nudgeLogger.impressionLogger().logShown()
                            }
                            nudgeShower.show(nudge, anchor)
                        }
                    }
            )
        }
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        connectEngine.setActive(false)
        // Ends the subscription made in onStart, so no nudges are built between stop and the next
        // start.
        lifecycleHost.clear()
    }
}
