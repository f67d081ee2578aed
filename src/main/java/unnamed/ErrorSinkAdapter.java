package unnamed;

/**
 * Passes each value to onError. A value that is not a Throwable fails the cast with
 * ClassCastException.
 */
final class ErrorSinkAdapter implements ParamAction<Object> {

    private final ErrorSink emitter;

    private ErrorSinkAdapter(ErrorSink emitter) {
        this.emitter = emitter;
    }

    static ParamAction<Object> wrap(ErrorSink emitter) {
        return new ErrorSinkAdapter(emitter);
    }

    @Override
    public void accept(Object t) {
        emitter.onError((Throwable) t);
    }
}
