package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The outcome of a reducer or init step: an optional new model and the effects to run.
 */
public class Next<M, F> {
    private final M model;
    private final Set<F> effects;

    Next(M model, Set<F> effects) {
        this.model = model;
        this.effects = Collections.unmodifiableSet(effects);
    }

    public static <M, F> Next<M, F> next(M model) {
        return new Next<>(model, new LinkedHashSet<>());
    }

    @SafeVarargs
    public static <M, F> Next<M, F> effects(F... effects) {
        return new Next<>(null, new LinkedHashSet<>(Arrays.asList(effects)));
    }

    public static <M, F> Next<M, F> none() {
        return new Next<>(null, new LinkedHashSet<>());
    }

    public boolean hasModel() {
        return model != null;
    }

    /**
     * The new model, or the given one when this step keeps the model as it is.
     */
    public M applyTo(M current) {
        return model != null ? model : current;
    }

    public Set<F> getEffects() {
        return effects;
    }

    /**
     * Adds effects; a step made without effects takes their type from the ones added.
     */
    @SuppressWarnings("unchecked")
    public <G> Next<M, G> withEffects(G... more) {
        return withEffectsFrom(Arrays.asList(more));
    }

    @SuppressWarnings("unchecked")
    public <G> Next<M, G> withEffectsFrom(Iterable<? extends G> more) {
        Set<G> all = new LinkedHashSet<>((Set<G>) effects);
        for (G effect : more) {
            all.add(effect);
        }
        return new Next<>(model, all);
    }
}
