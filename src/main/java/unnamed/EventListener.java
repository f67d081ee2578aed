package unnamed;

/**
 * Receives the events that a source or an effect handler emits.
 */
public interface EventListener<E> {
    void accept(E event);
}
