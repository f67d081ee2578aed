package unnamed;

/**
 * Forwards every value to onNext. Errors and completion are never signalled here.
 */
final class ValueObserverAdapter implements EventListener {

    private final ErrorSink emitter;

    private ValueObserverAdapter(ErrorSink emitter) {
        this.emitter = emitter;
    }

    static EventListener wrap(ErrorSink emitter) {
        return new ValueObserverAdapter(emitter);
    }

    @Override
    public void accept(Object o) {
        emitter.onNext(o);
    }
}
