package unnamed;

/**
 * Takes the events a view sends into its binding.
 */
public interface EventCallback<E> {
  void accept(E event);
}
