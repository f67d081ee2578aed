package unnamed;

/**
 * Receives each value an observed model takes.
 */
public interface ValueCallback<T> {
    void onValue(T value);
}
