package unnamed;

import com.spotify.zerotap.stations.proto.LikesRequest;

/**
 * Adapts LikesApi.deleteLikes to dss; a non-LikesRequest argument fails the cast.
 */
final class LikesRemoveFunction implements dss {

  private final LikesApi service;

  private LikesRemoveFunction(LikesApi service) {
    this.service = service;
  }

  static dss of(LikesApi service) {
    return new LikesRemoveFunction(service);
  }

  @Override
  public Object apply(Object request) {
    return service.deleteLikes((LikesRequest) request);
  }
}
