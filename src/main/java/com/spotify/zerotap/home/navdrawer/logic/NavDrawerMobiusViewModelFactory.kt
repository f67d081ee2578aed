/*
 * Builds the view model that runs the nav drawer's Mobius loop. create() passes
 * MobiusLoopViewModel the loop function from createLoop, the starting model NavDrawerModel(false),
 * and an Init that keeps that model and dispatches no startup effects. The loop uses
 * NavDrawerLogic.update for state changes, gets its effect handler from navDrawerEffectHandler and
 * its events from navDrawerEventSource, and logs through Android under the tag "NavDrawer".
 */
package com.spotify.zerotap.home.navdrawer.logic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.spotify.mobius.First
import com.spotify.mobius.Init
import com.spotify.mobius.MobiusLoop
import com.spotify.mobius.Update
import com.spotify.mobius.android.AndroidLogger
import com.spotify.mobius.android.MobiusLoopViewModel
import com.spotify.mobius.extras.CompositeLogger
import com.spotify.mobius.functions.Consumer
import com.spotify.mobius.functions.Function
import com.spotify.mobius.rx2.RxMobius
import unnamed.NavDrawerEffect
import unnamed.NavDrawerEvent
import unnamed.NavDrawerEventSource
import unnamed.NavDrawerLogic
import unnamed.NavDrawerModel
import unnamed.NavDrawerViewEffect

class NavDrawerMobiusViewModelFactory(
    private val navDrawerEffectHandler: NavDrawerEffectHandler,
    private val navDrawerEventSource: NavDrawerEventSource
    ) : ViewModelProvider.Factory {

    /**
     * modelClass is never inspected, so every call returns a new MobiusLoopViewModel whatever
     * class is asked for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val loopFactory: Function1<Consumer<NavDrawerViewEffect>, MobiusLoop.Builder<NavDrawerModel, NavDrawerEvent, NavDrawerEffect>>

        loopFactory = createLoop()

        val component = MobiusLoopViewModel.create(
            Function(loopFactory),
            NavDrawerModel(false),
            Init<NavDrawerModel, NavDrawerEffect> { First.first(it) }
        )

        // The cast only works when the caller requests the MobiusLoopViewModel type.
        @Suppress("UNCHECKED_CAST")
        return (component) as T
    }

    /**
     * MobiusLoopViewModel calls the returned function with its own view-effect consumer. Passing
     * that consumer's accept to the effect handler lets effects send one-off view effects back
     * out.
     */
    fun createLoop(): (Consumer<NavDrawerViewEffect>) -> MobiusLoop.Builder<NavDrawerModel, NavDrawerEvent, NavDrawerEffect> =
        { viewEffectDispatcher ->
            RxMobius.loop(
                Update(NavDrawerLogic::update),
                navDrawerEffectHandler.createEffectHandler(
                viewEffectDispatcher::accept
            ))
            .eventSource(navDrawerEventSource)
            .logger(CompositeLogger.from(AndroidLogger.tag("NavDrawer")))
        }

}
