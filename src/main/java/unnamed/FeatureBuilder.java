package unnamed;

/**
 * Describes a loop: its initial model, init step, reducer, effect handlers, event source and
 * name. build() returns the finished description, which FeatureFactory or another loop uses.
 */
public final class FeatureBuilder<M, E, F> {
    private M initialModel;
    private InitFunction<M, F> init;
    private Reducer<M, E, F> reducer;
    private ActionHandlers<F, E> effectHandlers;
    private Source<E> eventSource;
    private String name;

    private FeatureBuilder() {
    }

    public static <M, E, F> FeatureBuilder<M, E, F> builder() {
        return new FeatureBuilder<>();
    }

    public FeatureBuilder<M, E, F> initialModel(M initialModel) {
        this.initialModel = initialModel;
        return this;
    }

    public FeatureBuilder<M, E, F> init(InitFunction<M, F> init) {
        this.init = init;
        return this;
    }

    public FeatureBuilder<M, E, F> update(Reducer<M, E, F> reducer) {
        this.reducer = reducer;
        return this;
    }

    public FeatureBuilder<M, E, F> effectHandler(ActionHandlers<F, E> effectHandlers) {
        this.effectHandlers = effectHandlers;
        return this;
    }

    public FeatureBuilder<M, E, F> eventSource(Source<E> eventSource) {
        this.eventSource = eventSource;
        return this;
    }

    public FeatureBuilder<M, E, F> name(String name) {
        this.name = name;
        return this;
    }

    public FeatureBuilder<M, E, F> build() {
        if (initialModel == null || reducer == null || effectHandlers == null) {
            throw new IllegalStateException(name + ": initial model, reducer and effect handlers are required");
        }
        return this;
    }

    public M getInitialState() {
        return initialModel;
    }

    /**
     * The init step; without one, a loop starts from its model with no effects.
     */
    public InitFunction<M, F> getInit() {
        return init != null ? init : Next::next;
    }

    public Reducer<M, E, F> getReducer() {
        return reducer;
    }

    public ActionHandlers<F, E> getEffectHandlers() {
        return effectHandlers;
    }

    /**
     * The event source; without one, a loop gets events only through dispatch.
     */
    public Source<E> getEventSource() {
        return eventSource != null ? eventSource : listener -> () -> { };
    }

    public String getName() {
        return name;
    }
}
