package unnamed

import com.google.android.gms.cast.framework.CastSession

/**
 * What happens to the Cast session (the Cast framework's session manager callbacks).
 */
sealed class CastSessionEvent {
    object SessionStarting : CastSessionEvent()
    data class SessionStarted(val session: CastSession) : CastSessionEvent()
    data class SessionResumed(val session: CastSession) : CastSessionEvent()
    object SessionSuspended : CastSessionEvent()
    object SessionEnding : CastSessionEvent()
    object SessionEnded : CastSessionEvent()
}
