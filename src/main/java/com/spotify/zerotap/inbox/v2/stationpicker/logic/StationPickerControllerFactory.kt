/*
 * Builds the Mobius controller for the station picker. i96 supplies the update and init functions,
 * the effect handler is created per call with the station-updated message, and the injected event
 * source feeds events into the loop alongside those from the view. Logging goes to both the
 * migration logger, with events mapped through f96.mapEvents, and the Android log under the
 * StationPickerFeature tag.
 */
package com.spotify.zerotap.inbox.v2.stationpicker.logic

import com.spotify.mobius.EventSource as cz3
import com.spotify.mobius.Init as fz3
import com.spotify.mobius.MobiusLoop
import com.spotify.mobius.Update as pz3
import com.spotify.mobius.android.AndroidLogger as uz3
import com.spotify.mobius.android.MobiusAndroid as wz3
import com.spotify.mobius.extras.CompositeLogger as d04
import com.spotify.mobius.rx2.RxMobius as f14
import unnamed.MigrationLogger as eg6
import unnamed.MobiusMessageLogger.EventMapper as dg6
import unnamed.StationPickerEffect as b96
import unnamed.StationPickerEvent as e96
import unnamed.StationPickerLogging as f96
import unnamed.StationPickerLogic as i96
import unnamed.StationPickerModel as j96

class StationPickerControllerFactory(
        private val stationPickerEffectHandler: StationPickerEffectHandler,
        private val eventSource: cz3<e96>,
        private val mobiusMessageLoggerFactory: eg6
) {
    fun create(startModel: j96, stationUpdateMessage: String): MobiusLoop.Controller<j96, e96> {
        // Adapts i96.update to Mobius's Update interface so the loop can call it with each model
        // and event.
        val update = pz3<j96, e96, b96> { model, event -> i96.update(model, event) }
        // RxMobius.loop runs the effect handler as an RxJava transformer, and a new handler is
        // made for each controller, bound to this message.
        return f14.loop(update, stationPickerEffectHandler.create(stationUpdateMessage)).eventSource(eventSource).init(
                // Always initialises from the given start model
                fz3<j96, b96> {
                    i96.init(startModel)
                }
        ).logger(
                d04.from (
                        mobiusMessageLoggerFactory.create(dg6<j96, e96> { model, event -> f96.mapEvents(model, event) }),
                        uz3.tag("StationPickerFeature")
                )
        ).let {
            // MobiusAndroid.controller runs the loop on the Android main thread; startModel is the
            // default model the controller holds until the loop reports a newer one.
            wz3.controller(it, startModel)
        }
    }
}
