package unnamed;

/**
 * Where a presenter puts each view state: a view or a stream the view listens to.
 */
public interface ModelHolder<S> {
    void accept(S state);
}
