package unnamed

import com.spotify.zerotap.radio.Metadata
import com.spotify.zerotap.radio.model.RadioModel

/**
 * What the player notification is made from, at one moment.
 */
data class NotificationData(
    val radioModel: RadioModel,
    val playbackState: PlaybackState,
    val metadata: Metadata
)
