/*
 * Wraps a listener so that events are dropped once dispose has run; accept and dispose share one
 * lock, so an event already being delivered finishes before dispose returns.
 */
package unnamed;

class CancellableObserver<E> implements EventListener<E>, Subscription {
    private final Object lock = new Object();
    private final EventListener<E> downstream;
    private volatile boolean cancelled;

    CancellableObserver(EventListener<E> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void accept(E event) {
        synchronized (lock) {
            if (!cancelled) {
                downstream.accept(event);
            }
        }
    }

    @Override
    public void dispose() {
        synchronized (lock) {
            cancelled = true;
        }
    }
}
