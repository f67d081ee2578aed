package unnamed

import com.spotify.mobius.EventSource

/**
 * Events for the navigation drawer's loop from outside the drawer.
 */
interface NavDrawerEventSource : EventSource<NavDrawerEvent>
