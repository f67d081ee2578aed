/*
 * Factories over Next. next, state and initialEffects carry a model with no effects; effects and
 * dispatch carry effects with a null model; none and noChange carry neither. The with methods
 * return a new Effects whose set holds this instance's effects followed by the added ones.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A reducer's outcome in the screens' vocabulary: the next state and the actions to dispatch.
 */
public final class Effects<M, F> extends Next<M, F> {
    private Effects(M model, Set<F> effects) {
        super(model, effects);
    }

    public static <M, F> Effects<M, F> next(M model) {
        return new Effects<>(model, new LinkedHashSet<>());
    }

    public static <M, F> Effects<M, F> state(M model) {
        return next(model);
    }

    /**
     * The init step that keeps the initial model and starts no effects.
     */
    public static <M, F> Effects<M, F> initialEffects(M model) {
        return next(model);
    }

    @SafeVarargs
    public static <M, F> Effects<M, F> effects(F... effects) {
        // Duplicate effects collapse in the LinkedHashSet, which keeps first-seen order:
        // effects(a, b, a) yields [a, b].
        return new Effects<>(null, new LinkedHashSet<>(Arrays.asList(effects)));
    }

    @SafeVarargs
    public static <M, F> Effects<M, F> dispatch(F... effects) {
        return effects(effects);
    }

    public static <M, F> Effects<M, F> none() {
        return new Effects<>(null, new LinkedHashSet<>());
    }

    public static <M, F> Effects<M, F> noChange() {
        return none();
    }

    @SuppressWarnings("unchecked")
    public <G> Effects<M, G> withActions(G... more) {
        return withActionSet(Arrays.asList(more));
    }

    @SuppressWarnings("unchecked")
    public <G> Effects<M, G> withActionSet(Iterable<? extends G> more) {
        // Copies this instance's effects first, so they come before the added ones and this object
        // is left unchanged; the unchecked cast widens the element type to G.
        Set<G> all = new LinkedHashSet<>((Set<G>) getEffects());
        for (G effect : more) {
            all.add(effect);
        }
        return new Effects<>(applyTo(null), all);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <G> Effects<M, G> withEffects(G... more) {
        return withActionSet(Arrays.asList(more));
    }

    public <G> Effects<M, G> withEffects(Set<? extends G> more) {
        return withActionSet(more);
    }
}
