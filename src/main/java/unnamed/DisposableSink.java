/*
 * Guards a sink against use after disposal: accept forwards while open and throws
 * IllegalStateException afterwards, and dispose marks it closed and then disposes the downstream
 * sink, both under one lock.
 */
package unnamed;

class DisposableSink<F> implements Sink<F> {
    private final Object lock = new Object();
    private final Sink<F> downstream;
    private volatile boolean disposed;

    public DisposableSink(Sink<F> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void accept(F event) {
        synchronized (lock) {
            if (!disposed) {
                downstream.accept(event);
            } else {
                throw new IllegalStateException(
                        "You cannot reuse a sink after it's been disposed of");
            }
        }
    }

    @Override
    public void dispose() {
        synchronized (lock) {
            disposed = true;
            downstream.dispose();
        }
    }
}
