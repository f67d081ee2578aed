package unnamed;

import com.spotify.zerotap.stations.proto.LikesRequest;
import com.spotify.zerotap.stations.proto.LikesResponse;
import io.reactivex.Completable;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

/**
 * All three calls use one path and differ only by HTTP method.
 */
public interface LikesApi {

    @GET(a = "/zero-tap-service/v1/likes")
    Observable<LikesResponse> getLikes();

    @POST(a = "/zero-tap-service/v1/likes")
    Completable postLikes(@Body LikesRequest body);

    @HTTP(a = "DELETE", b = "/zero-tap-service/v1/likes", c = true)
    Completable deleteLikes(@Body LikesRequest body);

}
