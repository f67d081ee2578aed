/*
 * Adapts an RxJava transformer to the ActionHandlers interface. Each createSink call opens a new
 * serialized subject, runs the transformer on it and subscribes the resulting events to the given
 * callback, so sinks share no state.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Turns a stream transformer (effects in, events out) into effect handlers. Every sink gets its
 * own run of the transformer.
 */
public final class ActionHandlerFactory {
    private ActionHandlerFactory() {
    }

    public static <F, E> ActionHandlers<F, E> create(ObservableTransformer<F, E> transformer) {
        return callback -> {
            // Serialized so that effects accepted from several threads reach the transformer one
            // at a time.
            Subject<F> effects = PublishSubject.<F>create().toSerialized();
            Disposable events = Observable.wrap(transformer.apply(effects))
                    .subscribe(callback::accept, ErrorReporter::onError);
            return new Sink<F>() {
                @Override
                public void accept(F effect) {
                    effects.onNext(effect);
                }

                @Override
                public void dispose() {
                    events.dispose();
                }
            };
        };
    }
}
