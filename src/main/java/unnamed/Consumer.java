package unnamed;

/**
 * One case of a closed union's accept or handle: receives the matched value.
 */
public interface Consumer<T> {
    void accept(T value);
}
