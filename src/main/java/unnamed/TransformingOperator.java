package unnamed;

public class TransformingOperator<F, E> implements Operator<F, E> {

    private final ActionHandlers<F, E> operator;

    public TransformingOperator(ActionHandlers<F, E> operator) {
        this.operator = operator;
    }

    /**
     * Each subscription gets its own sink from the handlers. Upstream errors go to ErrorReporter
     * and are not passed downstream.
     */
    @Override
    public Observable<E> apply(EventStream<F> upstream) {
        return EventStream.create(emitter -> {
            EventListener<E> observer = EmitterObserverAdapter.wrap(emitter);
            Sink<F> sink = operator.sinkFor(observer);
            Subscription2 subscribe = upstream.subscribe(SinkForwarder.wrap(sink),
                    (ParamAction<Throwable>) ErrorReporter::onError);
            // The upstream subscription is disposed first, so no new event reaches the sink while
            // it is being torn down.
            emitter.setCancellable(() -> {
                subscribe.dispose();
                sink.dispose();
            });
        });
    }
}
