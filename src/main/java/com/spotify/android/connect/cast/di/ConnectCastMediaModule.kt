/*
 * Supplies media-routing objects for casting: a MediaRouter bound to the application, a function
 * that turns a route into a CastDevice through CastDeviceConverter, and a selector that only
 * matches one control category.
 */
package com.spotify.android.connect.cast.di

import android.app.Application
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import com.google.android.gms.cast.CastDevice
import unnamed.CastDeviceConverter
import unnamed.StringDecoder

object ConnectCastMediaModule {
    public fun provideMediaRouter(context: Application): MediaRouter {
        val mediaRouter = MediaRouter.getInstance(context)
        return mediaRouter
    }

    public fun provideRouteInfoToCastDeviceFunction(): Function1<MediaRouter.RouteInfo, CastDevice> {
        return { routeInfo -> CastDeviceConverter.toCastDevice(routeInfo) }
    }

    public fun createMediaRouteSelector(): MediaRouteSelector {
        val builder = MediaRouteSelector.Builder()
        // The category string is whatever StringDecoder.decode returns, so only routes that
        // advertise that exact category are matched.
        builder.addControlCategory(StringDecoder.decode("CAST_APP_ID"))
        val selector = builder.build()
        return selector
    }
}
