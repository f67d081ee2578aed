package unnamed;

import com.spotify.zerotap.stations.proto.ZeroTapProto$UpdateStationListRequestV1;
import com.spotify.zerotap.stations.proto.ZeroTapProto$UpdateStationListResponse;

import io.reactivex.Single;

/**
 * The stations backend as SaveStationListWorker calls it. Written from its callers only; nothing in
 * the tree implements it (no endpoint for it is named anywhere).
 */
public interface StationListService {
    Single<ZeroTapProto$UpdateStationListResponse> updateStationList(ZeroTapProto$UpdateStationListRequestV1 request);
}
