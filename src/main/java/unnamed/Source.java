package unnamed;

/**
 * Emits events into a loop for as long as the subscription lasts.
 */
public interface Source<E> {
    Subscription subscribe(EventListener<E> listener);
}
