/*
 * Runs an ActionHandlers as an RxJava transformer. Each subscription creates a fresh sink whose
 * output goes to the emitter and feeds upstream items into that sink. Cancelling stops the
 * upstream subscription before disposing the sink.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;

public class TransformingOperator<F, E> implements ObservableTransformer<F, E> {

    private final ActionHandlers<F, E> operator;

    public TransformingOperator(ActionHandlers<F, E> operator) {
        this.operator = operator;
    }

    @Override
    public Observable<E> apply(Observable<F> upstream) {
        return Observable.create(emitter -> {
            EventListener<E> observer = EmitterObserverAdapter.wrap(emitter);
            Sink<F> sink = operator.createSink(observer);
            Disposable subscribe = upstream.subscribe(SinkForwarder.wrap(sink),
                    ErrorReporter::onError);
            emitter.setCancellable(() -> {
                subscribe.dispose();
                sink.dispose();
            });
        });
    }
}
