package unnamed

import com.spotify.zerotap.radio.model.RadioModel

/**
 * When the media notification is not shown.
 */
object NotificationRules {
    /** Hidden while no station is playing. */
    fun shouldHideNotification(radioModel: RadioModel): Boolean = radioModel.currentStation == null
}
