package unnamed;

import com.spotify.zerotap.stations.proto.LikesRequest;
import io.reactivex.functions.Function;

/**
 * Adapts LikesApi.deleteLikes to dss; a non-LikesRequest argument fails the cast. A failed request is
 * reported and dropped, so later ones still go out.
 */
final class LikesRemoveFunction implements Function {

  private final LikesApi service;

  private LikesRemoveFunction(LikesApi service) {
    this.service = service;
  }

  static Function of(LikesApi service) {
    return new LikesRemoveFunction(service);
  }

  @Override
  public Object apply(Object request) {
    return service.deleteLikes((LikesRequest) request).doOnError(ErrorReporter::onError).onErrorComplete();
  }
}
