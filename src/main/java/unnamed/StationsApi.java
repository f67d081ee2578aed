/*
 * Retrofit interface for station data exchanged as protobuf messages. The list_stations/me path
 * takes a StorageUserSaves body through POST and returns a HomeResponse through GET. The
 * list_stations path returns the full station list.
 */
package unnamed;

import com.spotify.zerotap.stations.proto.HomeResponse;
import com.spotify.zerotap.stations.proto.StationsListResponse;
import com.spotify.zerotap.stations.proto.StorageUserSaves;
import io.reactivex.Completable;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface StationsApi {

    @POST("/zero-tap-service/v1/list_stations/me")
    Completable postHomeStations(@Body StorageUserSaves body);

    @GET("/zero-tap-service/v1/list_stations/me")
    Observable<HomeResponse> getHomeStations();

    @GET("/zero-tap-service/v1/list_stations")
    Observable<StationsListResponse> getStationsList();

}
