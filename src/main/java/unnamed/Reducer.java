package unnamed;

/**
 * Pure step of a loop: the model and one event give the next model and effects.
 */
public interface Reducer<M, E, F> {
    Next<M, F> reduce(M model, E event);
}
