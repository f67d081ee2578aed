package unnamed;

import com.spotify.zerotap.stations.proto.HomeResponse;
import com.spotify.zerotap.stations.proto.StationsListResponse;
import com.spotify.zerotap.stations.proto.StorageUserSaves;

public interface StationsApi {

    /**
     * This uses the same path as getHomeStations; only the HTTP method differs.
     */
    @ein(a = "/zero-tap-service/v1/list_stations/me")
    drd postHomeStations(@ehz StorageUserSaves body);

    @eie(a = "/zero-tap-service/v1/list_stations/me")
    drq<HomeResponse> getHomeStations();

    @eie(a = "/zero-tap-service/v1/list_stations")
    drq<StationsListResponse> getStationsList();

}
