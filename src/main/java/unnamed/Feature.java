package unnamed;

/**
 * A loop that can be started and stopped again; a restart goes on from the last model.
 */
public final class Feature<M, E, F> {
    private final FeatureBuilder<M, E, F> spec;
    private M lastModel;

    Feature(FeatureBuilder<M, E, F> spec) {
        this.spec = spec;
        this.lastModel = spec.getInitialState();
    }

    public FeatureLoop<M, E, F> start() {
        FeatureLoop<M, E, F> loop = new FeatureLoop<>(spec, lastModel);
        loop.observe(model -> lastModel = model);
        return loop;
    }
}
