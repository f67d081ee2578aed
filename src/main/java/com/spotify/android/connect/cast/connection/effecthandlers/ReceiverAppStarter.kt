package com.spotify.android.connect.cast.connection.effecthandlers

import com.google.android.gms.cast.CastDevice
import unnamed.MediaRouterWrapper
import unnamed.ah
import unnamed.bh

/**
 * A class that is responsible to select the route of the Cast device that will host the
 * receiver app.
 *
 * @param mediaRouterWrapper is the wrapper for the MediaRouter, used to find the routes for the
 * Cast service.
 * @param mediaRouteSelector is the [ah] of the receiver app that
 * is used to filter the routes to those that can host our receiver app.
 * @param routeToCastDeviceAdapter a function that gives the Cast device of a route, if any.
 *
 */
internal class ReceiverAppStarter(
    private val mediaRouterWrapper: MediaRouterWrapper,
    private val mediaRouteSelector: ah,
    private val routeToCastDeviceAdapter: (bh.f) -> CastDevice?
) {

    fun startReceiverApp(deviceId: String): Boolean {
        // Select the route of the device that hosts the receiver app.
        return selectDeviceRoute(deviceId)
    }

    /**
     * Returns true whenever a matching route exists, even if it was not selected again; false when
     * no route matches the id.
     */
    private fun selectDeviceRoute(deviceId: String): Boolean {
        val myRoute = findRoute(deviceId)
        if (myRoute != null) {
            // When C() is true for the route, selection is skipped but the result is still true.
            if (!myRoute.C()) {
                mediaRouterWrapper.selectRoute(myRoute)
            }
            return true
        }
        return false
    }

    /**
     * Routes whose adapter returns null never match, because null never equals the String
     * deviceId.
     */
    private fun findRoute(deviceId: String): bh.f? {
        // First available route whose Cast device has the given id.
        return mediaRouterWrapper
            .routes
            .asSequence()
            .filter { route -> isRouteAvailable(route) }
            .find { filteredRoute -> routeToCastDeviceAdapter(filteredRoute)?.b0() == deviceId }

    }

    /**
     * A route is kept only when v() is false, x() is true and E accepts it with the receiver app's
     * selector.
     */
    private fun isRouteAvailable(route: bh.f): Boolean =
        !route.v() && route.x() && route.E(mediaRouteSelector)
}
