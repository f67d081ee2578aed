/*
 * Turns an RxJava emitter into a Consumer that reports each received object as the stream's error;
 * a non-Throwable fails the cast with ClassCastException.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

final class ErrorSinkAdapter implements Consumer<Object> {

    private final ObservableEmitter emitter;

    private ErrorSinkAdapter(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    static Consumer<Object> wrap(ObservableEmitter emitter) {
        return new ErrorSinkAdapter(emitter);
    }

    @Override
    public void accept(Object t) {
        emitter.onError((Throwable) t);
    }
}
