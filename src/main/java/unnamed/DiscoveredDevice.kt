package unnamed

import com.google.android.gms.cast.CastDevice

/**
 * A Cast device as the Cast loop keeps it: its id, its name and its model.
 */
data class DiscoveredDevice(val id: String, val name: String?, val model: String?)

fun CastDevice.mapToDiscoveredDevice(): DiscoveredDevice =
    DiscoveredDevice(deviceId, friendlyName, modelName)
