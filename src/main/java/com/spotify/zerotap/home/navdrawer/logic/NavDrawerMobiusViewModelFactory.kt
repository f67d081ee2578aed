package com.spotify.zerotap.home.navdrawer.logic

import com.spotify.mobius.MobiusLoop
import unnamed.NavDrawerEffect
import unnamed.NavDrawerEvent
import unnamed.NavDrawerEventSource
import unnamed.NavDrawerLogic
import unnamed.NavDrawerModel
import unnamed.NavDrawerViewEffect
import unnamed.d04
import unnamed.e78
import unnamed.ez3
import unnamed.ff
import unnamed.fz3
import unnamed.gf
import unnamed.o04
import unnamed.p04
import unnamed.pz3
import unnamed.uz3
import unnamed.xz3

class NavDrawerMobiusViewModelFactory(
    private val navDrawerEffectHandler: NavDrawerEffectHandler,
    private val navDrawerEventSource: NavDrawerEventSource
    ) : gf.b {

    /**
     * Returns the same component whatever modelClass is asked for, so the cast on the return is
     * unchecked.
     */
    override fun <T : ff> a(modelClass: Class<T>): T {
        val loopFactory: Function1<o04<NavDrawerViewEffect>, MobiusLoop.f<NavDrawerModel, NavDrawerEvent, NavDrawerEffect>>

        loopFactory = createLoop()

        val component = xz3.g(
            p04(loopFactory),
            NavDrawerModel(false),
            fz3<NavDrawerModel, NavDrawerEffect> { ez3.b(it) }
        )

        @Suppress("UNCHECKED_CAST")
        return (component) as T
    }

    /**
     * Builds one loop per view-effect dispatcher, so view effects emitted by the handler reach
     * that dispatcher's accept.
     */
    fun createLoop(): (o04<NavDrawerViewEffect>) -> MobiusLoop.f<NavDrawerModel, NavDrawerEvent, NavDrawerEffect> =
        { viewEffectDispatcher ->
            e78.a(
                pz3(NavDrawerLogic::update),
                navDrawerEffectHandler.createEffectHandler(
                viewEffectDispatcher::accept
            ))
            .e(navDrawerEventSource)
            .b(d04.g(uz3.g("NavDrawer")))
        }

}
