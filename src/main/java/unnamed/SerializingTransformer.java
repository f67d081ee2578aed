/*
 * Wraps an ActionHandlers so that each sink it creates can be used from several threads: effects
 * are forwarded one at a time under a lock, and disposal stops both the upstream sink and the
 * observer.
 */
package unnamed;

public class SerializingTransformer<F, E> implements ActionHandlers<F, E> {
    private final ActionHandlers<F, E> upstream;

    public SerializingTransformer(ActionHandlers<F, E> upstream) {
        this.upstream = upstream;
    }

    @Override
    public Sink<F> createSink(EventListener<E> observer) {
        // The observer is wrapped before upstream sees it, so events that upstream emits after
        // disposal are dropped.
        CancellableObserver<E> cancellableObserver = new CancellableObserver<>(observer);
        DisposableSink<F> disposableUpstreamSink = new DisposableSink<>(
                upstream.createSink(cancellableObserver));

        Subscription subscription = StateCombiner.combine(cancellableObserver, disposableUpstreamSink);

        return new Sink<F>() {
            private final Object lock = new Object();

            @Override
            public void accept(F event) {
                // This lock orders accept against dispose, on top of the locks inside each
                // wrapper.
                synchronized (lock) {
                    disposableUpstreamSink.accept(event);
                }
            }

            @Override
            public void dispose() {
                synchronized (lock) {
                    subscription.dispose();
                }
            }
        };
    }
}
