package unnamed

/**
 * Events of the Cast loop: the Cast session's changes, Connect's requests and the Cast device's
 * messages.
 */
sealed class CastEvent {
    data class SessionStarted(val device: DiscoveredDevice) : CastEvent()
    data class SessionResumed(val device: DiscoveredDevice) : CastEvent()
    object SessionEnded : CastEvent()
    object SessionChanged : CastEvent()
    data class ConnectRequested(val deviceId: String) : CastEvent()
    data class NativeMessageRequestReceived(val message: String) : CastEvent()
    data class DeviceMessageResponseReceived(val message: String) : CastEvent()
    data class LogoutRequested(val deviceId: String) : CastEvent()
}
