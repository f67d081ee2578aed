package com.spotify.zerotap.inbox.v2.stationpicker.logic

import com.spotify.mobius.MobiusLoop
import unnamed.b96
import unnamed.cz3
import unnamed.d04
import unnamed.dg6
import unnamed.e96
import unnamed.eg6
import unnamed.f14
import unnamed.f96
import unnamed.fz3
import unnamed.i96
import unnamed.j96
import unnamed.pz3
import unnamed.uz3
import unnamed.wz3

class StationPickerControllerFactory(
        private val stationPickerEffectHandler: StationPickerEffectHandler,
        private val eventSource: cz3<e96>,
        private val mobiusMessageLoggerFactory: eg6
) {
    /**
     * Each call builds a new loop that starts from startModel, with the effect handler bound to
     * the given message.
     */
    fun create(startModel: j96, stationUpdateMessage: String): MobiusLoop.g<j96, e96> {
        // The update logic lives in i96.h. This only adapts it to the loop's update type.
        val update = pz3<j96, e96, b96> { model, event -> i96.h(model, event) }
        return f14.a(update, stationPickerEffectHandler.p(stationUpdateMessage)).e(eventSource).g(
                // Always initialises from the given start model
                fz3<j96, b96> {
                    i96.g(startModel)
                }
        ).b(
                d04.g (
                        mobiusMessageLoggerFactory.b(dg6.b { model, event -> f96.f(model, event) }),
                        uz3.g("StationPickerFeature")
                )
        ).let {
            wz3.a(it, startModel)
        }
    }
}
