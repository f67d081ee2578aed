/*
 * Adapts an RxJava emitter to an EventListener: each accepted event is pushed to the emitter with
 * onNext, unchecked because both types are raw.
 */
package unnamed;

import io.reactivex.ObservableEmitter;

final class EmitterObserverAdapter implements EventListener {

    private final ObservableEmitter emitter;

    private EmitterObserverAdapter(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    static EventListener wrap(ObservableEmitter emitter) {
        return new EmitterObserverAdapter(emitter);
    }

    @Override
    public void accept(Object event) {
        emitter.onNext(event);
    }
}
