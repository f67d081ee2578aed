package unnamed;

/**
 * Makes the consumer of a binding's states S, given the callback for its events E.
 */
public interface StationMapper<S, E> {
  EventConsumer<S> create(EventCallback<E> callback);
}
