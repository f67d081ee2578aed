package unnamed;

import com.spotify.zerotap.stations.proto.LikesRequest;

/**
 * Adapts LikesApi.postLikes to dss; a non-LikesRequest argument fails the cast.
 */
final class LikesAddFunction implements dss {

  private final LikesApi service;

  private LikesAddFunction(LikesApi service) {
    this.service = service;
  }

  static dss of(LikesApi service) {
    return new LikesAddFunction(service);
  }

  @Override
  public Object apply(Object request) {
    return service.postLikes((LikesRequest) request);
  }
}
