/*
 * Adapts an RxJava emitter to an EventListener by pushing each accepted object to onNext;
 * ObservableCreator uses it to feed source events.
 */
package unnamed;

import io.reactivex.ObservableEmitter;

final class ValueObserverAdapter implements EventListener {

    private final ObservableEmitter emitter;

    private ValueObserverAdapter(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    static EventListener wrap(ObservableEmitter emitter) {
        return new ValueObserverAdapter(emitter);
    }

    @Override
    public void accept(Object o) {
        emitter.onNext(o);
    }
}
