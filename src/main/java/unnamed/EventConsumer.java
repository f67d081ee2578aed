package unnamed;

/**
 * Takes the states of a binding for a view until it is disposed.
 */
public interface EventConsumer<S> {
  void accept(S state);

  void dispose();
}
