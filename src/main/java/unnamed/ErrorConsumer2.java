package unnamed;

/**
 * Adapts an ErrorSink into a Throwable callback and forwards each error unchanged.
 */
final class ErrorConsumer2 implements ParamAction<Throwable> {
  private final ErrorSink errorHandler;

  private ErrorConsumer2(ErrorSink errorHandler) {
      this.errorHandler = errorHandler;
  }

  static ParamAction<Throwable> create(ErrorSink errorHandler) {
      return new ErrorConsumer2(errorHandler);
  }

  @Override
  public void accept(Throwable throwable) {
      errorHandler.error(throwable);
  }
}
