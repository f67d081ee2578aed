package unnamed

import com.spotify.zerotap.radio.model.RadioModel

/**
 * The station the queue plays, from the radio model: its uri and name. The model's stations
 * carry no colour, so the background colour is left unset.
 */
object ContextInfoMapper {
    fun mapRadioToContextInfo(radioModel: RadioModel): ContextInfo {
        val station = radioModel.requireCurrentStation()
        return ContextInfo(station.uri, station.name(), null)
    }
}
