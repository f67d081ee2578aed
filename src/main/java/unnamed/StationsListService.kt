package unnamed

import com.spotify.zerotap.stations.proto.`ZeroTapProto$UserStationsResponse`
import io.reactivex.Single

/**
 * Written for the migration effect handler of another version: the user's stations in the given
 * order ("affinity" ...), on-demand stations included or not (no implementation exists in any
 * version of the tree).
 */
interface StationsListService {
    fun fetchStations(order: String, includeOnDemand: Boolean): Single<`ZeroTapProto$UserStationsResponse`>
}
