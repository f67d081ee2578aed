package unnamed;

import com.spotify.zerotap.radio.model.Station;
import com.spotify.zerotap.stations.proto.ZeroTapProto$UpdateStationListRequestV1;
import com.spotify.zerotap.stations.proto.ZeroTapProto$UpdateStationListResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The stations backend as SaveStationListWorker and the favourites effect handler call it.
 * Written from its callers only; nothing in the tree implements it (no endpoint for it is named
 * anywhere).
 */
public interface StationListService {
    Single<ZeroTapProto$UpdateStationListResponse> updateStationList(ZeroTapProto$UpdateStationListRequestV1 request);

    /**
     * The station with this uri, as the backend has it.
     */
    Observable<Station> observeStation(String uri);
}
