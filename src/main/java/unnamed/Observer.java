package unnamed;

/**
 * Observer handed to a presenter alongside its feature; it takes no calls of its own.
 */
public interface Observer<M> {
}
