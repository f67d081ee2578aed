package unnamed

import com.spotify.zerotap.stations.proto.RequestData
import com.spotify.zerotap.stations.proto.ResponseData
import io.reactivex.Single

/**
 * Written for the inbox effect handler of another version: performs a request that the backend
 * handed out (an inbox item's "add station" request) and gives its response.
 */
interface RequestPerformer {
    fun perform(data: RequestData): Single<ResponseData>
}
