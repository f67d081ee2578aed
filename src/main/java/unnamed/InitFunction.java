package unnamed;

/**
 * Runs when a loop starts: from the starting model to the first model and effects.
 */
public interface InitFunction<M, F> {
    Next<M, F> init(M model);
}
