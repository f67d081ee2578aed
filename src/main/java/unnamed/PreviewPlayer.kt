package unnamed

import android.net.Uri

/** Written for the inbox effect handlers of another version: plays and stops a track preview. */
interface PreviewPlayer {
    fun play(uri: Uri)

    fun stop()

    /** Releases the player (the station picker calls it when its screen is destroyed). */
    fun destroy()
}
