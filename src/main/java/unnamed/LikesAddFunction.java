package unnamed;

import com.spotify.zerotap.stations.proto.LikesRequest;
import io.reactivex.functions.Function;

/**
 * Adapts LikesApi.postLikes to dss; a non-LikesRequest argument fails the cast. A failed request is
 * reported and dropped, so later ones still go out.
 */
final class LikesAddFunction implements Function {

  private final LikesApi service;

  private LikesAddFunction(LikesApi service) {
    this.service = service;
  }

  static Function of(LikesApi service) {
    return new LikesAddFunction(service);
  }

  @Override
  public Object apply(Object request) {
    return service.postLikes((LikesRequest) request).doOnError(ErrorReporter::onError).onErrorComplete();
  }
}
