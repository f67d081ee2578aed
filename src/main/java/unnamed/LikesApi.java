package unnamed;

import com.spotify.zerotap.stations.proto.LikesRequest;
import com.spotify.zerotap.stations.proto.LikesResponse;

/**
 * All three calls use one path and differ only by HTTP method.
 */
public interface LikesApi {

    @eie(a = "/zero-tap-service/v1/likes")
    drq<LikesResponse> getLikes();

    @ein(a = "/zero-tap-service/v1/likes")
    drd postLikes(@ehz LikesRequest body);

    @eig(a = "DELETE", b = "/zero-tap-service/v1/likes", c = true)
    drd deleteLikes(@ehz LikesRequest body);

}
