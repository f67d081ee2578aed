package unnamed;

/**
 * Maps each event to the emitter's onNext. Errors and completion are never signalled through this
 * adapter.
 */
final class EmitterObserverAdapter implements EventListener {

    private final ErrorSink emitter;

    private EmitterObserverAdapter(ErrorSink emitter) {
        this.emitter = emitter;
    }

    static EventListener wrap(ErrorSink emitter) {
        return new EmitterObserverAdapter(emitter);
    }

    @Override
    public void accept(Object event) {
        emitter.onNext(event);
    }
}
