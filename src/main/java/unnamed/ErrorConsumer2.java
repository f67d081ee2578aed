/*
 * Adapts an RxJava ObservableEmitter to a Consumer<Throwable>, so a subscription's error callback
 * forwards each error to the emitter's onError. Instances are made only through create.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

final class ErrorConsumer2 implements Consumer<Throwable> {
  private final ObservableEmitter errorHandler;

  private ErrorConsumer2(ObservableEmitter errorHandler) {
      this.errorHandler = errorHandler;
  }

  static Consumer<Throwable> create(ObservableEmitter errorHandler) {
      return new ErrorConsumer2(errorHandler);
  }

  @Override
  public void accept(Throwable throwable) {
      errorHandler.onError(throwable);
  }
}
