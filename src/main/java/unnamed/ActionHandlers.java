package unnamed;

/**
 * Effect handlers of a loop. Each connection gets a sink for effects and reports its events to
 * the given listener.
 */
public interface ActionHandlers<F, E> {
    Sink<F> createSink(EventListener<E> callback);
}
