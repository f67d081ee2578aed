package unnamed;

/**
 * Sets one property of a view, e.g. {@code View::setVisibility}.
 */
public interface PropertySetter<V, T> {

  void accept(V view, T value);
}
