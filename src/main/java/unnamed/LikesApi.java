/*
 * Retrofit interface for reading, adding and removing likes, sent and received as protobuf
 * messages.
 */
package unnamed;

import com.spotify.zerotap.stations.proto.LikesRequest;
import com.spotify.zerotap.stations.proto.LikesResponse;
import io.reactivex.Completable;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

public interface LikesApi {

    /**
     * Paths begin with a slash, so Retrofit resolves them from the root of the base URL's host.
     */
    @GET("/zero-tap-service/v1/likes")
    Observable<LikesResponse> getLikes();

    @POST("/zero-tap-service/v1/likes")
    Completable postLikes(@Body LikesRequest body);

    @HTTP(method = "DELETE", path = "/zero-tap-service/v1/likes", hasBody = true)
    Completable deleteLikes(@Body LikesRequest body);

}
