package unnamed

import com.spotify.zerotap.stations.proto.CreateStationResponse
import com.spotify.zerotap.stations.proto.ResponseData
import io.reactivex.functions.Function

/**
 * Written for the inbox effect handler of another version: reads the station out of the response
 * to an "add station" request (a CreateStationResponse in the body).
 */
object StationMapper {
    @JvmField
    val toStation: Function<ResponseData, Station> = Function { response ->
        val station = CreateStationResponse.ADAPTER.decode(response.body).station
        Station.create(station.id, station.name, station.backgroundColor)
    }
}
