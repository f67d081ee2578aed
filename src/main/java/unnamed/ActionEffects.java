package unnamed;

/**
 * Turns a fixed or per-effect action into a middleware that runs it for each incoming effect.
 */
public class ActionEffects {
    public static <F, E> Middleware<F, E> fromAction(Action action) {
        // The effect value is ignored; the same action runs for every effect.
        return actionStream -> actionStream
                .flatMapAction(effect -> Observables.fromAction(action))
                .toStream();
    }

    /**
     * Unlike fromAction, the effect itself is passed to the action.
     */
    public static <F, E> Middleware<F, E> fromSupplier(ParamAction<F> action) {
        return actionStream -> actionStream
                .flatMapAction(effect -> Observables.fromAction(() -> action.accept(effect)))
                .toStream();
    }
}
