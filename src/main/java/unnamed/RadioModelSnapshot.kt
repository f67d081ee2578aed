package unnamed

import com.spotify.zerotap.app.service.radio.model.RadioModel

/**
 * The radio model as it was when the player state arrived, handed to the media-session mappers.
 */
data class RadioModelSnapshot(val radioModel: RadioModel)
