package unnamed

import com.spotify.zerotap.radio.model.RadioModel

/**
 * The (newer version's) radio model as it was when the player state arrived, handed to the media-session mappers.
 */
data class RadioModelSnapshot(val radioModel: RadioModel)
